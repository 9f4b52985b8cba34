/*
 * Supplies the endpoint addresses the app's network clients are built on, each as a singleton
 * String told apart by its @Named qualifier. Consumers inject the qualifier name, not the literal,
 * so changing an address here changes it for every client at once. Only auth_url is derived, and
 * it is derived from api_base_url.
 */
package me.greenlight.di

import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
class GreenlightApiModule {

    @Provides
    @Named("auth_url")
    @Singleton
    fun authUrl(@Named("api_base_url") apiBaseUrl: String): String {
        // Plain concatenation with no separator, so it relies on api_base_url ending in a slash: a
        // base ending in /api/v1/ yields /api/v1/auth.
        return "${apiBaseUrl}auth"
    }

    @Provides
    @Named("api_base_url")
    @Singleton
    fun apiBaseUrl(): String {
        return "https://app2.service.example/api/v1/"
    }

    @Provides
    @Named("learn_base_url")
    @Singleton
    fun learnBaseUrl(): String {
        // Unlike the other bases here, this value has no trailing slash, since it names a single
        // GraphQL endpoint rather than a path prefix.
        return "https://prod.platform.example/learn/graphql"
    }

    @Provides
    @Named("experimentation_id_api_base_url")
    @Singleton
    fun experimentationIdApiBaseUrl(): String {
        return "https://prod.platform.example/experimentation-id/api/v1/"
    }

    @Singleton
    @Provides
    @Named("credit_api_base_url")
    fun creditApiBaseUrl(): String {
        return "https://prod.platform.example/credit/"
    }

    @Provides
    @Named("risk_api_base_url")
    @Singleton
    fun riskDataApiBaseUrl(): String {
        return "https://prod.platform.example/v1/risk/"
    }

    @Provides
    @Named("stargateway_api_base_url")
    @Singleton
    fun starGatewayApiBaseUrl(): String {
        return "https://prod.platform.example/stargateway/v2/"
    }

    @Provides
    @Named("open_stargateway_api_base_url")
    @Singleton
    fun openStarGatewayApiBaseUrl(): String {
        return "https://prod.platform.example/stargateway/open/v2/"
    }

    @Provides
    @Named("tech_io_base_url")
    @Singleton
    fun techIoApiBaseUrl(): String {
        return "https://prod.platform.example/"
    }

    @Provides
    @Named("extole_api_base_url")
    @Singleton
    fun extoleApiBaseUrl(): String {
        return "https://share.cards.example/"
    }

    @Singleton
    @Provides
    @Named("referrals_api_base_url")
    fun referralApiBaseUrl(): String {
        return "https://prod.platform.example/referral-management/v1/"
    }
}
