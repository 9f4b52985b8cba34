/*
 * Builds Retrofit service proxies for Dagger, one binding per API interface, each scoped as a
 * singleton. Every provider takes a base URL string chosen by its @Named qualifier and a
 * Retrofit.Builder. It sets that URL on the builder, builds a Retrofit instance and asks it to
 * create the interface. The interfaces are spread over several hosts: the general API, a rewards
 * host, a stargateway host, an open stargateway host and an Extole host. Some interfaces also get
 * a second binding qualified @Named("offline"), built from a separately qualified builder, and
 * consumers choose a variant by the qualifier on their injection point.
 */
package me.greenlight.data.di

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import me.greenlight.api.next.data.api.v1.AuthApi
import me.greenlight.api.next.data.api.v1.CardApi
import me.greenlight.api.next.data.api.v1.ChoresApi
import me.greenlight.api.next.data.api.v1.FeatureToggleApi
import me.greenlight.api.next.data.api.v1.FundingApi
import me.greenlight.api.next.data.api.v1.GiftApi
import me.greenlight.api.next.data.api.v1.IdentityApi
import me.greenlight.api.next.data.api.v1.InvestApi
import me.greenlight.api.next.data.api.v1.RegistrationApi
import me.greenlight.api.next.data.api.v1.RewardsApi
import me.greenlight.api.next.data.api.v1.RulesApi
import me.greenlight.api.next.data.api.v1.SavingsApi
import me.greenlight.api.next.data.api.v1.StoresApi
import me.greenlight.api.next.data.api.v1.UserActionsApi
import me.greenlight.api.next.data.api.v1.UserApi
import me.greenlight.api.next.data.api.v1.WalletApi
import me.greenlight.api.next.data.api.v2.AccountManagementApi
import me.greenlight.api.next.data.api.v2.DashboardApi
import me.greenlight.api.next.data.api.v2.DeeplinkApi
import me.greenlight.api.next.data.api.v2.ExtoleApi
import me.greenlight.api.next.data.api.v2.MoveFundsApi
import me.greenlight.api.next.data.api.v2.OptimizelyApi
import me.greenlight.api.next.data.api.v2.PlaidApi
import me.greenlight.api.next.data.api.v2.UserActionsFeaturesApi

import retrofit2.Retrofit

@Module
class ApiModule {

    /**
     * baseUrl is set right before build() in every provider, so the resulting Retrofit targets the
     * URL passed here whatever URL the injected builder held before. Retrofit rejects a base URL
     * whose path lacks a trailing slash, so a bad named string fails at first injection rather
     * than at request time.
     */
    @Provides
    @Singleton
    fun provideAuthApi(
        @Named("api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder,
    ): AuthApi = retrofit
        .baseUrl(baseUrl)
        .build()
        .create(AuthApi::class.java)

    /**
     * Shares the api_base_url binding with AuthApi; changing that one named string moves every
     * provider that injects it at once.
     */
    @Provides
    @Singleton
    fun provideCardApi(
        @Named("api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder,
    ): CardApi = retrofit
        .baseUrl(baseUrl)
        .build()
        .create(CardApi::class.java)

    @Provides
    @Singleton
    fun provideFundingApi(
        @Named("api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder,
    ): FundingApi = retrofit
        .baseUrl(baseUrl)
        .build()
        .create(FundingApi::class.java)

    @Provides
    @Singleton
    fun provideRegistrationApi(
        @Named("api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder,
    ): RegistrationApi = retrofit
        .baseUrl(baseUrl)
        .build()
        .create(RegistrationApi::class.java)

    /**
     * This is the unqualified RulesApi binding; the offline variant below uses the same host and
     * differs only in the builder it receives.
     */
    @Provides
    @Singleton
    fun provideRulesApi(
        @Named("api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder,
    ): RulesApi = retrofit
        .baseUrl(baseUrl)
        .build()
        .create(RulesApi::class.java)

    @Provides
    @Named("offline")
    @Singleton
    fun provideOfflineRulesApi(
        @Named("api_base_url") baseUrl: String,
        @Named("offline") retrofit: Retrofit.Builder,
    ): RulesApi = retrofit
        .baseUrl(baseUrl)
        .build()
        .create(RulesApi::class.java)

    @Provides
    @Singleton
    fun provideStoresApi(
        @Named("api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder,
    ): StoresApi = retrofit
        .baseUrl(baseUrl)
        .build()
        .create(StoresApi::class.java)

    @Provides
    @Singleton
    fun provideUserApi(
        @Named("api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder,
    ): UserApi = retrofit
        .baseUrl(baseUrl)
        .build()
        .create(UserApi::class.java)

    /**
     * Offline UserApi, paired with provideUserApi; the two share api_base_url and differ only in
     * the injected builder.
     */
    @Provides
    @Named("offline")
    @Singleton
    fun provideOfflineUserApi(
        @Named("api_base_url") baseUrl: String,
        @Named("offline") retrofit: Retrofit.Builder,
    ): UserApi = retrofit
        .baseUrl(baseUrl)
        .build()
        .create(UserApi::class.java)

    @Provides
    @Singleton
    fun provideWalletApi(
        @Named("api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder,
    ): WalletApi = retrofit
        .baseUrl(baseUrl)
        .build()
        .create(WalletApi::class.java)

    @Provides
    @Named("offline")
    @Singleton
    fun provideOfflineWalletApi(
        @Named("api_base_url") baseUrl: String,
        @Named("offline") retrofit: Retrofit.Builder,
    ): WalletApi = retrofit
        .baseUrl(baseUrl)
        .build()
        .create(WalletApi::class.java)

    @Provides
    @Singleton
    fun provideFeatureToggleApi(
        @Named("api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder,
    ): FeatureToggleApi = retrofit
        .baseUrl(baseUrl)
        .build()
        .create(FeatureToggleApi::class.java)

    @Provides
    @Singleton
    fun provideChoresApi(
        @Named("api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder,
    ): ChoresApi = retrofit
        .baseUrl(baseUrl)
        .build()
        .create(ChoresApi::class.java)

    @Provides
    @Named("offline")
    @Singleton
    fun provideOfflineChoresApi(
        @Named("api_base_url") baseUrl: String,
        @Named("offline") retrofit: Retrofit.Builder,
    ): ChoresApi = retrofit
        .baseUrl(baseUrl)
        .build()
        .create(ChoresApi::class.java)

    @Provides
    @Singleton
    fun provideGiftApi(
        @Named("api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder,
    ): GiftApi = retrofit
        .baseUrl(baseUrl)
        .build()
        .create(GiftApi::class.java)

    @Provides
    @Singleton
    fun provideIdentityApi(
        @Named("api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder,
    ): IdentityApi = retrofit
        .baseUrl(baseUrl)
        .build()
        .create(IdentityApi::class.java)

    /**
     * Rewards endpoints resolve against their own host, rewards_api_base_url, not the general API
     * URL.
     */
    @Provides
    @Singleton
    fun provideRewardsApi(
        @Named("rewards_api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder,
    ): RewardsApi = retrofit
        .baseUrl(baseUrl)
        .build()
        .create(RewardsApi::class.java)

    /**
     * The offline counterpart injects the same rewards host, so both variants reach the same
     * server.
     */
    @Provides
    @Named("offline")
    @Singleton
    fun provideOfflineRewardsApi(
        @Named("rewards_api_base_url") baseUrl: String,
        @Named("offline") retrofit: Retrofit.Builder,
    ): RewardsApi = retrofit
        .baseUrl(baseUrl)
        .build()
        .create(RewardsApi::class.java)

    /**
     * InvestApi, SavingsApi, DashboardApi, MoveFundsApi, UserActionsFeaturesApi,
     * AccountManagementApi and DeeplinkApi all resolve against stargateway_api_base_url.
     */
    @Provides
    @Singleton
    fun provideInvestApi(
        @Named("stargateway_api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder,
    ): InvestApi = retrofit
        .baseUrl(baseUrl)
        .build()
        .create(InvestApi::class.java)

    @Provides
    @Named("offline")
    @Singleton
    fun provideOfflineInvestApi(
        @Named("stargateway_api_base_url") baseUrl: String,
        @Named("offline") retrofit: Retrofit.Builder,
    ): InvestApi = retrofit
        .baseUrl(baseUrl)
        .build()
        .create(InvestApi::class.java)

    @Provides
    @Singleton
    fun provideSavingsApi(
        @Named("stargateway_api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder,
    ): SavingsApi = retrofit
        .baseUrl(baseUrl)
        .build()
        .create(SavingsApi::class.java)

    @Provides
    @Singleton
    fun provideDashboardApi(
        @Named("stargateway_api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder,
    ): DashboardApi = retrofit
        .baseUrl(baseUrl)
        .build()
        .create(DashboardApi::class.java)

    @Provides
    @Singleton
    fun provideMoveFundsApi(
        @Named("stargateway_api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder,
    ): MoveFundsApi = retrofit
        .baseUrl(baseUrl)
        .build()
        .create(MoveFundsApi::class.java)

    /**
     * The host is set by the qualifier, not the import package: PlaidApi comes from the v2 package
     * yet is bound to api_base_url.
     */
    @Provides
    @Singleton
    fun providePlaidApi(
        @Named("api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder,
    ): PlaidApi = retrofit
        .baseUrl(baseUrl)
        .build()
        .create(PlaidApi::class.java)

    /**
     * The v1 UserActionsApi uses api_base_url, while UserActionsFeaturesApi below uses the
     * stargateway host.
     */
    @Provides
    @Singleton
    fun provideUserActionsApi(
        @Named("api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder,
    ): UserActionsApi = retrofit
        .baseUrl(baseUrl)
        .build()
        .create(UserActionsApi::class.java)

    /**
     * OptimizelyApi is the only interface here on open_stargateway_api_base_url.
     */
    @Provides
    @Singleton
    fun provideOptimizelyApi(
        @Named("open_stargateway_api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder,
    ): OptimizelyApi = retrofit
        .baseUrl(baseUrl)
        .build()
        .create(OptimizelyApi::class.java)

    @Provides
    @Singleton
    fun provideUserActionsFeaturesApi(
        @Named("stargateway_api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder,
    ): UserActionsFeaturesApi = retrofit
        .baseUrl(baseUrl)
        .build()
        .create(UserActionsFeaturesApi::class.java)

    @Provides
    @Singleton
    fun provideAccountManagementRepositoryApi(
        @Named("stargateway_api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder,
    ): AccountManagementApi = retrofit
        .baseUrl(baseUrl)
        .build()
        .create(AccountManagementApi::class.java)

    /**
     * Dagger keys this binding by its return type, DeeplinkApi, not by the method name. Consumers
     * inject DeeplinkApi, and renaming the method leaves the graph unchanged.
     */
    @Provides
    @Singleton
    fun provideBranchApi(
        @Named("stargateway_api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder,
    ): DeeplinkApi = retrofit
        .baseUrl(baseUrl)
        .build()
        .create(DeeplinkApi::class.java)

    /**
     * ExtoleApi is the only interface on extole_api_base_url, so removing this provider leaves
     * that named string unused by this module.
     */
    @Provides
    @Singleton
    fun provideExtoleApi(
        @Named("extole_api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder,
    ): ExtoleApi = retrofit
        .baseUrl(baseUrl)
        .build()
        .create(ExtoleApi::class.java)
}
