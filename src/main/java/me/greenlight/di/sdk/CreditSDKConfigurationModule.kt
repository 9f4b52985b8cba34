/*
 * Builds the credit feature's configuration once for the dependency graph. It takes two named base
 * URL strings and the shared platform services from other bindings and passes each into a single
 * CreditConfiguration by named argument.
 */
package me.greenlight.di.sdk

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import me.greenlight.credit.CreditConfiguration
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Networking
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.foundation.toolbar.ToolbarController

@Module
object CreditSDKConfigurationModule {
    @Provides
    @Singleton
    fun provideCreditSDKConfiguration(
        @Named("credit_api_base_url") creditApiBaseUrl: String,
        @Named("api_base_url") apiBaseUrl: String,
        networking: Networking,
        toaster: Toaster,
        identityProvider: IdentityProvider,
        resourceProvider: ResourceProvider,
        analytics: Analytics,
        toolbarController: ToolbarController,
        featureToggleProvider: FeatureToggleProvider
    ): CreditConfiguration =
        CreditConfiguration(
            creditApiUrl = creditApiBaseUrl,
            glBaseApiUrl = apiBaseUrl,
            networking = networking,
            identityProvider = identityProvider,
            resourceProvider = resourceProvider,
            toaster = toaster,
            analytics = analytics,
            toolbarController = toolbarController,
            featureToggleProvider = featureToggleProvider
        )
}
