/*
 * Assembles the peer-to-peer feature's configuration from an Activity, two named base URL strings,
 * settings, resources, identity and the common platform services. It forwards each of them into
 * P2PSDKConfiguration by named argument. It is the only module in this package that needs an
 * Activity binding. It can therefore be satisfied only in a component where an Activity is bound.
 */
package me.greenlight.di.sdk

import android.app.Activity

import dagger.Module
import dagger.Provides
import javax.inject.Named

import me.greenlight.p2p.p2p.P2PSDKConfiguration
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Networking
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.foundation.toolbar.ToolbarController

@Module
object P2PSDKConfigurationModule {
    /**
     * The base URLs are the api_base_url and stargateway_api_base_url bindings. Unscoped: each
     * injection creates a new configuration holding the current activity.
     */
    @Provides
    fun provideP2PSDKConfiguration(
        activity: Activity,
        analytics: Analytics,
        networking: Networking,
        toaster: Toaster,
        featureToggleProvider: FeatureToggleProvider,
        schedulersProvider: SchedulersProvider,
        toolbarController: ToolbarController,
        settings: Settings,
        resourceProvider: ResourceProvider,
        identityProvider: IdentityProvider,
        @Named("api_base_url") apiBaseUrl: String,
        @Named("stargateway_api_base_url") stargatewayBaseUrl: String
    ): P2PSDKConfiguration =
        P2PSDKConfiguration(
            activity = activity,
            apiBaseUrl = apiBaseUrl,
            stargatewayBaseUrl = stargatewayBaseUrl,
            analytics = analytics,
            networking = networking,
            toaster = toaster,
            featureToggleProvider = featureToggleProvider,
            schedulersProvider = schedulersProvider,
            toolbarController = toolbarController,
            settings = settings,
            resourceProvider = resourceProvider,
            identityProvider = identityProvider
        )
}
