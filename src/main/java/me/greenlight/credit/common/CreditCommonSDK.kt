/*
 * Holds one process-wide dependency graph, built by init from a configuration and dropped by
 * tearDown. Internal code reads it through daggerComponent, so init must run first, and again
 * after each tearDown.
 */
package me.greenlight.credit.common

import me.greenlight.credit.common.di.CommonComponent
import me.greenlight.credit.common.di.CommonDataModule
import me.greenlight.credit.common.di.CommonModule
import me.greenlight.credit.common.di.DaggerCommonComponent

object CreditCommonSDK {

  private var sdkComponent: CommonComponent? = null

  /**
   * Throws IllegalStateException while init has not run or tearDown has cleared it.
   */
  internal val daggerComponent: CommonComponent
    get() = checkNotNull(sdkComponent) { "CreditCommonSDK#init has not yet been called" }

  fun init(configuration: CreditCommonSDKConfiguration) {
    sdkComponent =
        DaggerCommonComponent.builder()
            .commonModule(
                CommonModule(
                    networking = configuration.networking,
                    schedulersProvider = configuration.schedulersProvider
                )
            )
            .commonDataModule(
                CommonDataModule(
                    baseUrl = configuration.baseUrl
                )
            )
            .build()
  }

  fun tearDown() {
    sdkComponent = null
  }

}
