package me.greenlight.di.sdk

import dagger.Module
import dagger.Provides
import me.greenlight.platform.appreview.AppReviewProvider
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Networking
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.spend.SpendSDKConfiguration

/**
 * Provides everything necessary for configuring the spend SDK
 */
@Module
object SpendSDKConfigurationModule {
    /**
     * Unscoped, so each injection gets its own SpendSDKConfiguration.
     */
    @Provides
    fun provideSDKConfiguration(
        analytics: Analytics,
        networking: Networking,
        toaster: Toaster,
        toolbarController: ToolbarController,
        featureToggleProvider: FeatureToggleProvider,
        schedulersProvider: SchedulersProvider,
        resourceProvider: ResourceProvider,
        identityProvider: IdentityProvider,
        settings: Settings,
        appReviewProvider: AppReviewProvider
    ): SpendSDKConfiguration {
        // Both URLs are literals here rather than the @Named bindings, so changing those bindings
        // does not reach the spend SDK.
        return SpendSDKConfiguration(
            baseUrl = "https://app2.service.example/api/v1/",
            stargatewayBaseUrl = "https://prod.gateway.example/stargateway/v2/",
            analytics = analytics,
            networking = networking,
            toaster = toaster,
            toolbarController = toolbarController,
            featureToggleProvider = featureToggleProvider,
            schedulersProvider = schedulersProvider,
            resourceProvider = resourceProvider,
            identityProvider = identityProvider,
            settings = settings,
            appReviewProvider = appReviewProvider,
        )
    }
}
