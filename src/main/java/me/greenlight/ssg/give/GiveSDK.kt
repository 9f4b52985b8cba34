/*
 * Keeps one process-wide Dagger component for the Give feature and injects it into the host
 * fragment and the dependencies view model. init builds it from a Config and must run before
 * either of them is created, or their inject calls throw IllegalStateException. tearDown and the
 * component overload clear or replace it.
 */
package me.greenlight.ssg.give

import android.app.Application
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Networking
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.ssg.give.di.DaggerGiveComponent
import me.greenlight.ssg.give.di.GiveComponent

@ExcludeFromGeneratedCoverageReport
object GiveSDK {
  const val DEEPLINK_HOST = "give"

  /**
   * Null until init runs, and again after tearDown; each inject call reads it afresh.
   */
  private var component: GiveComponent? = null

  fun init(config: Config) {
    // A second call throws IllegalStateException rather than replacing the component.
    if (component != null) {
      error("GiveSDK is already initialized")
    }

    component =
      DaggerGiveComponent
        .builder()
        .networking(config.networking)
        .analytics(config.analytics)
        .baseUrl(config.baseUrl)
        .toaster(config.toaster)
        .toolbarController(config.toolbarController)
        .application(config.application)
        .build()
  }

  internal fun inject(fragment: GiveHostFragment) = component?.inject(fragment)
    ?: error("GiveSDK#init has not been called")

  internal fun inject(viewModel: GiveDependenciesViewModel) = component?.inject(viewModel)
    ?: error("GiveSDK#init has not been called")

  /**
   * Initializes the SDK with a pre-built [GiveComponent] instead of a [Config].
   */
  @Suppress("SameParameterValue")
  internal fun init(component: GiveComponent) {
    // Replaces any existing component without the already-initialized check that the Config
    // overload makes.
    this.component = component
  }

  /**
   * Clears the SDK component.
   *
   * Until [init] is called again, [inject] will throw [IllegalStateException].
   */
  internal fun tearDown() {
    component = null
  }

  @ExcludeFromGeneratedCoverageReport
  data class Config(
    val networking: Networking,
    val analytics: Analytics,
    val toaster: Toaster,
    val baseUrl: String,
    val toolbarController: ToolbarController,
    val application: Application,
  )
}
