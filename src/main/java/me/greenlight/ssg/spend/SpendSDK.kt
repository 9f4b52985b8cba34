/*
 * Keeps one Dagger SpendComponent, built once from a Config, that injects host fragments and view
 * models. The public init refuses a second build, and inject fails until a component exists; the
 * internal init and tearDown replace or clear it without checks.
 */
package me.greenlight.ssg.spend

import android.app.Application
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Networking
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.ssg.spend.di.DaggerSpendComponent
import me.greenlight.ssg.spend.di.SpendComponent

object SpendSDK {
  private var component: SpendComponent? = null

  internal fun inject(fragment: SpendHostFragment) {
    // With no component the safe call gives null and the elvis throws; with a component, inject
    // returns Unit, so nothing is thrown.
    component?.inject(fragment) ?: throw IllegalStateException("SpendSDK#init has not been called")
  }

  internal fun inject(viewModel: SpendDependenciesViewModel) {
    component?.inject(viewModel) ?: throw IllegalStateException("SpendSDK#init has not been called")
  }

  fun init(config: Config) {
    if (component != null) {
      throw IllegalStateException("SpendSDK is already initialized")
    }
    component = DaggerSpendComponent.builder()
      .networking(config.networking)
      .analytics(config.analytics)
      .baseUrl(config.baseUrl)
      .toaster(config.toaster)
      .toolbarController(config.toolbarController)
      .application(config.application)
      .build()
  }

  /**
   * Unlike the public init, this skips the already-initialized check and overwrites any existing
   * component.
   */
  internal fun init(component: SpendComponent) {
    this.component = component
  }

  /**
   * After clearing, inject throws again until one of the init methods runs.
   */
  internal fun tearDown() {
    component = null
  }

  data class Config(
    val networking: Networking,
    val analytics: Analytics,
    val toaster: Toaster,
    val baseUrl: String,
    val toolbarController: ToolbarController,
    val application: Application
  )

  internal const val DEEPLINK_HOST = "spend"
}
