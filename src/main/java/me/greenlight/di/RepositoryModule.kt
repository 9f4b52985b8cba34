/*
 * Tells Dagger which implementation to hand out for each repository interface the app injects, and
 * builds three repositories by calling their constructors. The abstract @Binds methods map a
 * requested interface type straight to its Impl class. Dagger must be able to build that Impl
 * itself, through an injectable constructor or another binding. The nested object holds @Provides
 * factories that run code and cache their result per singleton component. Dagger finds bindings by
 * return type, not by method name, so each type may be bound only once in a component's graph.
 */
package me.greenlight.di

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import me.greenlight.asUserEnvId
import me.greenlight.contactlesscardupgrade.ContactlessCardUpgradeRepository
import me.greenlight.contactlesscardupgrade.ContactlessCardUpgradeRepositoryImpl
import me.greenlight.contacts.DeviceContactsRepository
import me.greenlight.contacts.DeviceContactsRepositoryImpl
import me.greenlight.contentful.ContentfulRepository
import me.greenlight.contentful.ContentfulRepositoryImpl
import me.greenlight.credit.CreditApplicationRepository
import me.greenlight.credit.CreditApplicationRepositoryImpl
import me.greenlight.credit.CreditCardRepository
import me.greenlight.credit.CreditCardRepositoryImpl
import me.greenlight.credit.CreditFccRepository
import me.greenlight.credit.CreditFccRepositoryImpl
import me.greenlight.credit.CreditPaymentsRepository
import me.greenlight.credit.CreditPaymentsRepositoryImpl
import me.greenlight.credit.CreditRewardsRepository
import me.greenlight.credit.CreditRewardsRepositoryImpl
import me.greenlight.credit.CreditTransactionsRepository
import me.greenlight.credit.CreditTransactionsRepositoryImpl
import me.greenlight.credit.StatementsRepository
import me.greenlight.credit.StatementsRepositoryImpl
import me.greenlight.credit.data.repository.ApplicationRepository
import me.greenlight.credit.data.repository.ApplicationRepositoryImpl
import me.greenlight.data.repository.ChoreRepositoryV1Impl
import me.greenlight.data.repository.ChoresRepositoryV1
import me.greenlight.data.repository.DashboardRepository
import me.greenlight.data.repository.DashboardRepositoryImpl
import me.greenlight.data.repository.ExtoleRepository
import me.greenlight.data.repository.ExtoleRepositoryImpl
import me.greenlight.data.repository.FamilyRepository
import me.greenlight.data.repository.FamilyRepositoryImpl
import me.greenlight.data.repository.GrowthMarketingRepository
import me.greenlight.data.repository.GrowthMarketingRepositoryImpl
import me.greenlight.data.repository.IdentityBFFRepository
import me.greenlight.data.repository.IdentityBFFRepositoryImpl
import me.greenlight.data.repository.InvestRepository
import me.greenlight.data.repository.InvestRepositoryImpl
import me.greenlight.data.repository.InvestRewardsRepository
import me.greenlight.data.repository.InvestRewardsRepositoryImpl
import me.greenlight.data.repository.SubscriptionFeaturesRepository
import me.greenlight.data.repository.SubscriptionFeaturesRepositoryImpl
import me.greenlight.data.repository.TurnkeyRepository
import me.greenlight.data.repository.TurnkeyRepositoryImpl
import me.greenlight.data.repository.VendorsStatusRepository
import me.greenlight.data.repository.VendorsStatusRepositoryImpl
import me.greenlight.debit.v1.CardRepository
import me.greenlight.debit.v1.CardRepositoryImpl
import me.greenlight.debit.v1.management.PaymentAppComponentRepository
import me.greenlight.debit.v1.management.PaymentAppComponentRepositoryImpl
import me.greenlight.domain.invest.repository.InvestContentfulRepository
import me.greenlight.domain.invest.repository.InvestContentfulRepositoryImpl
import me.greenlight.dtc.recentactivity.data.repository.RecentTransactionRepository
import me.greenlight.dtc.recentactivity.data.repository.RecentTransactionRepositoryImpl
import me.greenlight.earn.features.chores.data.ChoresRepository
import me.greenlight.earn.features.chores.data.ChoresRepositoryImpl
import me.greenlight.gift.GiftRepository
import me.greenlight.gift.GiftRepositoryImpl
import me.greenlight.movemoney.v1.MoveFundsRepository
import me.greenlight.movemoney.v1.MoveFundsRepositoryImpl
import me.greenlight.notifications.UserActionsRepository
import me.greenlight.notifications.UserActionsRepositoryImpl
import me.greenlight.onboarding.SyncRepository
import me.greenlight.onboarding.SyncRepositoryImpl
import me.greenlight.p2p.P2PFamilyRepository
import me.greenlight.p2p.P2PFamilyRepositoryImpl
import me.greenlight.p2p.PeerToPeerRepository
import me.greenlight.p2p.PeerToPeerRepositoryImpl
import me.greenlight.partners.data.repository.PartnersRepository
import me.greenlight.partners.data.repository.PartnersRepositoryImpl
import me.greenlight.plan.BillingRepository
import me.greenlight.plan.BillingRepositoryImpl
import me.greenlight.plan.PlanRepository
import me.greenlight.platform.core.data.card.CardApi
import me.greenlight.platform.core.data.deeplink.DeeplinkApi
import me.greenlight.platform.core.data.invest.InvestApi
import me.greenlight.platform.core.data.rewards.RewardsApi
import me.greenlight.platform.core.data.sync.SyncApi
import me.greenlight.platform.refresh.AnonymousIdProvider
import me.greenlight.platform.refresh.google.places.GooglePlacesRepository
import me.greenlight.platform.refresh.google.places.GooglePlacesRepositoryImpl
import me.greenlight.platform.refresh.plaid.PlaidLtaRepository
import me.greenlight.platform.refresh.plaid.PlaidLtaRepositoryImpl
import me.greenlight.platform.refresh.plaid.PlaidRepository
import me.greenlight.platform.refresh.plaid.PlaidRepositoryImpl
import me.greenlight.platform.refresh.repository.AccountManagementRepository
import me.greenlight.platform.refresh.repository.AccountManagementRepositoryImpl
import me.greenlight.platform.refresh.repository.AuthRepository
import me.greenlight.platform.refresh.repository.AuthRepositoryImpl
import me.greenlight.platform.refresh.repository.CreditAccountRepository
import me.greenlight.platform.refresh.repository.CreditAccountRepositoryImpl
import me.greenlight.platform.refresh.repository.FundingRepository
import me.greenlight.platform.refresh.repository.FundingRepositoryImpl
import me.greenlight.platform.refresh.repository.IdentityRepository
import me.greenlight.platform.refresh.repository.IdentityRepositoryImpl
import me.greenlight.platform.refresh.repository.OptimizelyRepository
import me.greenlight.platform.refresh.repository.OptimizelyRepositoryImpl
import me.greenlight.platform.refresh.repository.RegistrationRepository
import me.greenlight.platform.refresh.repository.RegistrationRepositoryImpl
import me.greenlight.platform.refresh.repository.RulesRepository
import me.greenlight.platform.refresh.repository.RulesRepositoryImpl
import me.greenlight.platform.refresh.repository.SpendPolicyRepository
import me.greenlight.platform.refresh.repository.SpendPolicyRepositoryImpl
import me.greenlight.platform.refresh.repository.UserActionFeaturesRepository
import me.greenlight.platform.refresh.repository.UserActionFeaturesRepositoryImpl
import me.greenlight.platform.refresh.repository.UserRepository
import me.greenlight.platform.refresh.repository.UserRepositoryImpl
import me.greenlight.platform.refresh.repository.WalletRepository
import me.greenlight.platform.refresh.repository.WalletRepositoryImpl
import me.greenlight.referrals.ReferralRepository
import me.greenlight.referrals.ReferralRepositoryImpl
import me.greenlight.rewards.RewardsRepository
import me.greenlight.rewards.RewardsRepositoryImpl
import me.greenlight.save.data.SavingsRepository
import me.greenlight.save.data.SavingsRepositoryImpl
import me.greenlight.settings.SettingsRepository
import me.greenlight.settings.parent.funding.autofunding.unified.preferences.AutoFundingPreferencesRepository
import me.greenlight.settings.parent.funding.autofunding.unified.preferences.AutoFundingPreferencesRepositoryImpl
import me.greenlight.social.SocialRepository
import me.greenlight.social.SocialRepositoryImpl
import me.greenlight.spend.v1.store.StoresRepository
import me.greenlight.spend.v1.store.StoresRepositoryImpl
import me.greenlight.ssg.save.roundups.data.RoundUpsSettingsRepository
import me.greenlight.ssg.save.roundups.data.RoundUpsSettingsRepositoryImpl

/**
 * Every binding needs its own abstract method, so the function count grows with each repository
 * added, and the static-analysis limit on functions per type is switched off for this interface.
 */
@Suppress("TooManyFunctions")
@Module
interface RepositoryModule {

    @Binds
    fun provideAccountManagementRepository(repository: AccountManagementRepositoryImpl): AccountManagementRepository

    /**
     * Callers that inject AuthRepositoryImpl directly bypass this mapping, so a later change of
     * implementation here would not reach them; depend on the interface type.
     */
    @Binds
    fun provideAuthRepository(repository: AuthRepositoryImpl): AuthRepository

    @Binds
    fun provideCardRepository(repository: CardRepositoryImpl): CardRepository

    /**
     * ChoresRepository and the ChoresRepositoryV1 bound further down are distinct keys from
     * different packages, so both bindings coexist. Callers get one or the other by the type they
     * request.
     */
    @Binds
    fun provideChoresRepository(repository: ChoresRepositoryImpl): ChoresRepository

    @Binds
    fun provideDashboardRepository(repository: DashboardRepositoryImpl): DashboardRepository

    @Binds
    fun provideFundingRepository(repository: FundingRepositoryImpl): FundingRepository

    @Binds
    fun provideGiftRepository(repository: GiftRepositoryImpl): GiftRepository

    @Binds
    fun provideGooglePlacesRepository(repository: GooglePlacesRepositoryImpl): GooglePlacesRepository

    /**
     * IdentityBFFRepository and IdentityRepository are separate types with separate Impls. Binding
     * one does not satisfy a request for the other.
     */
    @Binds
    fun provideIdentityBFFRepository(repository: IdentityBFFRepositoryImpl): IdentityBFFRepository

    @Binds
    fun provideIdentityRepository(repository: IdentityRepositoryImpl): IdentityRepository

    @Binds
    fun provideInvestRepository(repository: InvestRepositoryImpl): InvestRepository

    @Binds
    fun provideInvestRewardsRepository(repository: InvestRewardsRepositoryImpl): InvestRewardsRepository

    @Binds
    fun provideOptimizelyRepository(repository: OptimizelyRepositoryImpl): OptimizelyRepository

    /**
     * The provide and provides prefixes are mixed throughout this module; Dagger ignores method
     * names, so renaming a method changes nothing for consumers as long as the parameter and
     * return types stay the same.
     */
    @Binds
    fun providePaymentAppComponentRepository(
        repository: PaymentAppComponentRepositoryImpl
    ): PaymentAppComponentRepository

    @Binds
    fun provideRegistrationRepository(repository: RegistrationRepositoryImpl): RegistrationRepository

    @Binds
    fun provideRewardsRepository(repository: RewardsRepositoryImpl): RewardsRepository

    @Binds
    fun provideRulesRepository(repository: RulesRepositoryImpl): RulesRepository

    @Binds
    fun provideSavingsRepository(repository: SavingsRepositoryImpl): SavingsRepository

    @Binds
    fun provideSpendPolicyRepository(repository: SpendPolicyRepositoryImpl): SpendPolicyRepository

    @Binds
    fun provideStoresRepository(repository: StoresRepositoryImpl): StoresRepository

    /**
     * The method name says UserActions while the bound type is UserActionFeaturesRepository from
     * the platform package. It is unrelated to the UserActionsRepository bound next, which comes
     * from the notifications package.
     */
    @Binds
    fun provideUserActionsFeaturesRepository(
        repository: UserActionFeaturesRepositoryImpl
    ): UserActionFeaturesRepository

    @Binds
    fun provideUserActionsRepository(repository: UserActionsRepositoryImpl): UserActionsRepository

    @Binds
    fun provideUserRepository(repository: UserRepositoryImpl): UserRepository

    /**
     * Because this return type differs from ChoresRepository, swapping the two Impl classes
     * between the methods would fail to compile unless each Impl also implemented the other
     * interface.
     */
    @Binds
    fun provideV1ChoresRepository(repository: ChoreRepositoryV1Impl): ChoresRepositoryV1

    /**
     * Since every binding is keyed by type, a test component can replace one repository by binding
     * a fake to the same interface in another module. Putting that module and this one in the same
     * component is a duplicate-binding error.
     */
    @Binds
    fun provideWalletRepository(repository: WalletRepositoryImpl): WalletRepository

    @Binds
    fun providesApplicationRepository(repository: ApplicationRepositoryImpl): ApplicationRepository

    @Binds
    fun providesAutoFundingPreferencesRepository(repository: AutoFundingPreferencesRepositoryImpl): AutoFundingPreferencesRepository

    @Binds
    fun providesBillingRepository(repository: BillingRepositoryImpl): BillingRepository

    @Binds
    fun providesContactlessCardUpgradeRepository(
        repository: ContactlessCardUpgradeRepositoryImpl
    ): ContactlessCardUpgradeRepository

    /**
     * The method name says Contacts, but the key is DeviceContactsRepository, and consumers must
     * request that exact type.
     */
    @Binds
    fun providesContactsRepository(
        repository: DeviceContactsRepositoryImpl
    ): DeviceContactsRepository

    @Binds
    fun providesContentfulRepository(repository: ContentfulRepositoryImpl): ContentfulRepository

    @Binds
    fun providesCreditAccountRepository(repository: CreditAccountRepositoryImpl): CreditAccountRepository

    /**
     * CreditApplicationRepository and the ApplicationRepository bound above come from different
     * packages and are independent keys. A class needing both injects two separate objects.
     */
    @Binds
    fun providesCreditApplicationRepository(
        repository: CreditApplicationRepositoryImpl
    ): CreditApplicationRepository

    @Binds
    fun providesCreditCardRepository(repository: CreditCardRepositoryImpl): CreditCardRepository

    @Binds
    fun providesCreditFccRepository(repository: CreditFccRepositoryImpl): CreditFccRepository

    @Binds
    fun providesCreditPaymentsRepository(repository: CreditPaymentsRepositoryImpl): CreditPaymentsRepository

    @Binds
    fun providesCreditRewardsRepository(repository: CreditRewardsRepositoryImpl): CreditRewardsRepository

    @Binds
    fun providesCreditTransactionsRepository(
        repository: CreditTransactionsRepositoryImpl
    ): CreditTransactionsRepository

    @Binds
    fun providesExtoleRepository(repository: ExtoleRepositoryImpl): ExtoleRepository

    @Binds
    fun providesFamilyRepository(repository: FamilyRepositoryImpl): FamilyRepository

    @Binds
    fun providesGrowthMarketingRepository(
        repository: GrowthMarketingRepositoryImpl
    ): GrowthMarketingRepository

    @Binds
    fun providesInvestContentfulRepository(
        repository: InvestContentfulRepositoryImpl
    ): InvestContentfulRepository

    @Binds
    fun providesMoveFundsRepository(repository: MoveFundsRepositoryImpl): MoveFundsRepository

    @Binds
    fun providesP2PFamilyRepository(repository: P2PFamilyRepositoryImpl): P2PFamilyRepository

    @Binds
    fun providesPartnersRepository(repository: PartnersRepositoryImpl): PartnersRepository

    @Binds
    fun providesPeerToPeerRepository(repository: PeerToPeerRepositoryImpl): PeerToPeerRepository

    /**
     * PlaidLtaRepository and PlaidRepository are bound separately, so each needs its own Impl, and
     * neither can stand in for the other at an injection point.
     */
    @Binds
    fun providesPlaidLtaRepository(repository: PlaidLtaRepositoryImpl): PlaidLtaRepository

    @Binds
    fun providesPlaidRepository(repository: PlaidRepositoryImpl): PlaidRepository

    @Binds
    fun providesRecentTransactionRepository(
        repository: RecentTransactionRepositoryImpl
    ): RecentTransactionRepository

    @Binds
    fun providesReferralsRepository(repository: ReferralRepositoryImpl): ReferralRepository

    @Binds
    fun providesRoundUpSettingsRepository(
        repository: RoundUpsSettingsRepositoryImpl
    ): RoundUpsSettingsRepository

    @Binds
    fun providesSocialRepository(repository: SocialRepositoryImpl): SocialRepository

    @Binds
    fun providesStatementsRepository(repository: StatementsRepositoryImpl): StatementsRepository

    @Binds
    fun providesSubscriptionFeaturesRepository(
        repository: SubscriptionFeaturesRepositoryImpl
    ): SubscriptionFeaturesRepository

    @Binds
    fun providesTurnkeyRepository(repository: TurnkeyRepositoryImpl): TurnkeyRepository

    @Binds
    fun providesVendorsStatusRepository(
        repository: VendorsStatusRepositoryImpl
    ): VendorsStatusRepository

    /**
     * These methods run code rather than just mapping types, so they live in an object whose
     * functions Dagger can call without an instance. Declaring a module inside another does not
     * include it. A component sees these bindings only if this object is listed among its modules
     * or included by one.
     */
    @Module
    object RepositoryProviderModule {

        @Singleton
        @Provides
        fun providesSyncRepository(
            syncApi: SyncApi,
            anonymousIdProvider: AnonymousIdProvider
        ): SyncRepository {
            // The third argument is a lambda that reads the id of whatever SyncRepositoryImpl
            // passes it and converts it with the asUserEnvId extension. The conversion runs only
            // when the repository calls the lambda, not while this factory runs.
            return SyncRepositoryImpl(syncApi, anonymousIdProvider, { it.id.asUserEnvId() })
        }

        @Singleton
        @Provides
        fun providesPlanRepository(investApi: InvestApi, rewardsApi: RewardsApi): PlanRepository {
            // PlanRepository is bound as a concrete class rather than through an interface, so
            // consumers inject PlanRepository itself. The invest and rewards APIs are passed
            // positionally and must match the constructor's parameter order.
            return PlanRepository(investApi, rewardsApi)
        }

        @Singleton
        @Provides
        fun providesSettingsRepository(
            cardApi: CardApi,
            investApi: InvestApi,
            deeplinkApi: DeeplinkApi
        ): SettingsRepository {
            // Also a concrete class built by hand. Each of the three APIs must have a binding
            // elsewhere in the graph, and a missing one is reported at compile time, not at
            // runtime.
            return SettingsRepository(cardApi, investApi, deeplinkApi)
        }
    }
}
