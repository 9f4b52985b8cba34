/*
 * Builds the move-money configuration on each injection. It uses two named URLs, the platform
 * services, and the Application taken from the injected application context.
 */
package me.greenlight.di.sdk

import android.app.Application
import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Named

import me.greenlight.movemoney.MoveMoneySDK
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Networking
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.toolbar.ToolbarController

@Module
object MoveMoneySDKConfigurationModule {
    /**
     * Qualifier and field names cross here: tech_io_base_url becomes baseUrl, while api_base_url
     * becomes legacyBaseUrl. The cast of applicationContext to Application throws
     * ClassCastException if that context is not an Application instance.
     */
    @Provides
    fun provideMoveMoneySDKConfig(
        @Named("tech_io_base_url")
        baseUrl: String,
        @Named("api_base_url") legacyBaseUrl: String,
        analytics: Analytics,
        networking: Networking,
        toaster: Toaster,
        toolbarController: ToolbarController,
        @ApplicationContext context: Context,
        featureToggleProvider: FeatureToggleProvider
    ): MoveMoneySDK.Config = MoveMoneySDK.Config(
        networking = networking,
        analytics = analytics,
        toaster = toaster,
        baseUrl = baseUrl,
        legacyBaseUrl = legacyBaseUrl,
        toolbarController = toolbarController,
        application = context.applicationContext as Application,
        featureToggleProvider = featureToggleProvider
    )
}
