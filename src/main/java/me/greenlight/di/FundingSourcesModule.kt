package me.greenlight.di

import dagger.Module
import dagger.Provides
import javax.inject.Named
import me.greenlight.BuildConfig
import me.greenlight.fundingsources.di.FundingSourcesConfig
import me.greenlight.platform.foundation.Networking
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider

/**
 * The funding sources module's configuration: its BFF sits under the platform host, its legacy
 * calls under the API base URL, and unauthenticated calls (such as Plaid's) go through the
 * third-party networking.
 */
@Module
object FundingSourcesModule {

    @Provides
    fun provideFundingSourcesConfig(
        @Named("third_party_networking") thirdPartyNetworking: Networking,
        @Named("api_base_url") apiBaseUrl: String,
        @Named("tech_io_base_url") techIoBaseUrl: String,
        networking: Networking,
        featureToggleProvider: FeatureToggleProvider
    ): FundingSourcesConfig = object : FundingSourcesConfig {
        override fun bffBaseUrl(): String = techIoBaseUrl

        override fun legacyBaseUrl(): String = apiBaseUrl

        override fun unauthenticatedNetworking(): Networking = thirdPartyNetworking

        override fun authenticatedNetworking(): Networking = networking

        override fun googlePlacesApiKey(): String = BuildConfig.GOOGLE_PLACES_API_KEY

        override fun featureToggle(): FeatureToggleProvider = featureToggleProvider
    }
}
