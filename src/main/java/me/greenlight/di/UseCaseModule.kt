/*
 * Maps use-case types to the classes that fulfil them, so Dagger can inject callers by the
 * abstract type. Every member is an abstract @Binds method: Dagger reads only its parameter and
 * return types and never calls it, so a request for the return type resolves to whatever binding
 * exists for the parameter type. The bindings come in two shapes: an interface bound to its Impl
 * class, or a concrete class exposed as the shared generic UseCase keyed by its own Action and
 * State pair. No method carries a scope or qualifier, so instance reuse follows the bindings of
 * the parameter types.
 */
package me.greenlight.di

import dagger.Binds
import dagger.Module

import me.greenlight.domain.auth.AppAuthenticationUseCase
import me.greenlight.domain.auth.AppAuthenticationUseCaseImpl
import me.greenlight.domain.dashboard.DashboardAction
import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.domain.dashboard.DashboardUseCase
import me.greenlight.domain.dashboard.growth.marketing.GrowthMarketingUseCase
import me.greenlight.domain.dashboard.growth.marketing.GrowthMarketingUseCaseImpl
import me.greenlight.domain.dashboard.onboarding.elo.EloUseCase
import me.greenlight.domain.dashboard.onboarding.elo.EloUseCaseImpl
import me.greenlight.domain.dashboard.onboarding.send.SendMoneyToChildrenAction
import me.greenlight.domain.dashboard.onboarding.send.SendMoneyToChildrenState
import me.greenlight.domain.dashboard.onboarding.send.SendMoneyToChildrenUseCase
import me.greenlight.domain.invest.cash_to_invest.CashToInvestUseCase
import me.greenlight.domain.invest.cash_to_invest.CashToInvestUseCaseImpl
import me.greenlight.domain.invest.child_invest_welcome.ChildInvestWelcomeUseCase
import me.greenlight.domain.invest.child_invest_welcome.ChildInvestWelcomeUseCaseImpl
import me.greenlight.domain.invest.company_stock_funds.CompanyStockFundUseCase
import me.greenlight.domain.invest.company_stock_funds.CompanyStockFundUseCaseImpl
import me.greenlight.domain.invest.dashboard.InvestDashboardUseCase
import me.greenlight.domain.invest.dashboard.InvestDashboardUseCaseImpl
import me.greenlight.domain.invest.etf_funds.FundsUseCase
import me.greenlight.domain.invest.etf_funds.FundsUseCaseImpl
import me.greenlight.domain.invest.invest_upgrade_plan_landing_page.InvestUpgradePlanLandingUseCase
import me.greenlight.domain.invest.invest_upgrade_plan_landing_page.InvestUpgradePlanLandingUseCaseImpl
import me.greenlight.domain.invest.investprofilesetup.InvestProfileSetUpAction
import me.greenlight.domain.invest.investprofilesetup.InvestProfileSetUpState
import me.greenlight.domain.invest.investprofilesetup.InvestProfileSetUpUseCase
import me.greenlight.domain.invest.monthly_statements.MonthlyStatementsUseCase
import me.greenlight.domain.invest.monthly_statements.MonthlyStatementsUseCaseImpl
import me.greenlight.domain.invest.parent_invest_recommendation.ParentInvestRecommendationAction
import me.greenlight.domain.invest.parent_invest_recommendation.ParentInvestRecommendationState
import me.greenlight.domain.invest.parent_invest_recommendation.ParentInvestRecommendationUseCase
import me.greenlight.domain.invest.parent_lets_get_started.ParentLetsGetStartedAction
import me.greenlight.domain.invest.parent_lets_get_started.ParentLetsGetStartedState
import me.greenlight.domain.invest.parent_lets_get_started.ParentLetsGetStartedUseCase
import me.greenlight.domain.invest.recurring.GetAutoInvestmentsUseCase
import me.greenlight.domain.invest.recurring.GetAutoInvestmentsUseCaseImpl
import me.greenlight.domain.invest.recurring_investments.RecurringInvestmentAction
import me.greenlight.domain.invest.recurring_investments.RecurringInvestmentState
import me.greenlight.domain.invest.recurring_investments.RecurringInvestmentUseCase
import me.greenlight.domain.invest.terms_and_conditions.TermsAndConditionsUseCase
import me.greenlight.domain.invest.terms_and_conditions.TermsAndConditionsUseCaseImpl
import me.greenlight.domain.invest.trade_confirmations.TradeConfirmationsUseCase
import me.greenlight.domain.invest.trade_confirmations.TradeConfirmationsUseCaseImpl
import me.greenlight.domain.story.StoryAction
import me.greenlight.domain.story.StoryState
import me.greenlight.domain.story.StoryUseCase
import me.greenlight.gift.redeem.child.ChildRedeemGiftUseCase
import me.greenlight.gift.redeem.child.ChildRedeemGiftUseCaseImpl
import me.greenlight.gift.redeem.parent.ParentRedeemGiftUseCase
import me.greenlight.gift.redeem.parent.ParentRedeemGiftUseCaseImpl
import me.greenlight.movemoney.v1.MoveMoneyUseCase
import me.greenlight.movemoney.v1.MoveMoneyUseCaseImpl
import me.greenlight.notifications.NotificationsAction
import me.greenlight.notifications.NotificationsState
import me.greenlight.notifications.NotificationsUseCase
import me.greenlight.onboarding.kyc.verifyidentity.VerifyIdentityUseCase
import me.greenlight.onboarding.kyc.verifyidentity.VerifyIdentityUseCaseImpl
import me.greenlight.p2p.paylink.PeerToPeerAction
import me.greenlight.p2p.paylink.PeerToPeerState
import me.greenlight.p2p.paylink.PeerToPeerUseCase
import me.greenlight.plan.PlanOptionsAction
import me.greenlight.plan.PlanOptionsState
import me.greenlight.plan.PlanOptionsUseCase
import me.greenlight.plan.cancel.CancelAccountUseCase
import me.greenlight.plan.cancel.CancelAccountUseCaseImpl
import me.greenlight.plan.pause.PauseAccountAction
import me.greenlight.plan.pause.PauseAccountState
import me.greenlight.plan.pause.PauseAccountUseCase
import me.greenlight.platform.arch.legacy.UseCase
import me.greenlight.settings.child.enableapp.EnableAppUseCase
import me.greenlight.settings.child.enableapp.EnableAppUseCaseImpl
import me.greenlight.settings.child.invite.InviteChildUseCase
import me.greenlight.settings.child.invite.InviteChildUseCaseImpl
import me.greenlight.settings.child.preferences.ChildPreferencesAction
import me.greenlight.settings.child.preferences.ChildPreferencesState
import me.greenlight.settings.child.preferences.ChildPreferencesUseCase
import me.greenlight.settings.child.settings.ChildSettingsUseCase
import me.greenlight.settings.child.settings.ChildSettingsUseCaseImpl
import me.greenlight.settings.child.settings.profile.ChildSettingsProfileUseCase
import me.greenlight.settings.child.settings.profile.ChildSettingsProfileUseCaseImpl
import me.greenlight.settings.child.settings.profile.edit.ChildSettingsEditProfileUseCase
import me.greenlight.settings.child.settings.profile.edit.ChildSettingsEditProfileUseCaseImpl
import me.greenlight.settings.child.setupandedit.SetupEditUseCase
import me.greenlight.settings.child.setupandedit.SetupEditUseCaseImpl
import me.greenlight.settings.parent.addchild.AddChildUseCase
import me.greenlight.settings.parent.addchild.AddChildUseCaseImpl
import me.greenlight.settings.parent.approver.add.AddApproverUseCase
import me.greenlight.settings.parent.approver.add.AddApproverUseCaseImpl
import me.greenlight.settings.parent.appsettings.NotificationSettingsAction
import me.greenlight.settings.parent.appsettings.NotificationSettingsState
import me.greenlight.settings.parent.appsettings.NotificationSettingsUseCase
import me.greenlight.settings.parent.funding.sources.FundingAccountsUseCase
import me.greenlight.settings.parent.funding.sources.FundingAccountsUseCaseImpl
import me.greenlight.settings.parent.identity_protection.IdentityProtectionAction
import me.greenlight.settings.parent.identity_protection.IdentityProtectionState
import me.greenlight.settings.parent.identity_protection.IdentityProtectionUseCase
import me.greenlight.settings.parent.inappreferral.InAppReferralUseCase
import me.greenlight.settings.parent.inappreferral.InAppReferralUseCaseImpl
import me.greenlight.settings.parent.profile.ParentProfileUseCase
import me.greenlight.settings.parent.profile.ParentProfileUseCaseImpl
import me.greenlight.spend.v1.SpendUseCase
import me.greenlight.spend.v1.SpendUseCaseImpl
import me.greenlight.taxdocuments.TaxDocumentUseCase
import me.greenlight.taxdocuments.TaxDocumentUseCaseImpl

@Module
interface UseCaseModule {
    /**
     * Dagger keys generic bindings on the full type with both arguments, so an injection site must
     * ask for exactly UseCase<DashboardAction, DashboardState>. A request for
     * UseCase<DashboardAction, NotificationsState> finds no binding and fails the build rather
     * than falling back to this one.
     */
    @Binds
    fun bindDashboardUseCase(useCase: DashboardUseCase): UseCase<DashboardAction, DashboardState>

    /**
     * The pair NotificationsAction and NotificationsState is this binding's key, which is why each
     * class exposed through the generic UseCase needs its own Action and State types to stay
     * distinct.
     */
    @Binds
    fun bindNotificationsUseCase(useCase: NotificationsUseCase): UseCase<NotificationsAction, NotificationsState>

    /**
     * Interface-shaped binding: a request for EloUseCase is answered with an EloUseCaseImpl, which
     * Dagger must be able to build from its own binding; if it cannot, compilation reports a
     * missing binding for EloUseCaseImpl.
     */
    @Binds
    fun bindEloUseCase(useCase: EloUseCaseImpl): EloUseCase

    /**
     * The parameter name differs from the usual useCase but has no effect, since only the types
     * take part in resolution.
     */
    @Binds
    fun bindChildPreferencesUseCase(childPreferencesUseCase: ChildPreferencesUseCase): UseCase<ChildPreferencesAction, ChildPreferencesState>

    @Binds
    fun bindAppAuthenticationUseCase(useCase: AppAuthenticationUseCaseImpl): AppAuthenticationUseCase

    /**
     * NotificationSettingsState and NotificationsState are different type arguments, so this key
     * and the notifications key do not collide.
     */
    @Binds
    fun bindNotificationSettingsUseCase(useCase: NotificationSettingsUseCase): UseCase<NotificationSettingsAction, NotificationSettingsState>

    @Binds
    fun bindAddChildUseCase(useCase: AddChildUseCaseImpl): AddChildUseCase

    @Binds
    fun bindInviteChildUseCase(useCase: InviteChildUseCaseImpl): InviteChildUseCase

    @Binds
    fun bindAddApproverUseCase(useCase: AddApproverUseCaseImpl): AddApproverUseCase

    @Binds
    fun bindParentProfileUseCase(useCase: ParentProfileUseCaseImpl): ParentProfileUseCase

    @Binds
    fun bindSetupEditUseCase(useCase: SetupEditUseCaseImpl): SetupEditUseCase

    @Binds
    fun bindTermsAndConditionsUseCase(useCase: TermsAndConditionsUseCaseImpl): TermsAndConditionsUseCase

    /**
     * Identity protection is reachable here only through the generic UseCase, so code that wants
     * it must name IdentityProtectionAction and IdentityProtectionState as the type arguments.
     */
    @Binds
    fun bindIdentityProtectionUseCase(useCase: IdentityProtectionUseCase): UseCase<IdentityProtectionAction, IdentityProtectionState>

    @Binds
    fun bindChildSettingsEditProfileUseCase(useCase: ChildSettingsEditProfileUseCaseImpl): ChildSettingsEditProfileUseCase

    @Binds
    fun bindChildSettingsProfileUseCase(useCase: ChildSettingsProfileUseCaseImpl): ChildSettingsProfileUseCase

    @Binds
    fun bindChildSettingsUseCase(useCase: ChildSettingsUseCaseImpl): ChildSettingsUseCase

    @Binds
    fun bindFundingAccountsUseCase(useCase: FundingAccountsUseCaseImpl): FundingAccountsUseCase

    @Binds
    fun bindInAppReferralUseCase(useCase: InAppReferralUseCaseImpl): InAppReferralUseCase

    /**
     * Child and parent gift redemption are separate interfaces with separate bindings, so either
     * side can be injected on its own and replaced without touching the other.
     */
    @Binds
    fun bindChildRedeemGiftUseCase(useCase: ChildRedeemGiftUseCaseImpl): ChildRedeemGiftUseCase

    @Binds
    fun bindParentRedeemGiftUseCase(useCase: ParentRedeemGiftUseCaseImpl): ParentRedeemGiftUseCase

    @Binds
    fun bindMoveMoneyUseCase(useCase: MoveMoneyUseCaseImpl): MoveMoneyUseCase

    /**
     * The plan bindings mix both shapes: plan options and pause account go through the generic
     * UseCase, while cancel account goes through its own interface, so their injection sites are
     * written differently.
     */
    @Binds
    fun bindPlanOptionsUseCase(planOptionsUseCase: PlanOptionsUseCase): UseCase<PlanOptionsAction, PlanOptionsState>

    @Binds
    fun bindCancelAccountUseCase(useCase: CancelAccountUseCaseImpl): CancelAccountUseCase

    @Binds
    fun bindPauseAccountUseCase(useCase: PauseAccountUseCase): UseCase<PauseAccountAction, PauseAccountState>

    @Binds
    fun bindSpendUseCase(useCase: SpendUseCaseImpl): SpendUseCase

    /**
     * From here through tax documents each binding pairs an interface with its Impl; replacing an
     * implementation in another graph means binding a different class to the same interface there.
     */
    @Binds
    fun bindInvestDashboardUseCase(useCase: InvestDashboardUseCaseImpl): InvestDashboardUseCase

    @Binds
    fun bindCompanyStockFundUseCase(useCase: CompanyStockFundUseCaseImpl): CompanyStockFundUseCase

    @Binds
    fun bindFundsUseCase(useCase: FundsUseCaseImpl): FundsUseCase

    @Binds
    fun bindCashToInvestUseCase(useCase: CashToInvestUseCaseImpl): CashToInvestUseCase

    @Binds
    fun bindTradeConfirmationsUseCase(useCase: TradeConfirmationsUseCaseImpl): TradeConfirmationsUseCase

    @Binds
    fun bindMonthlyStatementsUseCase(useCase: MonthlyStatementsUseCaseImpl): MonthlyStatementsUseCase

    @Binds
    fun bindTaxDocumentUseCase(useCase: TaxDocumentUseCaseImpl): TaxDocumentUseCase

    /**
     * The parameter type must be assignable to the return type. If
     * ParentInvestRecommendationUseCase stopped implementing UseCase with exactly these two type
     * arguments, this method would fail to compile and every consumer of the pair would lose its
     * binding.
     */
    @Binds
    fun bindParentInvestRecommendationUseCase(parentInvestRecommendationUseCase: ParentInvestRecommendationUseCase): UseCase<ParentInvestRecommendationAction, ParentInvestRecommendationState>

    @Binds
    fun bindParentLetsGetStartedUseCase(parentLetsGetStartedUseCase: ParentLetsGetStartedUseCase): UseCase<ParentLetsGetStartedAction, ParentLetsGetStartedState>

    @Binds
    fun bindChildInvestWelcomeUseCase(useCase: ChildInvestWelcomeUseCaseImpl): ChildInvestWelcomeUseCase

    @Binds
    fun bindGetAutoInvestmentsUseCase(useCase: GetAutoInvestmentsUseCaseImpl): GetAutoInvestmentsUseCase

    /**
     * The method name plays no part in resolution, so renaming it changes nothing for consumers;
     * only the RecurringInvestmentAction and RecurringInvestmentState pair matters.
     */
    @Binds
    fun bindRecurringInvestmentUseCaseUseCase(useCase: RecurringInvestmentUseCase): UseCase<RecurringInvestmentAction, RecurringInvestmentState>

    /**
     * The action and state types come from the dashboard onboarding package, but the key is only
     * the type pair, so any class requesting it receives SendMoneyToChildrenUseCase regardless of
     * its own package.
     */
    @Binds
    fun bindSendMoneyToChildrenUseCase(useCase: SendMoneyToChildrenUseCase): UseCase<SendMoneyToChildrenAction, SendMoneyToChildrenState>

    @Binds
    fun bindInvestUpgradePlanLandingUseCase(useCase: InvestUpgradePlanLandingUseCaseImpl): InvestUpgradePlanLandingUseCase

    @Binds
    fun bindEnableAppUseCase(useCase: EnableAppUseCaseImpl): EnableAppUseCase

    /**
     * Unlike the neighbouring enable-app and verify-identity bindings, which use interfaces,
     * InvestProfileSetUpUseCase is exposed as a generic UseCase, so consumers must request the
     * UseCase form with these type arguments.
     */
    @Binds
    fun bindInvestProfileSetUpUseCase(useCase: InvestProfileSetUpUseCase): UseCase<InvestProfileSetUpAction, InvestProfileSetUpState>

    @Binds
    fun bindVerifyIdentityUseCase(useCase: VerifyIdentityUseCaseImpl): VerifyIdentityUseCase

    @Binds
    fun bindGrowthMarketingUseCase(useCase: GrowthMarketingUseCaseImpl): GrowthMarketingUseCase

    @Binds
    fun bindPeerToPeerUseCase(useCase: PeerToPeerUseCase): UseCase<PeerToPeerAction, PeerToPeerState>

    @Binds
    fun bindStoryUseCase(useCase: StoryUseCase): UseCase<StoryAction, StoryState>
}
