package me.greenlight.di;

import javax.inject.Provider;
import me.greenlight.app.refresh.allowance.di.AllowanceModule_ContributeParentViewAllowanceFragment;
import me.greenlight.app.refresh.child.card.activate.di.ActivateCardModule_ContributeParentActivateCardFragment;
import me.greenlight.app.refresh.child.card.pin.SetCardPinUseCaseImpl;
import me.greenlight.app.refresh.child.card.pin.SetCardPinViewModel;
import me.greenlight.app.refresh.child.card.pin.di.SetCardPinModule_ContributeSetCardPinFragment;
import me.greenlight.app.refresh.child.setupandedit.SetupEditUseCaseImpl;
import me.greenlight.app.refresh.child.setupandedit.SetupEditViewModel;
import me.greenlight.app.refresh.child.setupandedit.di.SetupEditModule_ContributeSetupEditFragment;
import me.greenlight.app.refresh.chores.parent.ParentChoresUseCaseImpl;
import me.greenlight.app.refresh.chores.parent.ParentChoresViewModel;
import me.greenlight.app.refresh.chores.parent.di.ParentChoresModule_ContributeOnetimeChoreDetailFragment;
import me.greenlight.app.refresh.chores.parent.di.ParentChoresModule_ContributeOnetimeChoreOptionsFragment;
import me.greenlight.app.refresh.chores.parent.di.ParentChoresModule_ContributeOnetimeChoresDetailManagerFragment;
import me.greenlight.app.refresh.chores.parent.di.ParentChoresModule_ContributeOnetimeChoresFragment;
import me.greenlight.app.refresh.chores.parent.di.ParentChoresModule_ContributeParentChoresFragment;
import me.greenlight.app.refresh.chores.parent.di.ParentChoresModule_ContributeScheduleWeeklyChoresFragment;
import me.greenlight.app.refresh.customcard.di.CustomCardModule_ContributeParentCustomCardFragment;
import me.greenlight.app.refresh.dashboard.di.DashboardModule_ContributeParentDashboardFragment;
import me.greenlight.app.refresh.gift.redeem.parent.ParentRedeemGiftUseCaseImpl;
import me.greenlight.app.refresh.gift.redeem.parent.ParentRedeemGiftViewModel;
import me.greenlight.app.refresh.gift.redeem.parent.di.ParentRedeemGiftModule_ContributeParentRedeemGiftFragment;
import me.greenlight.app.refresh.gift.validate.ValidateGiftUseCaseImpl;
import me.greenlight.app.refresh.gift.validate.ValidateGiftViewModel;
import me.greenlight.app.refresh.gift.validate.di.ValidateGiftModule_ContributeValidateGiftFragment;
import me.greenlight.app.refresh.give.di.GiveModule_ContributeParentGiveFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeChildTermsAndConditionsFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeCompanyStockSearchFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeEtfSearchFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeEtfSearchGlobalFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeInvestDashboardFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeNuggetWebFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeTaxDocumentFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeTradeConfirmationsFragment;
import me.greenlight.app.refresh.invest.tax_documents.TaxDocumentUseCaseImpl;
import me.greenlight.app.refresh.invest.tax_documents.TaxDocumentViewModel;
import me.greenlight.app.refresh.invest.terms_and_conditions.TermsAndConditionsUseCaseImpl;
import me.greenlight.app.refresh.invest.terms_and_conditions.TermsAndConditionsViewModel;
import me.greenlight.app.refresh.invest.trade_confirmations.TradeConfirmationsUseCaseImpl;
import me.greenlight.app.refresh.invest.trade_confirmations.TradeConfirmationsViewModel;
import me.greenlight.app.refresh.kyc.kba.di.KBAQuestionsModule_ContributeRegKBAQuestionsFragment;
import me.greenlight.app.refresh.main.RefreshUseCaseImpl;
import me.greenlight.app.refresh.main.RefreshViewModel;
import me.greenlight.app.refresh.movemoney.di.MoveMoneyModule_ProvideNsfAlert;
import me.greenlight.app.refresh.notifications.NotificationFragmentUseCaseImpl;
import me.greenlight.app.refresh.notifications.NotificationsViewModel;
import me.greenlight.app.refresh.notifications.di.NotificationFragmentModule_ContributeNotificationsFragment;
import me.greenlight.app.refresh.parent.settings.ParentSettingsUseCaseImpl;
import me.greenlight.app.refresh.parent.settings.ParentSettingsViewModel;
import me.greenlight.app.refresh.parent.settings.appsettings.NotificationSettingsUseCaseImpl;
import me.greenlight.app.refresh.parent.settings.appsettings.NotificationSettingsViewModel;
import me.greenlight.app.refresh.parent.settings.appsettings.di.NotificationSettingsModule_ContributeNotificationSettingsFragment;
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.di.CardsModule_ContributeParentManageCardFragment;
import me.greenlight.app.refresh.parent.settings.cards.replace.ReplaceCardUseCaseImpl;
import me.greenlight.app.refresh.parent.settings.cards.replace.ReplaceCardViewModel;
import me.greenlight.app.refresh.parent.settings.cards.replace.di.ReplaceCardModule_ContributeReplaceCardFragment;
import me.greenlight.app.refresh.parent.settings.cards.replace.di.ReplaceCardModule_ContributesReportCardLostOrStolenFragment;
import me.greenlight.app.refresh.parent.settings.cards.replace.di.ReplaceCardModule_ContributesReviewTransactionFragment;
import me.greenlight.app.refresh.parent.settings.di.ParentSettingsModule_ContributeParentSettingsFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.di.FundingAccountsModule_ContributeVerifyAchFragment;
import me.greenlight.app.refresh.parent.settings.inappreferral.di.InAppReferralModule_ContributeParentInAppReferralFragment;
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsUseCaseImpl;
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsViewModel;
import me.greenlight.app.refresh.parent.settings.plan.di.PlanOptionsModule_ContributePlanOptionsFragment;
import me.greenlight.app.refresh.parent.settings.plan.di.PlanOptionsModule_ContributeStarterPlanDetailsFragment;
import me.greenlight.app.refresh.parent.settings.profile.ParentProfileViewModel;
import me.greenlight.app.refresh.parent.settings.profile.RefreshParentProfileUseCaseImpl;
import me.greenlight.app.refresh.parent.settings.profile.di.RefreshParentProfileModule_ContributeRefreshParentProfileFragment;
import me.greenlight.app.refresh.parent.settings.referral.ReferralUseCaseImpl;
import me.greenlight.app.refresh.parent.settings.referral.ReferralViewModel;
import me.greenlight.app.refresh.parent.settings.referral.di.ReferralModule_ContributeReferralFragment;
import me.greenlight.app.refresh.recentactivity.RecentActivityUseCaseImpl;
import me.greenlight.app.refresh.recentactivity.RecentActivityViewModel;
import me.greenlight.app.refresh.recentactivity.di.RecentActivityModule_ContributeParentRecentActivityFragment;
import me.greenlight.app.refresh.recentactivity.di.RecentActivityModule_ContributeRecentActivityFragment;
import me.greenlight.app.refresh.save.SaveUseCaseImpl;
import me.greenlight.app.refresh.save.SaveViewModel;
import me.greenlight.app.refresh.save.di.RefreshSaveModule_ContributeParentCreateSavingsGoalFragment;
import me.greenlight.app.refresh.save.di.RefreshSaveModule_ContributeParentPPIFragment;
import me.greenlight.app.refresh.save.di.RefreshSaveModule_ContributeParentPaidInterestFragment;
import me.greenlight.app.refresh.save.di.RefreshSaveModule_ContributeParentRoundUpsFragment;
import me.greenlight.app.refresh.save.di.RefreshSaveModule_ContributeRefreshParentSaveFragment;
import me.greenlight.app.refresh.save.di.RefreshSaveModule_ContributeRoundupsFragment;
import me.greenlight.app.refresh.spend.SpendUseCaseImpl;
import me.greenlight.app.refresh.spend.SpendViewModel;
import me.greenlight.app.refresh.spend.di.SpendModule_ContributeParentSpendFragment;
import me.greenlight.app.refresh.spend.di.SpendModule_ContributeParentStoreSearchFragment;
import me.greenlight.app.refresh.spend.di.SpendModule_ContributeSpendFragment;
import me.greenlight.app.refresh.spend.di.SpendModule_ContributeStoreSearchFragment;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease;

/**
 * Final, so every AppComponent obtained through this type is exactly this implementation. No
 * subclass can replace the objects it supplies.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * This is a non-static inner class, so each instance keeps a reference to its enclosing
   * DaggerAppComponent. It cannot be created without one, and it keeps that component reachable
   * for as long as it lives. Being private, it is only reachable from outside through the
   * RefreshActivitySubcomponent interface it implements.
   */
  private final class RefreshActivitySubcomponentImpl implements ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease.RefreshActivitySubcomponent {
    /**
     * Every field in this class holds a javax.inject Provider rather than the object itself, so
     * nothing is built until get() is called. Whether repeated get() calls return a fresh or a
     * shared instance depends on the Provider assigned, not on the field's type. The fields are
     * neither final nor initialized, so each one is null until assigned, and calling get() on it
     * before then throws NullPointerException.
     */
    private Provider<RefreshViewModel> refreshViewModelProvider;

    /**
     * Screens with a view model have it paired with a use case implementation held in a
     * neighbouring field, so the use case has its own provider rather than living only inside the
     * view model's. The pairs below follow the same layout, view model first, use case second,
     * though a few pairs list them the other way round.
     */
    private Provider<RefreshUseCaseImpl> refreshUseCaseImplProvider;

    private Provider<RecentActivityUseCaseImpl> recentActivityUseCaseImplProvider;

    private Provider<RecentActivityViewModel> recentActivityViewModelProvider;

    private Provider<NotificationsViewModel> notificationsViewModelProvider;

    private Provider<NotificationFragmentUseCaseImpl> notificationFragmentUseCaseImplProvider;

    private Provider<SpendViewModel> spendViewModelProvider;

    private Provider<SpendUseCaseImpl> spendUseCaseImplProvider;

    private Provider<SaveViewModel> saveViewModelProvider;

    private Provider<SaveUseCaseImpl> saveUseCaseImplProvider;

    private Provider<ParentChoresViewModel> parentChoresViewModelProvider;

    private Provider<ParentChoresUseCaseImpl> parentChoresUseCaseImplProvider;

    private Provider<ParentProfileViewModel> parentProfileViewModelProvider;

    private Provider<RefreshParentProfileUseCaseImpl> refreshParentProfileUseCaseImplProvider;

    private Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;

    private Provider<NotificationSettingsUseCaseImpl> notificationSettingsUseCaseImplProvider;

    private Provider<ParentSettingsViewModel> parentSettingsViewModelProvider;

    private Provider<ParentSettingsUseCaseImpl> parentSettingsUseCaseImplProvider;

    /**
     * This holds a Provider of a Factory, not of the fragment subcomponent itself. get() yields
     * the factory, and each subcomponent comes from calling that factory. One field therefore
     * serves any number of fragment instances.
     */
    private Provider<KBAQuestionsModule_ContributeRegKBAQuestionsFragment.RegKBAQuestionsFragmentSubcomponent.Factory> regKBAQuestionsFragmentSubcomponentFactoryProvider;

    /**
     * The pairs resume here after the KBA factory. That factory has no view model or use case
     * field of its own in this class.
     */
    private Provider<SetCardPinViewModel> setCardPinViewModelProvider;

    private Provider<SetCardPinUseCaseImpl> setCardPinUseCaseImplProvider;

    private Provider<ValidateGiftViewModel> validateGiftViewModelProvider;

    private Provider<ValidateGiftUseCaseImpl> validateGiftUseCaseImplProvider;

    private Provider<ParentRedeemGiftViewModel> parentRedeemGiftViewModelProvider;

    private Provider<ParentRedeemGiftUseCaseImpl> parentRedeemGiftUseCaseImplProvider;

    private Provider<ReplaceCardViewModel> replaceCardViewModelProvider;

    private Provider<ReplaceCardUseCaseImpl> replaceCardUseCaseImplProvider;

    private Provider<ReferralViewModel> referralViewModelProvider;

    private Provider<ReferralUseCaseImpl> referralUseCaseImplProvider;

    private Provider<SetupEditViewModel> setupEditViewModelProvider;

    private Provider<SetupEditUseCaseImpl> setupEditUseCaseImplProvider;

    private Provider<PlanOptionsViewModel> planOptionsViewModelProvider;

    private Provider<PlanOptionsUseCaseImpl> planOptionsUseCaseImplProvider;

    private Provider<TermsAndConditionsViewModel> termsAndConditionsViewModelProvider;

    private Provider<TermsAndConditionsUseCaseImpl> termsAndConditionsUseCaseImplProvider;

    private Provider<TaxDocumentViewModel> taxDocumentViewModelProvider;

    private Provider<TaxDocumentUseCaseImpl> taxDocumentUseCaseImplProvider;

    private Provider<TradeConfirmationsViewModel> tradeConfirmationsViewModelProvider;

    private Provider<TradeConfirmationsUseCaseImpl> tradeConfirmationsUseCaseImplProvider;

    /**
     * Unlike the fields above, these two are neither a view model, a use case, nor a fragment
     * factory. They are held once for the whole activity subcomponent rather than once per screen.
     */
    private Provider<ActiveChild> provideActiveChildProvider;

    private Provider<ActiveParent> provideActiveParentProvider;

    /**
     * From here to the end, each field is a provider of a Factory nested in the module type named
     * in its declaration. The module name and the nested subcomponent name must both match the
     * imports above, or the class will not compile. Changing either name means changing the import
     * and the field type together.
     */
    private Provider<DashboardModule_ContributeParentDashboardFragment.ParentDashboardFragmentSubcomponent.Factory> parentDashboardFragmentSubcomponentFactoryProvider;

    /**
     * The next several factories all come from InvestDashboardModule, one per investing screen.
     * Their field names follow the subcomponent name, not the module member name, so
     * ContributeInvestDashboardFragment is found under
     * parentInvestDashboardFragmentSubcomponentFactoryProvider.
     */
    private Provider<InvestDashboardModule_ContributeInvestDashboardFragment.ParentInvestDashboardFragmentSubcomponent.Factory> parentInvestDashboardFragmentSubcomponentFactoryProvider;

    private Provider<InvestDashboardModule_ContributeEtfSearchFragment.ParentEtfSearchFragmentSubcomponent.Factory> parentEtfSearchFragmentSubcomponentFactoryProvider;

    private Provider<InvestDashboardModule_ContributeEtfSearchGlobalFragment.ParentEtfGlobalSearchFragmentSubcomponent.Factory> parentEtfGlobalSearchFragmentSubcomponentFactoryProvider;

    private Provider<InvestDashboardModule_ContributeCompanyStockSearchFragment.ParentCompanyStockSearchFragmentSubcomponent.Factory> parentCompanyStockSearchFragmentSubcomponentFactoryProvider;

    private Provider<InvestDashboardModule_ContributeTaxDocumentFragment.TaxDocumentFragmentSubcomponent.Factory> taxDocumentFragmentSubcomponentFactoryProvider;

    private Provider<InvestDashboardModule_ContributeTradeConfirmationsFragment.TradeConfirmationsFragmentSubcomponent.Factory> tradeConfirmationsFragmentSubcomponentFactoryProvider;

    private Provider<InvestDashboardModule_ContributeChildTermsAndConditionsFragment.TermsAndConditionsFragmentSubcomponent.Factory> termsAndConditionsFragmentSubcomponentFactoryProvider;

    private Provider<InvestDashboardModule_ContributeNuggetWebFragment.NuggetWebFragmentSubcomponent.Factory> nuggetWebFragmentSubcomponentFactoryProvider;

    /**
     * Parent and non-parent variants of the same screen have separate factories. For example,
     * recent activity has both ParentRecentActivityFragment and RecentActivityFragment, and spend
     * and store search follow the same split. Each variant must be wired through its own field.
     */
    private Provider<RecentActivityModule_ContributeParentRecentActivityFragment.ParentRecentActivityFragmentSubcomponent.Factory> parentRecentActivityFragmentSubcomponentFactoryProvider;

    private Provider<RecentActivityModule_ContributeRecentActivityFragment.RecentActivityFragmentSubcomponent.Factory> recentActivityFragmentSubcomponentFactoryProvider;

    private Provider<NotificationFragmentModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent.Factory> notificationsFragmentSubcomponentFactoryProvider;

    private Provider<SpendModule_ContributeParentSpendFragment.ParentSpendFragmentSubcomponent.Factory> parentSpendFragmentSubcomponentFactoryProvider;

    private Provider<SpendModule_ContributeParentStoreSearchFragment.ParentStoreSearchFragmentSubcomponent.Factory> parentStoreSearchFragmentSubcomponentFactoryProvider;

    private Provider<SpendModule_ContributeSpendFragment.SpendFragmentSubcomponent.Factory> spendFragmentSubcomponentFactoryProvider;

    private Provider<SpendModule_ContributeStoreSearchFragment.StoreSearchFragmentSubcomponent.Factory> storeSearchFragmentSubcomponentFactoryProvider;

    /**
     * In the save module, the field is named after the subcomponent, ParentSaveFragment, not the
     * module member, ContributeRefreshParentSaveFragment.
     */
    private Provider<RefreshSaveModule_ContributeRefreshParentSaveFragment.ParentSaveFragmentSubcomponent.Factory> parentSaveFragmentSubcomponentFactoryProvider;

    private Provider<RefreshSaveModule_ContributeParentCreateSavingsGoalFragment.ParentCreateSavingsGoalFragmentSubcomponent.Factory> parentCreateSavingsGoalFragmentSubcomponentFactoryProvider;

    private Provider<RefreshSaveModule_ContributeParentPaidInterestFragment.ParentPaidInterestFragmentSubcomponent.Factory> parentPaidInterestFragmentSubcomponentFactoryProvider;

    private Provider<RefreshSaveModule_ContributeParentPPIFragment.ParentPPIFragmentSubcomponent.Factory> parentPPIFragmentSubcomponentFactoryProvider;

    private Provider<RefreshSaveModule_ContributeParentRoundUpsFragment.ParentRoundUpsFragmentSubcomponent.Factory> parentRoundUpsFragmentSubcomponentFactoryProvider;

    /**
     * This is the non-parent round-ups factory, distinct from the parent one above. The field
     * names differ only by the leading "parent".
     */
    private Provider<RefreshSaveModule_ContributeRoundupsFragment.RoundUpsFragmentSubcomponent.Factory> roundUpsFragmentSubcomponentFactoryProvider;

    private Provider<CustomCardModule_ContributeParentCustomCardFragment.ParentCustomCardFragmentSubcomponent.Factory> parentCustomCardFragmentSubcomponentFactoryProvider;

    private Provider<ParentChoresModule_ContributeParentChoresFragment.ParentChoresFragmentSubcomponent.Factory> parentChoresFragmentSubcomponentFactoryProvider;

    private Provider<ParentChoresModule_ContributeOnetimeChoresFragment.OnetimeChoreFragmentSubcomponent.Factory> onetimeChoreFragmentSubcomponentFactoryProvider;

    private Provider<ParentChoresModule_ContributeOnetimeChoreDetailFragment.OnetimeChoreDetailFragmentSubcomponent.Factory> onetimeChoreDetailFragmentSubcomponentFactoryProvider;

    private Provider<ParentChoresModule_ContributeOnetimeChoreOptionsFragment.OnetimeChoreOptionsFragmentSubcomponent.Factory> onetimeChoreOptionsFragmentSubcomponentFactoryProvider;

    private Provider<ParentChoresModule_ContributeOnetimeChoresDetailManagerFragment.OnetimeChoresDetailManagerFragmentSubcomponent.Factory> onetimeChoresDetailManagerFragmentSubcomponentFactoryProvider;

    private Provider<ParentChoresModule_ContributeScheduleWeeklyChoresFragment.ScheduleWeeklyChoresFragmentSubcomponent.Factory> scheduleWeeklyChoresFragmentSubcomponentFactoryProvider;

    private Provider<GiveModule_ContributeParentGiveFragment.ParentGiveFragmentSubcomponent.Factory> parentGiveFragmentSubcomponentFactoryProvider;

    private Provider<SetupEditModule_ContributeSetupEditFragment.SetupEditFragmentSubcomponent.Factory> setupEditFragmentSubcomponentFactoryProvider;

    private Provider<RefreshParentProfileModule_ContributeRefreshParentProfileFragment.ParentProfileFragmentSubcomponent.Factory> parentProfileFragmentSubcomponentFactoryProvider;

    private Provider<FundingAccountsModule_ContributeVerifyAchFragment.VerifyAchFragmentSubcomponent.Factory> verifyAchFragmentSubcomponentFactoryProvider;

    private Provider<NotificationSettingsModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory> notificationSettingsFragmentSubcomponentFactoryProvider;

    private Provider<ParentSettingsModule_ContributeParentSettingsFragment.ParentSettingsFragmentSubcomponent.Factory> parentSettingsFragmentSubcomponentFactoryProvider;

    private Provider<PlanOptionsModule_ContributePlanOptionsFragment.PlanOptionsFragmentSubcomponent.Factory> planOptionsFragmentSubcomponentFactoryProvider;

    private Provider<PlanOptionsModule_ContributeStarterPlanDetailsFragment.StarterPlanDetailsFragmentSubcomponent.Factory> starterPlanDetailsFragmentSubcomponentFactoryProvider;

    private Provider<InAppReferralModule_ContributeParentInAppReferralFragment.ParentInAppReferralFragmentSubcomponent.Factory> parentInAppReferralFragmentSubcomponentFactoryProvider;

    private Provider<ReferralModule_ContributeReferralFragment.ReferralFragmentSubcomponent.Factory> referralFragmentSubcomponentFactoryProvider;

    private Provider<CardsModule_ContributeParentManageCardFragment.ParentManageCardFragmentSubcomponent.Factory> parentManageCardFragmentSubcomponentFactoryProvider;

    /**
     * These two ReplaceCardModule members are spelled Contributes, while their neighbours use
     * Contribute. The field names drop that difference, so look them up by type rather than by
     * field name.
     */
    private Provider<ReplaceCardModule_ContributesReviewTransactionFragment.ReviewTransactionFragmentSubcomponent.Factory> reviewTransactionFragmentSubcomponentFactoryProvider;

    private Provider<ReplaceCardModule_ContributesReportCardLostOrStolenFragment.ReportCardLostOrStolenFragmentSubcomponent.Factory> reportCardLostOrStolenFragmentSubcomponentFactoryProvider;

    private Provider<ReplaceCardModule_ContributeReplaceCardFragment.ReplaceCardFragmentSubcomponent.Factory> replaceCardFragmentSubcomponentFactoryProvider;

    private Provider<SetCardPinModule_ContributeSetCardPinFragment.SetCardPinFragmentSubcomponent.Factory> setCardPinFragmentSubcomponentFactoryProvider;

    private Provider<ParentRedeemGiftModule_ContributeParentRedeemGiftFragment.ParentRedeemGiftFragmentSubcomponent.Factory> parentRedeemGiftFragmentSubcomponentFactoryProvider;

    private Provider<ValidateGiftModule_ContributeValidateGiftFragment.ValidateGiftFragmentSubcomponent.Factory> validateGiftFragmentSubcomponentFactoryProvider;

    /**
     * Its module member is named ProvideNsfAlert rather than Contribute..., yet the field still
     * holds a Factory provider like its neighbours. Look it up by its NsfAlertSubcomponent type.
     */
    private Provider<MoveMoneyModule_ProvideNsfAlert.NsfAlertSubcomponent.Factory> nsfAlertSubcomponentFactoryProvider;

    private Provider<ActivateCardModule_ContributeParentActivateCardFragment.ParentActivateCardFragmentSubcomponent.Factory> parentActivateCardFragmentSubcomponentFactoryProvider;

    private Provider<AllowanceModule_ContributeParentViewAllowanceFragment.ParentViewAllowanceFragmentSubcomponent.Factory> parentViewAllowanceFragmentSubcomponentFactoryProvider;
  }
}
