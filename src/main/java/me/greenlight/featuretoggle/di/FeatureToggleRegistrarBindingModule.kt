/*
 * Registers feature toggle registrar classes with Dagger by adding each one, through @Binds with
 * @IntoSet, to a multibound Set<OptimizelyRegistrar>, a Set<UnleashFeatureToggleRegistrar>, or
 * both. Dagger gathers every contribution at compile time, so whatever injects either set receives
 * all the registrars listed for it, with no call order to follow. Of the 41 bindings, 25 go to the
 * Optimizely set and 16 to the Unleash set. Eleven registrar classes appear in both sets, each
 * through a separate method.
 */
package me.greenlight.featuretoggle.di

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

import me.greenlight.featuretoggle.delegates.AccountsFeatureToggleRegistrar
import me.greenlight.featuretoggle.delegates.AcquisitionFeatureToggleRegistrar
import me.greenlight.featuretoggle.delegates.ActivityFeatureTogglesRegistrar
import me.greenlight.featuretoggle.delegates.AuthenticationFeatureToggleRegistrar
import me.greenlight.featuretoggle.delegates.BiometricButtonFeatureToggleRegistrar
import me.greenlight.featuretoggle.delegates.CardFeatureToggleRegistrar
import me.greenlight.featuretoggle.delegates.CommonFeatureToggleRegistrar
import me.greenlight.featuretoggle.delegates.CoreFeatureToggleRegistrar
import me.greenlight.featuretoggle.delegates.CreditFeatureToggleRegistrar
import me.greenlight.featuretoggle.delegates.DebitFeatureToggleRegistrar
import me.greenlight.featuretoggle.delegates.EarnFeatureToggleRegistrar
import me.greenlight.featuretoggle.delegates.FundingFeatureToggleRegistrar
import me.greenlight.featuretoggle.delegates.GrowthFeatureToggleRegistrar
import me.greenlight.featuretoggle.delegates.InvestFeatureToggleRegistrar
import me.greenlight.featuretoggle.delegates.LearnFeatureToggleRegistrar
import me.greenlight.featuretoggle.delegates.MiscellaneousFeatureToggleRegistrar
import me.greenlight.featuretoggle.delegates.MoneyMoveFeatureToggleRegistrar
import me.greenlight.featuretoggle.delegates.NotificationsFeatureToggleRegistrar
import me.greenlight.featuretoggle.delegates.P2PFeatureToggleRegistrar
import me.greenlight.featuretoggle.delegates.PlanFeatureToggleRegistrar
import me.greenlight.featuretoggle.delegates.ReferralFeatureToggleRegistrar
import me.greenlight.featuretoggle.delegates.RegistrationFeatureToggleRegistrar
import me.greenlight.featuretoggle.delegates.SDUiFeatureToggleRegistrar
import me.greenlight.featuretoggle.delegates.SafetyFeatureToggleRegistrar
import me.greenlight.featuretoggle.delegates.SafetyLocationTrackingFeatureToggleRegistrar
import me.greenlight.featuretoggle.delegates.SafetyOptimizelyFeatureToggleRegistrar
import me.greenlight.featuretoggle.delegates.SavingsFeatureToggleRegistrar
import me.greenlight.featuretoggle.delegates.SettingsFeatureToggleRegistrar
import me.greenlight.featuretoggle.delegates.SocialShareFeatureToggleRegistrar
import me.greenlight.featuretoggle.delegates.SpendFeatureToggleRegistrar
import me.greenlight.platform.featuretoggle.optimizely.datasource.OptimizelyFeatureToggleDataSource.OptimizelyRegistrar
import me.greenlight.platform.featuretoggle.unleash.datasource.UnleashFeatureToggleDataSource.UnleashFeatureToggleRegistrar

/**
 * Dagger only reads the annotations on these abstract methods and never calls them, so the method
 * names mean nothing to it. The parameter type picks the registrar and the return type picks which
 * set it joins. Each parameter class must be injectable and must implement the return type, or the
 * component fails to compile. Deleting a method quietly drops that registrar from its set with no
 * compile error.
 */
@Module
interface FeatureToggleRegistrarBindingModule {
    /**
     * Accounts contributes only to the Optimizely set. The other classes bound only there are
     * Acquisition, Activity, Authentication, BiometricButton, Card, Growth, Learn, MoneyMove,
     * Plan, Registration, SDUi and the two Optimizely-side Safety registrars.
     */
    @Binds
    @IntoSet
    fun bindAccountsOptimizelyRegistrar(registrar: AccountsFeatureToggleRegistrar): OptimizelyRegistrar

    @Binds
    @IntoSet
    fun bindAcquisitionOptimizelyRegistrar(registrar: AcquisitionFeatureToggleRegistrar): OptimizelyRegistrar

    @Binds
    @IntoSet
    fun bindActivityOptimizelyRegistrar(registrar: ActivityFeatureTogglesRegistrar): OptimizelyRegistrar

    @Binds
    @IntoSet
    fun bindAuthenticationOptimizelyRegistrar(registrar: AuthenticationFeatureToggleRegistrar): OptimizelyRegistrar

    @Binds
    @IntoSet
    fun bindBiometricButtonOptimizelyRegistrar(registrar: BiometricButtonFeatureToggleRegistrar): OptimizelyRegistrar

    @Binds
    @IntoSet
    fun bindCardOptimizelyRegistrar(registrar: CardFeatureToggleRegistrar): OptimizelyRegistrar

    /**
     * CommonFeatureToggleRegistrar is bound twice, once per set, which compiles only because the
     * class implements both OptimizelyRegistrar and UnleashFeatureToggleRegistrar. If the class is
     * not scoped, Dagger creates a separate instance for each set. Core, Credit, Debit, Earn,
     * Funding, Invest, Referral, Savings, Settings and Spend follow the same paired pattern.
     */
    @Binds
    @IntoSet
    fun bindCommonFeatureToggleOptimizelyRegistrar(registrar: CommonFeatureToggleRegistrar): OptimizelyRegistrar

    @Binds
    @IntoSet
    fun bindCommonFeatureToggleUnleashRegistrar(registrar: CommonFeatureToggleRegistrar): UnleashFeatureToggleRegistrar

    @Binds
    @IntoSet
    fun bindCoreOptimizelyRegistrar(registrar: CoreFeatureToggleRegistrar): OptimizelyRegistrar

    @Binds
    @IntoSet
    fun bindCoreUnleashRegistrar(registrar: CoreFeatureToggleRegistrar): UnleashFeatureToggleRegistrar

    @Binds
    @IntoSet
    fun bindCreditOptimizelyRegistrar(registrar: CreditFeatureToggleRegistrar): OptimizelyRegistrar

    @Binds
    @IntoSet
    fun bindCreditUnleashRegistrar(registrar: CreditFeatureToggleRegistrar): UnleashFeatureToggleRegistrar

    @Binds
    @IntoSet
    fun bindDebitOptimizelyRegistrar(registrar: DebitFeatureToggleRegistrar): OptimizelyRegistrar

    @Binds
    @IntoSet
    fun bindDebitUnleashRegistrar(registrar: DebitFeatureToggleRegistrar): UnleashFeatureToggleRegistrar

    @Binds
    @IntoSet
    fun bindEarnOptimizelyRegistrar(registrar: EarnFeatureToggleRegistrar): OptimizelyRegistrar

    @Binds
    @IntoSet
    fun bindEarnUnleashRegistrar(registrar: EarnFeatureToggleRegistrar): UnleashFeatureToggleRegistrar

    @Binds
    @IntoSet
    fun bindFundingOptimizelyRegistrar(registrar: FundingFeatureToggleRegistrar): OptimizelyRegistrar

    @Binds
    @IntoSet
    fun bindFundingUnleashRegistrar(registrar: FundingFeatureToggleRegistrar): UnleashFeatureToggleRegistrar

    @Binds
    @IntoSet
    fun bindGrowthOptimizelyRegistrar(registrar: GrowthFeatureToggleRegistrar): OptimizelyRegistrar

    @Binds
    @IntoSet
    fun bindInvestOptimizelyRegistrar(registrar: InvestFeatureToggleRegistrar): OptimizelyRegistrar

    @Binds
    @IntoSet
    fun bindInvestUnleashRegistrar(registrar: InvestFeatureToggleRegistrar): UnleashFeatureToggleRegistrar

    @Binds
    @IntoSet
    fun bindLearnOptimizelyRegistrar(registrar: LearnFeatureToggleRegistrar): OptimizelyRegistrar

    /**
     * Miscellaneous joins only the Unleash set, as do Notifications, P2P, SocialShare and
     * SafetyFeatureToggleRegistrar.
     */
    @Binds
    @IntoSet
    fun bindMiscellaneousUnleashRegistrar(registrar: MiscellaneousFeatureToggleRegistrar): UnleashFeatureToggleRegistrar

    @Binds
    @IntoSet
    fun bindMoneyMoveOptimizelyRegistrar(registrar: MoneyMoveFeatureToggleRegistrar): OptimizelyRegistrar

    /**
     * Despite the generic method name, this binding returns UnleashFeatureToggleRegistrar, so
     * Notifications lands in the Unleash set only.
     */
    @Binds
    @IntoSet
    fun bindNotificationsFeatureToggleRegistrar(registrar: NotificationsFeatureToggleRegistrar): UnleashFeatureToggleRegistrar

    @Binds
    @IntoSet
    fun bindP2PUnleashRegistrar(registrar: P2PFeatureToggleRegistrar): UnleashFeatureToggleRegistrar

    @Binds
    @IntoSet
    fun bindPlanOptimizelyFeatureToggleRegistrar(registrar: PlanFeatureToggleRegistrar): OptimizelyRegistrar

    @Binds
    @IntoSet
    fun bindReferralOptimizelyRegistrar(registrar: ReferralFeatureToggleRegistrar): OptimizelyRegistrar

    @Binds
    @IntoSet
    fun bindReferralUnleashRegistrar(registrar: ReferralFeatureToggleRegistrar): UnleashFeatureToggleRegistrar

    /**
     * The name does not say which set is meant; the return type places Registration in the
     * Optimizely set only.
     */
    @Binds
    @IntoSet
    fun bindRegistrationFeatureToggleRegistrar(registrar: RegistrationFeatureToggleRegistrar): OptimizelyRegistrar

    @Binds
    @IntoSet
    fun bindSDUiOptimizelyRegistrar(registrar: SDUiFeatureToggleRegistrar): OptimizelyRegistrar

    /**
     * Safety is split across three classes. SafetyLocationTracking and SafetyOptimizely feed the
     * Optimizely set here and just below, while SafetyFeatureToggleRegistrar feeds only the
     * Unleash set, so each of the three reaches exactly one set.
     */
    @Binds
    @IntoSet
    fun bindSafetyLocationTrackingOptimizelyRegistrar(registrar: SafetyLocationTrackingFeatureToggleRegistrar): OptimizelyRegistrar

    @Binds
    @IntoSet
    fun bindSafetyOptimizelyRegistrar(registrar: SafetyOptimizelyFeatureToggleRegistrar): OptimizelyRegistrar

    @Binds
    @IntoSet
    fun bindSafetyUnleashRegistrar(registrar: SafetyFeatureToggleRegistrar): UnleashFeatureToggleRegistrar

    @Binds
    @IntoSet
    fun bindSavingsOptimizelyRegistrar(registrar: SavingsFeatureToggleRegistrar): OptimizelyRegistrar

    @Binds
    @IntoSet
    fun bindSavingsUnleashRegistrar(registrar: SavingsFeatureToggleRegistrar): UnleashFeatureToggleRegistrar

    @Binds
    @IntoSet
    fun bindSettingsOptimizelyFeatureToggleRegistrar(registrar: SettingsFeatureToggleRegistrar): OptimizelyRegistrar

    @Binds
    @IntoSet
    fun bindSettingsUnleashFeatureToggleRegistrar(registrar: SettingsFeatureToggleRegistrar): UnleashFeatureToggleRegistrar

    @Binds
    @IntoSet
    fun bindSocialShareUnleashRegistrar(registrar: SocialShareFeatureToggleRegistrar): UnleashFeatureToggleRegistrar

    /**
     * Spend is the last paired registrar. Both its Optimizely binding and its Unleash binding
     * below must stay in place for it to appear in both sets.
     */
    @Binds
    @IntoSet
    fun bindSpendOptimizelyRegistrar(registrar: SpendFeatureToggleRegistrar): OptimizelyRegistrar

    @Binds
    @IntoSet
    fun bindSpendUnleashRegistrar(registrar: SpendFeatureToggleRegistrar): UnleashFeatureToggleRegistrar
}
