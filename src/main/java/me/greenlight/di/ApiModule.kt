/*
 * Builds the Retrofit service proxies that Dagger injects across the app. Most providers take a
 * base URL bound under a @Named qualifier and a Retrofit.Builder, set the URL on the builder,
 * build a Retrofit and create one interface from it. @Singleton keeps one proxy per component. The
 * qualifier on the URL picks the host, and the qualifier on the builder picks the builder setup. A
 * qualifier on the method itself creates a second binding of an interface that is already bound.
 * One service builds its own Retrofit from Networking's client and a JSON converter made by the
 * private helper at the bottom, and one uses a fixed URL from the companion object.
 */
package me.greenlight.di

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.serialization.json.Json

import me.greenlight.credit.data.api.ApplicationApi
import me.greenlight.credit.data.api.FccApi
import me.greenlight.platform.core.data.FamilyApi
import me.greenlight.platform.core.data.account.management.AccountManagementApi
import me.greenlight.platform.core.data.auth.AuthApi
import me.greenlight.platform.core.data.billing.BillingApi
import me.greenlight.platform.core.data.card.CardApi
import me.greenlight.platform.core.data.card.PaymentAppComponentApi
import me.greenlight.platform.core.data.chores.ChoresApi
import me.greenlight.platform.core.data.contactlesscardupgrade.ContactlessCardUpgradeApi
import me.greenlight.platform.core.data.credit.account.CreditAccountApi
import me.greenlight.platform.core.data.credit.application.CreditApplicationApi
import me.greenlight.platform.core.data.credit.card.CreditCardApi
import me.greenlight.platform.core.data.credit.payments.CreditPaymentsApi
import me.greenlight.platform.core.data.credit.rewards.CreditRewardsApi
import me.greenlight.platform.core.data.credit.transactions.CreditTransactionsApi
import me.greenlight.platform.core.data.dashboard.DashboardApi
import me.greenlight.platform.core.data.deeplink.DeeplinkApi
import me.greenlight.platform.core.data.extole.ExtoleApi
import me.greenlight.platform.core.data.featuretoggle.FeatureToggleApi
import me.greenlight.platform.core.data.funding.FundingApi
import me.greenlight.platform.core.data.funding.autofunding.AutoFundingApi
import me.greenlight.platform.core.data.funding.directdeposit.DirectDepositApi
import me.greenlight.platform.core.data.gift.GiftApi
import me.greenlight.platform.core.data.identity.IdentityApi
import me.greenlight.platform.core.data.identitybff.IdentityBFFApi
import me.greenlight.platform.core.data.invest.InvestApi
import me.greenlight.platform.core.data.invest.InvestRewardsApi
import me.greenlight.platform.core.data.jobs.v1.JobsApiV1
import me.greenlight.platform.core.data.movefunds.MoveFundsApi
import me.greenlight.platform.core.data.optimizely.OptimizelyApi
import me.greenlight.platform.core.data.p2p.PeerToPeerApi
import me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilyapi.P2PFamilyApi
import me.greenlight.platform.core.data.partners.PartnersApi
import me.greenlight.platform.core.data.personalization.PersonalizationApi
import me.greenlight.platform.core.data.plaid.PlaidApi
import me.greenlight.platform.core.data.plaid.PlaidLtaApi
import me.greenlight.platform.core.data.recentactivity.RecentTransactionApi
import me.greenlight.platform.core.data.referral.ExtoleReferralApi
import me.greenlight.platform.core.data.referral.ReferralApi
import me.greenlight.platform.core.data.rewards.RewardsApi
import me.greenlight.platform.core.data.rules.RulesApi
import me.greenlight.platform.core.data.safety.SafetyApi
import me.greenlight.platform.core.data.savings.SavingsApi
import me.greenlight.platform.core.data.social.SocialApi
import me.greenlight.platform.core.data.spend.SpendPolicyApi
import me.greenlight.platform.core.data.statement.StatementsApi
import me.greenlight.platform.core.data.stores.StoresApi
import me.greenlight.platform.core.data.subscription.SubscriptionApi
import me.greenlight.platform.core.data.sync.SyncApi
import me.greenlight.platform.core.data.tasks.TasksApi
import me.greenlight.platform.core.data.turnkey.TurnkeyApi
import me.greenlight.platform.core.data.user.UserApi
import me.greenlight.platform.core.data.user.actions.UserActionsApi
import me.greenlight.platform.core.data.user.actions.UserActionsFeaturesApi
import me.greenlight.platform.core.data.user.features.SubscriptionFeaturesApi
import me.greenlight.platform.core.data.user.registration.RegistrationApi
import me.greenlight.platform.core.data.vendor.status.VendorsStatusApi
import me.greenlight.platform.core.data.wallet.WalletApi
import me.greenlight.platform.foundation.Networking
import me.greenlight.platform.refresh.EnvironmentErrorMessage
import me.greenlight.platform.refresh.google.places.GooglePlacesApi
import me.greenlight.settings.parent.funding.autofunding.unified.preferences.AutoFundingPreferencesApi
import me.greenlight.ssg.save.roundups.data.roundups.RoundUpsSettingsApi

import okhttp3.MediaType.Companion.toMediaType

import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Dagger keys each binding by return type plus qualifier, never by method name. So
 * provideBranchApi supplies DeeplinkApi, provideCashbackApi supplies RewardsApi, and renaming a
 * method rewires nothing. Changing a return type or a qualifier changes which injection sites
 * receive the object.
 */
@Module
class ApiModule {
    /**
     * This is the pattern most providers follow. baseUrl mutates the injected builder and returns
     * it, and build() copies the builder's current state into a new Retrofit. The URL set just
     * before build() is therefore the one this proxy uses, even if the same builder instance
     * reaches other providers. Retrofit rejects a base URL whose path does not end in a slash, and
     * an unparsable string throws IllegalArgumentException. Either failure appears when Dagger
     * first creates this singleton.
     */
    @Provides
    @Singleton
    fun provideAuthApi(
        @Named("api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): AuthApi =
        retrofit.baseUrl(baseUrl).build().create(AuthApi::class.java)

    @Provides
    @Singleton
    fun provideCardApi(
        @Named("api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): CardApi =
        retrofit.baseUrl(baseUrl).build().create(CardApi::class.java)

    /**
     * Same steps as CardApi just above, but aimed at the host bound to stargateway_api_base_url
     * while still using the unqualified builder.
     */
    @Provides
    @Singleton
    fun providePaymentAppComponentApi(
        @Named("stargateway_api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): PaymentAppComponentApi =
        retrofit.baseUrl(baseUrl).build().create(PaymentAppComponentApi::class.java)

    @Provides
    @Singleton
    fun provideFundingApi(
        @Named("api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): FundingApi =
        retrofit.baseUrl(baseUrl).build().create(FundingApi::class.java)

    /**
     * RegistrationApi uses api_base_url and the default builder. The SyncApi provider that follows
     * uses a different URL and a different builder.
     */
    @Provides
    @Singleton
    fun provideRegistrationApi(
        @Named("api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): RegistrationApi =
        retrofit.baseUrl(baseUrl).build().create(RegistrationApi::class.java)

    /**
     * Both the URL, experimentation_id_api_base_url, and the builder,
     * experiment_id_retrofit_builder, differ from the default here. The binding produced is still
     * plain SyncApi, so a second unqualified SyncApi provider in the same component would be
     * reported by Dagger as a duplicate binding.
     */
    @Provides
    @Singleton
    fun provideRegistrationSyncApi(
        @Named("experimentation_id_api_base_url") baseUrl: String,
        @Named("experiment_id_retrofit_builder") retrofit: Retrofit.Builder
    ): SyncApi =
        retrofit.baseUrl(baseUrl).build().create(SyncApi::class.java)

    /**
     * The unqualified RulesApi. The offline variant below shares its base URL and differs only in
     * which builder it is built from.
     */
    @Provides
    @Singleton
    fun provideRulesApi(
        @Named("api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): RulesApi =
        retrofit.baseUrl(baseUrl).build().create(RulesApi::class.java)

    @Provides
    @Singleton
    @Named("offline")
    fun provideOfflineRulesApi(
        @Named("api_base_url") baseUrl: String,
        @Named("offline") retrofit: Retrofit.Builder
    ): RulesApi =
        retrofit.baseUrl(baseUrl).build().create(RulesApi::class.java)

    @Provides
    @Singleton
    fun provideStoresApi(
        @Named("api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): StoresApi =
        retrofit.baseUrl(baseUrl).build().create(StoresApi::class.java)

    /**
     * Code injecting plain UserApi gets this proxy, never the offline one below.
     */
    @Provides
    @Singleton
    fun provideUserApi(
        @Named("api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): UserApi =
        retrofit.baseUrl(baseUrl).build().create(UserApi::class.java)

    /**
     * A second UserApi under the offline qualifier, on the same api_base_url as provideUserApi.
     * The two are told apart exactly as the RulesApi pair is.
     */
    @Provides
    @Singleton
    @Named("offline")
    fun provideOfflineUserApi(
        @Named("api_base_url") baseUrl: String,
        @Named("offline") retrofit: Retrofit.Builder
    ): UserApi =
        retrofit.baseUrl(baseUrl).build().create(UserApi::class.java)

    @Provides
    @Singleton
    fun provideWalletApi(
        @Named("api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): WalletApi =
        retrofit.baseUrl(baseUrl).build().create(WalletApi::class.java)

    /**
     * Offline WalletApi, paired with provideWalletApi and on the same api_base_url.
     */
    @Provides
    @Singleton
    @Named("offline")
    fun provideOfflineWalletApi(
        @Named("api_base_url") baseUrl: String,
        @Named("offline") retrofit: Retrofit.Builder
    ): WalletApi =
        retrofit.baseUrl(baseUrl).build().create(WalletApi::class.java)

    @Provides
    @Singleton
    fun provideFeatureToggleApi(
        @Named("api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): FeatureToggleApi =
        retrofit.baseUrl(baseUrl).build().create(FeatureToggleApi::class.java)

    @Provides
    @Singleton
    fun provideChoresApi(
        @Named("api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): ChoresApi =
        retrofit.baseUrl(baseUrl).build().create(ChoresApi::class.java)

    /**
     * JobsApiV1 and the providers down to GiftApi keep the api_base_url pattern, except TasksApi,
     * which targets stargateway_api_base_url.
     */
    @Provides
    @Singleton
    fun provideJobsApiV1(
        @Named("api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): JobsApiV1 =
        retrofit.baseUrl(baseUrl).build().create(JobsApiV1::class.java)

    @Provides
    @Singleton
    fun provideTurnkeyApi(
        @Named("api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): TurnkeyApi =
        retrofit.baseUrl(baseUrl).build().create(TurnkeyApi::class.java)

    @Provides
    @Singleton
    fun provideTasksApi(
        @Named("stargateway_api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): TasksApi =
        retrofit.baseUrl(baseUrl).build().create(TasksApi::class.java)

    @Provides
    @Singleton
    fun provideGiftApi(
        @Named("api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): GiftApi =
        retrofit.baseUrl(baseUrl).build().create(GiftApi::class.java)

    /**
     * This is the first provider on tech_io_base_url. The qualifier alone decides the host, so
     * moving a service to another backend means changing only this annotation.
     */
    @Provides
    @Singleton
    fun provideSubscriptionApi(
        @Named("tech_io_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): SubscriptionApi =
        retrofit.baseUrl(baseUrl).build().create(SubscriptionApi::class.java)

    @Provides
    @Singleton
    fun provideIdentityApi(
        @Named("api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): IdentityApi =
        retrofit.baseUrl(baseUrl).build().create(IdentityApi::class.java)

    /**
     * InvestApi resolves against stargateway_api_base_url, while InvestRewardsApi just below
     * resolves against tech_io_base_url.
     */
    @Provides
    @Singleton
    fun provideInvestApi(
        @Named("stargateway_api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): InvestApi =
        retrofit.baseUrl(baseUrl).build().create(InvestApi::class.java)

    @Provides
    @Singleton
    fun provideInvestRewardsApi(
        @Named("tech_io_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): InvestRewardsApi =
        retrofit.baseUrl(baseUrl).build().create(InvestRewardsApi::class.java)

    @Provides
    @Singleton
    fun provideSavingsApi(
        @Named("stargateway_api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): SavingsApi =
        retrofit.baseUrl(baseUrl).build().create(SavingsApi::class.java)

    @Provides
    @Singleton
    fun provideSpendPolicyApi(
        @Named("stargateway_api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): SpendPolicyApi =
        retrofit.baseUrl(baseUrl).build().create(SpendPolicyApi::class.java)

    @Provides
    @Singleton
    fun provideDashboardApi(
        @Named("stargateway_api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): DashboardApi =
        retrofit.baseUrl(baseUrl).build().create(DashboardApi::class.java)

    /**
     * Offline twin of provideDashboardApi. Unlike the other offline bindings, it uses
     * stargateway_api_base_url, which matches its unqualified pair.
     */
    @Provides
    @Singleton
    @Named("offline")
    fun provideOfflineDashboardApi(
        @Named("stargateway_api_base_url") baseUrl: String,
        @Named("offline") retrofit: Retrofit.Builder
    ): DashboardApi =
        retrofit.baseUrl(baseUrl).build().create(DashboardApi::class.java)

    @Provides
    @Singleton
    fun provideMoveFundsApi(
        @Named("stargateway_api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): MoveFundsApi =
        retrofit.baseUrl(baseUrl).build().create(MoveFundsApi::class.java)

    @Provides
    @Singleton
    fun providePlaidApi(
        @Named("api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): PlaidApi =
        retrofit.baseUrl(baseUrl).build().create(PlaidApi::class.java)

    /**
     * PlaidApi above uses api_base_url and PlaidLtaApi here uses tech_io_base_url. Each gets its
     * own Retrofit, although both come from the default builder.
     */
    @Provides
    @Singleton
    fun providePlaidLtaApi(
        @Named("tech_io_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): PlaidLtaApi =
        retrofit.baseUrl(baseUrl).build().create(PlaidLtaApi::class.java)

    @Provides
    @Singleton
    fun provideUserActionsApi(
        @Named("api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): UserActionsApi =
        retrofit.baseUrl(baseUrl).build().create(UserActionsApi::class.java)

    /**
     * Pairs open_stargateway_api_base_url with third_party_retrofit_builder, so this service gets
     * neither the host nor the builder used by the default-builder services.
     */
    @Provides
    @Singleton
    fun provideOptimizelyApi(
        @Named("open_stargateway_api_base_url") baseUrl: String,
        @Named("third_party_retrofit_builder") retrofit: Retrofit.Builder
    ): OptimizelyApi =
        retrofit.baseUrl(baseUrl).build().create(OptimizelyApi::class.java)

    @Provides
    @Singleton
    fun provideUserActionsFeaturesApi(
        @Named("stargateway_api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): UserActionsFeaturesApi =
        retrofit.baseUrl(baseUrl).build().create(UserActionsFeaturesApi::class.java)

    @Provides
    @Singleton
    fun provideAccountManagementRepositoryApi(
        @Named("stargateway_api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): AccountManagementApi =
        retrofit.baseUrl(baseUrl).build().create(AccountManagementApi::class.java)

    @Provides
    @Singleton
    fun provideBranchApi(
        @Named("stargateway_api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): DeeplinkApi =
        retrofit.baseUrl(baseUrl).build().create(DeeplinkApi::class.java)

    @Provides
    @Singleton
    fun provideVendorsStatusApi(
        @Named("stargateway_api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): VendorsStatusApi =
        retrofit.baseUrl(baseUrl).build().create(VendorsStatusApi::class.java)

    /**
     * Both the host, extole_api_base_url, and the builder, third_party_retrofit_builder, differ
     * from the default-builder services.
     */
    @Provides
    @Singleton
    fun provideExtoleApi(
        @Named("extole_api_base_url") baseUrl: String,
        @Named("third_party_retrofit_builder") retrofit: Retrofit.Builder
    ): ExtoleApi =
        retrofit.baseUrl(baseUrl).build().create(ExtoleApi::class.java)

    @Provides
    @Singleton
    fun provideCashbackApi(
        @Named("stargateway_api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): RewardsApi =
        retrofit.baseUrl(baseUrl).build().create(RewardsApi::class.java)

    /**
     * There is no base URL parameter here: the host is the companion-object constant, so it does
     * not change with whatever values the named URLs are bound to. The builder is the same
     * third_party_retrofit_builder that the Optimizely and Extole providers use.
     */
    @Provides
    @Singleton
    fun provideGooglePlacesApi(
        @Named("third_party_retrofit_builder")
        retrofit: Retrofit.Builder
    ): GooglePlacesApi =
        retrofit.baseUrl(GOOGLE_PLACES_BASE_URL).build().create(GooglePlacesApi::class.java)

    @Provides
    @Singleton
    fun providePeerToPeerApi(
        @Named("stargateway_api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): PeerToPeerApi =
        retrofit.baseUrl(baseUrl).build().create(PeerToPeerApi::class.java)

    @Provides
    @Singleton
    fun provideSocialApi(
        @Named("stargateway_api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): SocialApi =
        retrofit.baseUrl(baseUrl).build().create(SocialApi::class.java)

    @Provides
    @Singleton
    fun provideP2pFamilyApi(
        @Named("stargateway_api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): P2PFamilyApi =
        retrofit.baseUrl(baseUrl).build().create(P2PFamilyApi::class.java)

    @Provides
    @Singleton
    fun provideBillingApi(
        @Named("api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): BillingApi =
        retrofit.baseUrl(baseUrl).build().create(BillingApi::class.java)

    /**
     * ExtoleReferralApi goes to stargateway_api_base_url with the default builder. It does not use
     * extole_api_base_url or the third-party builder that ExtoleApi uses.
     */
    @Provides
    @Singleton
    fun provideExtoleReferralsApi(
        @Named("stargateway_api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): ExtoleReferralApi =
        retrofit.baseUrl(baseUrl).build().create(ExtoleReferralApi::class.java)

    /**
     * The only provider that reads referrals_api_base_url.
     */
    @Provides
    @Singleton
    fun provideReferralsApi(
        @Named("referrals_api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): ReferralApi =
        retrofit.baseUrl(baseUrl).build().create(ReferralApi::class.java)

    /**
     * This and the following providers through StatementsApi are all built from
     * credit_api_base_url with the default builder. That includes ApplicationApi and FccApi, which
     * come from a separate package.
     */
    @Provides
    @Singleton
    fun provideCreditApplicationApi(
        @Named("credit_api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): CreditApplicationApi =
        retrofit.baseUrl(baseUrl).build().create(CreditApplicationApi::class.java)

    @Provides
    @Singleton
    fun provideApplicationApi(
        @Named("credit_api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): ApplicationApi =
        retrofit.baseUrl(baseUrl).build().create(ApplicationApi::class.java)

    @Provides
    @Singleton
    fun provideCreditAccountApi(
        @Named("credit_api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): CreditAccountApi =
        retrofit.baseUrl(baseUrl).build().create(CreditAccountApi::class.java)

    @Provides
    @Singleton
    fun provideCreditTransactionsApi(
        @Named("credit_api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): CreditTransactionsApi =
        retrofit.baseUrl(baseUrl).build().create(CreditTransactionsApi::class.java)

    @Provides
    @Singleton
    fun provideCreditCardApi(
        @Named("credit_api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): CreditCardApi =
        retrofit.baseUrl(baseUrl).build().create(CreditCardApi::class.java)

    @Provides
    @Singleton
    fun provideCreditRewardsApi(
        @Named("credit_api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): CreditRewardsApi =
        retrofit.baseUrl(baseUrl).build().create(CreditRewardsApi::class.java)

    @Provides
    @Singleton
    fun provideCreditPaymentsApi(
        @Named("credit_api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): CreditPaymentsApi =
        retrofit.baseUrl(baseUrl).build().create(CreditPaymentsApi::class.java)

    @Provides
    @Singleton
    fun provideCreditFccApi(
        @Named("credit_api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): FccApi =
        retrofit.baseUrl(baseUrl).build().create(FccApi::class.java)

    /**
     * StatementsApi also resolves against credit_api_base_url, unlike its neighbours from the same
     * core data packages.
     */
    @Provides
    @Singleton
    fun provideStatementsApi(
        @Named("credit_api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): StatementsApi =
        retrofit.baseUrl(baseUrl).build().create(StatementsApi::class.java)

    @Provides
    @Singleton
    fun provideFamilyApi(
        @Named("stargateway_api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): FamilyApi =
        retrofit.baseUrl(baseUrl).build().create(FamilyApi::class.java)

    @Provides
    @Singleton
    fun provideContactlessCardUpgradeApi(
        @Named("stargateway_api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): ContactlessCardUpgradeApi =
        retrofit.baseUrl(baseUrl).build().create(ContactlessCardUpgradeApi::class.java)

    @Provides
    @Singleton
    fun providesSafetyApi(
        @Named("tech_io_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): SafetyApi =
        retrofit.baseUrl(baseUrl).build().create(SafetyApi::class.java)

    /**
     * The only provider that ignores the injected builder. It starts a fresh Retrofit.Builder, so
     * this proxy carries only what is set below, plus Retrofit's built-in defaults. Those settings
     * are the tech_io_base_url host, the JSON converter from createConverterFactory and
     * Networking's OkHttpClient.
     */
    @Provides
    @Singleton
    fun providesIdentityBFFApi(
        @Named("tech_io_base_url") baseUrl: String,
        networking: Networking
    ): IdentityBFFApi {
        // Retrofit.Builder only records settings until build(), which throws if no base URL was
        // set. That case cannot happen here because baseUrl is always called first. A converter is
        // created on each call, but with @Singleton this method runs once per component.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(createConverterFactory())
            .client(networking.okHttpClient)
            .build()
            .create(IdentityBFFApi::class.java)
    }

    /**
     * This and the next two providers use stargateway_api_base_url. SubscriptionFeaturesApi after
     * them switches to tech_io_base_url, the same host as SubscriptionApi.
     */
    @Provides
    @Singleton
    fun provideDirectDepositApi(
        @Named("stargateway_api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): DirectDepositApi =
        retrofit.baseUrl(baseUrl).build().create(DirectDepositApi::class.java)

    @Provides
    @Singleton
    fun provideAutoFundingApi(
        @Named("stargateway_api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): AutoFundingApi =
        retrofit.baseUrl(baseUrl).build().create(AutoFundingApi::class.java)

    @Provides
    @Singleton
    fun provideRecentTransactionApi(
        @Named("stargateway_api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): RecentTransactionApi =
        retrofit.baseUrl(baseUrl).build().create(RecentTransactionApi::class.java)

    @Provides
    @Singleton
    fun providesSubscriptionFeaturesApi(
        @Named("tech_io_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): SubscriptionFeaturesApi =
        retrofit.baseUrl(baseUrl).build().create(SubscriptionFeaturesApi::class.java)

    @Provides
    @Singleton
    fun provideRoundUpsSettingsApi(
        @Named("stargateway_api_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): RoundUpsSettingsApi =
        retrofit.baseUrl(baseUrl).build().create(RoundUpsSettingsApi::class.java)

    @Provides
    @Singleton
    fun providePartnersApi(
        @Named("tech_io_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): PartnersApi =
        retrofit.baseUrl(baseUrl).build().create(PartnersApi::class.java)

    @Provides
    @Singleton
    fun providePersonalizationApi(
        @Named("tech_io_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): PersonalizationApi =
        retrofit.baseUrl(baseUrl).build().create(PersonalizationApi::class.java)

    /**
     * AutoFundingPreferencesApi uses tech_io_base_url, like PartnersApi and PersonalizationApi
     * above it. AutoFundingApi uses stargateway_api_base_url, so the two auto-funding services
     * resolve against different named URLs.
     */
    @Provides
    @Singleton
    fun provideAutoFundingPreferencesApi(
        @Named("tech_io_base_url") baseUrl: String,
        retrofit: Retrofit.Builder
    ): AutoFundingPreferencesApi =
        retrofit.baseUrl(baseUrl).build().create(AutoFundingPreferencesApi::class.java)

    /**
     * This is the only unscoped provider here, so Dagger calls it for every request. It returns
     * EnvironmentMessageProvider itself as the EnvironmentErrorMessage binding and constructs
     * nothing.
     */
    @Provides
    fun provideEnvironmentMessageProvider(): EnvironmentErrorMessage = EnvironmentMessageProvider

    /**
     * Used only by providesIdentityBFFApi. It wraps a Json instance as a Retrofit converter that
     * serializes request bodies and deserializes response bodies for that service.
     */
    private fun createConverterFactory(): Converter.Factory {
        // The converter stamps this media type on the request bodies it writes. toMediaType throws
        // IllegalArgumentException on a malformed string, so this must stay a valid type/subtype
        // pair.
        val jsonContentType = "application/json"
        // Its settings come from whatever configureJson applies inside the builder block. A new
        // instance is made per call, and nothing caches it.
        val json = Json { configureJson() }

        return json.asConverterFactory(jsonContentType.toMediaType())
    }

    companion object {
        /**
         * Must end in a slash because Retrofit rejects base URLs whose path does not.
         * GooglePlacesApi paths written without a leading slash resolve beneath place/, while a
         * leading slash would replace the whole path after the host.
         */
        private const val GOOGLE_PLACES_BASE_URL = "https://maps.googleapis.com/maps/api/place/"
    }
}
