package me.greenlight.credit.core

import me.greenlight.credit.core.di.CoreComponent
import me.greenlight.credit.core.di.CoreDataModule
import me.greenlight.credit.core.di.CoreModule
import me.greenlight.credit.core.di.DaggerCoreComponent

object CreditCoreSDK {

    /**
     * Null until init runs and again after tearDown.
     */
    private var sdkComponent: CoreComponent? = null

    /**
     * SDK must be configured with [CreditCoreSDKConfiguration] before being used
     */
    fun init(
        configuration: CreditCoreSDKConfiguration,
    ) {
        // Calling init again builds a new component. Objects already taken from the previous
        // component keep their old instances.
        sdkComponent = DaggerCoreComponent.builder()
            .coreModule(
                CoreModule(
                    configuration.networking,
                    configuration.schedulersProvider,
                    configuration.toaster,
                    configuration.toolbarController,
                    configuration.analytics,
                    configuration.featureToggleProvider,
                )
            )
            .coreDataModule(CoreDataModule(configuration.baseUrl))
            .build()
    }

    /**
     * @return [CoreComponent] Dagger component for accessing dependencies accessible in this module
     * @throws IllegalStateException if function is called before [CreditCoreSDK.init]
     */
    @Throws(IllegalStateException::class)
    internal fun getDaggerComponent(): CoreComponent =
        sdkComponent
            ?: throw IllegalStateException(
                "CreditCoreSDK#init has not yet been called"
            )

    /**
     * After this, getDaggerComponent throws IllegalStateException until init is called again.
     */
    fun tearDown() {
        sdkComponent = null
    }

}
