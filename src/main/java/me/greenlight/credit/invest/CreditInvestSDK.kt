/*
 * Holds the single InvestComponent built from a CreditInvestSDKConfiguration. init must run before
 * getDaggerComponent, which throws IllegalStateException otherwise. tearDown drops the component,
 * so later lookups throw until init runs again.
 */
package me.greenlight.credit.invest

import me.greenlight.credit.invest.di.DaggerInvestComponent
import me.greenlight.credit.invest.di.InvestComponent
import me.greenlight.credit.invest.di.InvestDataModule
import me.greenlight.credit.invest.di.InvestModule

object CreditInvestSDK {
  private var sdkComponent: InvestComponent? = null

  fun init(configuration: CreditInvestSDKConfiguration) {
    // Each call to init builds a new component and replaces any earlier one.
    this.sdkComponent =
        DaggerInvestComponent.builder()
            .investModule(
                InvestModule(
                    configuration.networking,
                    configuration.schedulersProvider,
                    configuration.toaster,
                    configuration.toolbarController,
                    configuration.analytics,
                    configuration.featureToggleProvider))
            .investDataModule(InvestDataModule(configuration.baseUrl))
            .build()
  }

  fun tearDown() {
    sdkComponent = null
  }

  internal fun getDaggerComponent(): InvestComponent =
      sdkComponent ?: throw IllegalStateException("CreditInvestSDK#init has not yet been called")
}
