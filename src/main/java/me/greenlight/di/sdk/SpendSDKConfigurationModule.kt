/*
 * Supplies the Dagger graph with a SpendSDKConfiguration built from two @Named base URLs and ten
 * app-level services, each passed to the constructor unchanged by named argument. Unlike the save
 * module, it takes an IdentityProvider. It takes no tech_io URL and no social-share, round-ups or
 * upsell dependencies.
 */
package me.greenlight.di.sdk

import dagger.Module
import dagger.Provides
import javax.inject.Named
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
     * There is no scope annotation, so each injection of SpendSDKConfiguration gets a freshly
     * built instance. Parameter order does not matter to Dagger, which resolves every argument by
     * its type and qualifier.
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
        appReviewProvider: AppReviewProvider,
        @Named("api_base_url") baseUrl: String,
        @Named("stargateway_api_base_url") stargatewayBaseUrl: String
    ): SpendSDKConfiguration {
        // Both URLs are the @Named bindings, so the spend SDK calls the same hosts as the app.
        return SpendSDKConfiguration(
            baseUrl = baseUrl,
            stargatewayBaseUrl = stargatewayBaseUrl,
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
