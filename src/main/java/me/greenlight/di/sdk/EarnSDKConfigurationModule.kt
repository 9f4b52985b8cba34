/*
 * Supplies the earn feature's configuration as one object per component. It draws three named base
 * URL strings, SharedPreferences, settings, schedulers, identity and the common platform services
 * from the graph and forwards each under a named argument.
 */
package me.greenlight.di.sdk

import android.content.SharedPreferences

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import me.greenlight.earn.EarnSDKConfiguration
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Networking
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.foundation.toolbar.ToolbarController

/**
 * Declared as an object, so Dagger calls the provider directly without creating a module instance.
 */
@Module
object EarnSDKConfigurationModule {
    /**
     * Built on the first request and then reused because of the singleton scope. The three URL
     * parameters share the String type and differ only by qualifier. api_base_url becomes
     * serverApiBaseUrl, stargateway_api_base_url becomes starGatewayBaseUrl, and tech_io_base_url
     * becomes techIoBaseUrl. Each of these named Strings must be bound in the graph, or the
     * component fails to compile.
     */
    @Provides
    @Singleton
    fun provideEarnSDKConfiguration(
        analytics: Analytics,
        networking: Networking,
        toaster: Toaster,
        featureToggleProvider: FeatureToggleProvider,
        resourceProvider: ResourceProvider,
        schedulersProvider: SchedulersProvider,
        toolbarController: ToolbarController,
        sharedPreferences: SharedPreferences,
        settings: Settings,
        identityProvider: IdentityProvider,
        @Named("api_base_url") apiBaseUrl: String,
        @Named("stargateway_api_base_url") starGatewayAPIBaseUrl: String,
        @Named("tech_io_base_url") techIoBaseUrl: String
    ): EarnSDKConfiguration =
        EarnSDKConfiguration(
            serverApiBaseUrl = apiBaseUrl,
            starGatewayBaseUrl = starGatewayAPIBaseUrl,
            techIoBaseUrl = techIoBaseUrl,
            analytics = analytics,
            featureToggleProvider = featureToggleProvider,
            toaster = toaster,
            toolbarController = toolbarController,
            resourceProvider = resourceProvider,
            networking = networking,
            schedulersProvider = schedulersProvider,
            sharedPreferences = sharedPreferences,
            settings = settings,
            identityProvider = identityProvider
        )
}
