/*
 * Holds the SDK's single dependency graph. init builds a Dagger component from the host's
 * configuration, getDaggerComponent hands it to internal code, and tearDown drops it. init must
 * run before any getDaggerComponent call, and after tearDown that call fails again until init runs
 * once more.
 */
package me.greenlight.credit.application

import me.greenlight.credit.application.di.ApplicationComponent
import me.greenlight.credit.application.di.ApplicationDataModule
import me.greenlight.credit.application.di.ApplicationModule
import me.greenlight.credit.application.di.DaggerApplicationComponent

object CreditApplicationSDK {

  /**
   * Null until init runs and again after tearDown; it is the only state this object keeps across
   * calls.
   */
  private var sdkComponent: ApplicationComponent? = null

  internal fun getDaggerComponent(): ApplicationComponent {
    return sdkComponent ?: error("CreditApplicationSDK#init has not yet been called")
  }

  /**
   * A second call builds a fresh component and replaces the previous one.
   */
  fun init(configuration: CreditApplicationSDKConfiguration) {
    sdkComponent = DaggerApplicationComponent.builder()
      .applicationModule(
        ApplicationModule(
          configuration.networking,
          configuration.schedulersProvider,
          configuration.toaster,
          configuration.toolbarController,
          configuration.analytics,
          configuration.featureToggleProvider
        )
      )
      .applicationDataModule(ApplicationDataModule(configuration.baseUrl))
      .build()
  }

  fun tearDown() {
    sdkComponent = null
  }
}
