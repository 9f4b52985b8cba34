/*
 * Creates the give feature's configuration from the api_base_url string plus analytics,
 * networking, toast, feature toggle, scheduler and toolbar services.
 */
package me.greenlight.di.sdk

import dagger.Module
import dagger.Provides

import javax.inject.Named

import me.greenlight.give.GiveSDKConfiguration
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Networking
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.toolbar.ToolbarController

@Module
object GiveSDKConfigurationModule {
    /**
     * Carries no scope annotation, so Dagger runs this each time the configuration is injected,
     * and every consumer receives its own GiveSDKConfiguration. The api_base_url binding arrives
     * as baseUrl, the only URL this configuration takes.
     */
    @Provides
    fun provideGiveSDKConfiguration(
        analytics: Analytics,
        networking: Networking,
        toaster: Toaster,
        featureToggleProvider: FeatureToggleProvider,
        schedulersProvider: SchedulersProvider,
        toolbarController: ToolbarController,
        @Named("api_base_url") apiBaseUrl: String
    ): GiveSDKConfiguration =
        GiveSDKConfiguration(
            baseUrl = apiBaseUrl,
            analytics = analytics,
            networking = networking,
            schedulersProvider = schedulersProvider,
            toaster = toaster,
            featureToggleProvider = featureToggleProvider,
            toolbarController = toolbarController
        )
}
