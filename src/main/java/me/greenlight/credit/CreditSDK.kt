/*
 * Keeps the credit SDK's Dagger component in a single process-wide object. init builds the
 * component from a CreditConfiguration, splitting the settings between CreditModule and
 * CreditApiModule, and tearDown drops it. getDaggerComponent hands the component to internal
 * callers, so init must run before any of them ask for it.
 */
package me.greenlight.credit

import me.greenlight.credit.di.CreditApiModule
import me.greenlight.credit.di.CreditModule
import me.greenlight.credit.di.CreditSDKComponent
import me.greenlight.credit.di.DaggerCreditSDKComponent
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
object CreditSDK {

    private var creditSDKComponent: CreditSDKComponent? = null

    /**
     * Calling init again builds a new component and replaces the earlier one.
     */
    fun init(configuration: CreditConfiguration) {
        creditSDKComponent = DaggerCreditSDKComponent.builder()
            .creditModule(
                CreditModule(
                    networking = configuration.networking,
                    identityProvider = configuration.identityProvider,
                    resourceProvider = configuration.resourceProvider,
                    toaster = configuration.toaster,
                    analytics = configuration.analytics,
                    toolbarController = configuration.toolbarController,
                    featureToggleProvider = configuration.featureToggleProvider,
                ),
            )
            .creditApiModule(
                CreditApiModule(
                    creditApiUrl = configuration.creditApiUrl,
                    glBaseApiUrl = configuration.glBaseApiUrl,
                ),
            )
            .build()
    }

    fun tearDown() {
        creditSDKComponent = null
    }

    /**
     * Throws IllegalStateException with this message while the component is null, that is, before
     * init or after tearDown.
     */
    internal fun getDaggerComponent(): CreditSDKComponent =
        checkNotNull(creditSDKComponent) { "CreditSDK#init has not yet been called" }
}
