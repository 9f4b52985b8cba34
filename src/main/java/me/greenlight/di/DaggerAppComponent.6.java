package me.greenlight.di;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;
import me.greenlight.app.contacts.ContactsActivity;
import me.greenlight.app.main.CropProfilePictureActivity;
import me.greenlight.app.main.TDOMainActivity;
import me.greenlight.app.onboarding.WelcomeActivity;
import me.greenlight.app.referral.HowReferralsWorkActivity;
import me.greenlight.app.refresh.allowance.ChildViewAllowanceFragment;
import me.greenlight.app.refresh.allowance.EditAllowanceFragment;
import me.greenlight.app.refresh.allowance.ParentViewAllowanceFragment;
import me.greenlight.app.refresh.allowance.ViewAllowanceFragment;
import me.greenlight.app.refresh.auth.AppPasswordAuthenticationFragment;
import me.greenlight.app.refresh.child.card.activate.ActivateCardFragment;
import me.greenlight.app.refresh.child.card.activate.ChildActivateCardFragment;
import me.greenlight.app.refresh.child.card.activate.ParentActivateCardFragment;
import me.greenlight.app.refresh.child.card.activate.di.ActivateCardModule_ContributeActivateCardFragment;
import me.greenlight.app.refresh.child.card.pin.SetCardPinFragment;
import me.greenlight.app.refresh.child.enableapp.EnableAppFragment;
import me.greenlight.app.refresh.child.preferences.ChildPreferencesFragment;
import me.greenlight.app.refresh.child.settings.ChildSettingsFragment;
import me.greenlight.app.refresh.child.settings.profile.ChildSettingsProfileFragment;
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditDateOfBirthFragment;
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditEmailFragment;
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditGenderFragment;
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditNameFragment;
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditPasswordFragment;
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditPhoneFragment;
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditProfileFragment;
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditUsernameFragment;
import me.greenlight.app.refresh.child.setupandedit.SetupEditFragment;
import me.greenlight.app.refresh.chores.child.ChildChoresDayFragment;
import me.greenlight.app.refresh.chores.child.ChildChoresFragment;
import me.greenlight.app.refresh.chores.child.detail.ChildChoresDetailFragment;
import me.greenlight.app.refresh.chores.child.detail.ChildChoresDetailManagerFragment;
import me.greenlight.app.refresh.chores.parent.ParentChoresFragment;
import me.greenlight.app.refresh.chores.parent.di.ParentChoresModule_ContributeAddWeeklyChoresFragment;
import me.greenlight.app.refresh.chores.parent.onetime.OnetimeChoreDetailFragment;
import me.greenlight.app.refresh.chores.parent.onetime.OnetimeChoreFragment;
import me.greenlight.app.refresh.chores.parent.onetime.OnetimeChoresDetailManagerFragment;
import me.greenlight.app.refresh.chores.parent.options.AddWeeklyChoresFragment;
import me.greenlight.app.refresh.chores.parent.options.EditWeeklyChoreFragment;
import me.greenlight.app.refresh.chores.parent.options.OnetimeChoreOptionsFragment;
import me.greenlight.app.refresh.chores.parent.options.ScheduleWeeklyChoresFragment;
import me.greenlight.app.refresh.chores.parent.weekly.WeeklyChoresDetailFragment;
import me.greenlight.app.refresh.chores.parent.weekly.WeeklyChoresDetailManagerFragment;
import me.greenlight.app.refresh.chores.parent.weekly.WeeklyChoresFragment;
import me.greenlight.app.refresh.customcard.ChildCustomCardFragment;
import me.greenlight.app.refresh.customcard.CustomCardFragment;
import me.greenlight.app.refresh.customcard.ParentCustomCardFragment;
import me.greenlight.app.refresh.customcard.addphoto.AddPhotoFragment;
import me.greenlight.app.refresh.customcard.cardselector.CardSelectorFragment;
import me.greenlight.app.refresh.customcard.di.CustomCardModule_ContributeAddPhotoFragment;
import me.greenlight.app.refresh.dashboard.ChildDashboardFragment;
import me.greenlight.app.refresh.dashboard.DashboardFragment;
import me.greenlight.app.refresh.dashboard.FamilyMemberFragment;
import me.greenlight.app.refresh.dashboard.ParentDashboardFragment;
import me.greenlight.app.refresh.dashboard.child.ChildAppDashboardFragment;
import me.greenlight.app.refresh.gift.redeem.child.ChildRedeemGiftFragment;
import me.greenlight.app.refresh.gift.redeem.parent.ParentRedeemGiftFragment;
import me.greenlight.app.refresh.gift.validate.ValidateGiftFragment;
import me.greenlight.app.refresh.give.ChildGiveFragment;
import me.greenlight.app.refresh.give.ParentGiveFragment;
import me.greenlight.app.refresh.help.HelpWebViewFragment;
import me.greenlight.app.refresh.invest.cash_to_invest.CashToInvestFragment;
import me.greenlight.app.refresh.invest.child_invest_welcome.ChildInvestWelcomeFragment;
import me.greenlight.app.refresh.invest.company_stock_funds.CompanyStockFundFragment;
import me.greenlight.app.refresh.invest.company_stock_search.child.ChildCompanyStockSearchFragment;
import me.greenlight.app.refresh.invest.company_stock_search.parent.ParentCompanyStockSearchFragment;
import me.greenlight.app.refresh.invest.dashboard.NuggetWebFragment;
import me.greenlight.app.refresh.invest.dashboard.child.ChildInvestDashboardFragment;
import me.greenlight.app.refresh.invest.dashboard.parent.ParentInvestDashboardFragment;
import me.greenlight.app.refresh.invest.etf_funds.FundsFragment;
import me.greenlight.app.refresh.invest.etfresearch.child.ChildEtfGlobalSearchFragment;
import me.greenlight.app.refresh.invest.etfresearch.child.ChildEtfSearchFragment;
import me.greenlight.app.refresh.invest.etfresearch.parent.ParentEtfGlobalSearchFragment;
import me.greenlight.app.refresh.invest.etfresearch.parent.ParentEtfSearchFragment;
import me.greenlight.app.refresh.invest.invest_upgrade_plan_landing_page.InvestUpgradePlanLandingFragment;
import me.greenlight.app.refresh.invest.investprofilesetup.AccountMultiSelectFragment;
import me.greenlight.app.refresh.invest.investprofilesetup.AccountSingleSelectFragment;
import me.greenlight.app.refresh.invest.investprofilesetup.InvestReviewFragment;
import me.greenlight.app.refresh.invest.investprofilesetup.InvestRiskQuestionsFragment;
import me.greenlight.app.refresh.invest.investprofilesetup.InvestWelcomeFragment;
import me.greenlight.app.refresh.invest.investprofilesetup.di.InvestProfileSetUpModule_ContributeAccountMultiSelectFragment;
import me.greenlight.app.refresh.invest.investprofilesetup.di.InvestProfileSetUpModule_ContributeAccountSingleSelectFragment;
import me.greenlight.app.refresh.invest.monthly_statements.MonthlyStatementsFragment;
import me.greenlight.app.refresh.invest.tax_documents.TaxDocumentFragment;
import me.greenlight.app.refresh.invest.terms_and_conditions.TermsAndConditionsFragment;
import me.greenlight.app.refresh.invest.trade_confirmations.TradeConfirmationsFragment;
import me.greenlight.app.refresh.kyc.kba.KBAQuestionsFragment;
import me.greenlight.app.refresh.kyc.kba.app.AppKBAQuestionsFragment;
import me.greenlight.app.refresh.kyc.kba.di.KBAQuestionsModule_ContributeAppKBAQuestionsFragment;
import me.greenlight.app.refresh.kyc.kba.reg.RegKBAQuestionsFragment;
import me.greenlight.app.refresh.kyc.verifyidentity.VerifyIdentityFragment;
import me.greenlight.app.refresh.main.RefreshActivity;
import me.greenlight.app.refresh.movemoney.ui.MoveMoneyFragment;
import me.greenlight.app.refresh.movemoney.ui.fundingrequest.MoveMoneyFundingRequestFragment;
import me.greenlight.app.refresh.movemoney.ui.investbuysell.MoveMoneyInvestBuySellFragment;
import me.greenlight.app.refresh.movemoney.util.NsfAlertHelper;
import me.greenlight.app.refresh.notifications.NotificationsFragment;
import me.greenlight.app.refresh.parent.settings.ParentSettingsFragment;
import me.greenlight.app.refresh.parent.settings.addchild.AddChildFragment;
import me.greenlight.app.refresh.parent.settings.addchild.di.AddChildModule_ContributeAddChildFragment;
import me.greenlight.app.refresh.parent.settings.approver.add.AddApproverFragment;
import me.greenlight.app.refresh.parent.settings.approver.add.di.AddApproverModule_ContributeAddApproverFragment;
import me.greenlight.app.refresh.parent.settings.approver.view.ViewApproverFragment;
import me.greenlight.app.refresh.parent.settings.appsettings.NotificationSettingsFragment;
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.cards.CardsFragment;
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.managecard.ChildManageCardFragment;
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.managecard.ParentManageCardFragment;
import me.greenlight.app.refresh.parent.settings.cards.replace.view.ConfirmAddressFragment;
import me.greenlight.app.refresh.parent.settings.cards.replace.view.ReplaceCardFragment;
import me.greenlight.app.refresh.parent.settings.cards.replace.view.ReportCardLostOrStolenFragment;
import me.greenlight.app.refresh.parent.settings.cards.replace.view.ReviewTransactionFragment;
import me.greenlight.app.refresh.parent.settings.funding.autofunding.AutofundingFragment;
import me.greenlight.app.refresh.parent.settings.funding.autofunding.help.AutofundingHelpFragment;
import me.greenlight.app.refresh.parent.settings.funding.autofunding.help.BackupSourceHelpFragment;
import me.greenlight.app.refresh.parent.settings.funding.history.FundingHistoryFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.add.AddDebitAccountFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.add.AddManualAchFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.add.AddPlaidRefreshFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.add.DebitLoadAccountFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.di.FundingAccountsModule_ContributeAddDebitAccountFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.di.FundingAccountsModule_ContributeAddManualAchFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.di.FundingAccountsModule_ContributeAddPlaidRefreshFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.edit.EditAchFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.edit.EditDebitFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.edit.EditPlaidRefreshAccountFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.verify.VerifyAchFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.verify.VerifyDebitFragment;
import me.greenlight.app.refresh.parent.settings.identity_protection.IdentityProtectionFragment;
import me.greenlight.app.refresh.parent.settings.identity_protection.IdentityProtectionWebFragment;
import me.greenlight.app.refresh.parent.settings.inappreferral.ChildInAppReferralFragment;
import me.greenlight.app.refresh.parent.settings.inappreferral.InAppReferralFragment;
import me.greenlight.app.refresh.parent.settings.inappreferral.ParentInAppReferralFragment;
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsFragment;
import me.greenlight.app.refresh.parent.settings.plan.cancel.CancelAccountReasonsFragment;
import me.greenlight.app.refresh.parent.settings.plan.cancel.contact_support.CancelAccountContactSupportFragment;
import me.greenlight.app.refresh.parent.settings.plan.cancel.free_months.FreeMonthsFragment;
import me.greenlight.app.refresh.parent.settings.plan.change.AllDoneFragment;
import me.greenlight.app.refresh.parent.settings.plan.change.LastStepFragment;
import me.greenlight.app.refresh.parent.settings.plan.details.MaxPlanDetailsFragment;
import me.greenlight.app.refresh.parent.settings.plan.details.MidPlanDetailsFragment;
import me.greenlight.app.refresh.parent.settings.plan.details.StarterPlanDetailsFragment;
import me.greenlight.app.refresh.parent.settings.plan.di.PlanOptionsModule_ContributeAllDoneFragmentFragment;
import me.greenlight.app.refresh.parent.settings.plan.insurance.CoveredMobileDevicesFragment;
import me.greenlight.app.refresh.parent.settings.plan.insurance.FileAClaimFragment;
import me.greenlight.app.refresh.parent.settings.profile.ParentProfileFragment;
import me.greenlight.app.refresh.parent.settings.profile.edit.EditAddressFragment;
import me.greenlight.app.refresh.parent.settings.profile.edit.EditEmailFragment;
import me.greenlight.app.refresh.parent.settings.profile.edit.EditNameFragment;
import me.greenlight.app.refresh.parent.settings.profile.edit.EditPasswordFragment;
import me.greenlight.app.refresh.parent.settings.profile.edit.base.BaseEditFragment;
import me.greenlight.app.refresh.parent.settings.referral.ReferralFragment;
import me.greenlight.app.refresh.parent.settings.security.AppSecuritySettingsFragment;
import me.greenlight.app.refresh.recentactivity.ChildRecentActivityFragment;
import me.greenlight.app.refresh.recentactivity.ParentRecentActivityFragment;
import me.greenlight.app.refresh.recentactivity.RecentActivityFragment;
import me.greenlight.app.refresh.save.child.ChildSaveFragment;
import me.greenlight.app.refresh.save.parent.ParentSaveFragment;
import me.greenlight.app.refresh.save.parentpaidinterest.ChildPPIFragment;
import me.greenlight.app.refresh.save.parentpaidinterest.ParentPPIFragment;
import me.greenlight.app.refresh.save.parentpaidinterest.ParentPaidInterestFragment;
import me.greenlight.app.refresh.save.roundups.ChildRoundUpsFragment;
import me.greenlight.app.refresh.save.roundups.ParentRoundUpsFragment;
import me.greenlight.app.refresh.save.roundups.RoundUpsFragment;
import me.greenlight.app.refresh.save.savingsgoal.ChildCreateSavingsGoalFragment;
import me.greenlight.app.refresh.save.savingsgoal.CreateSavingsGoalFragment;
import me.greenlight.app.refresh.save.savingsgoal.ParentCreateSavingsGoalFragment;
import me.greenlight.app.refresh.spend.ChildSpendFragment;
import me.greenlight.app.refresh.spend.ParentSpendFragment;
import me.greenlight.app.refresh.spend.SpendFragment;
import me.greenlight.app.refresh.spend.store.ChildStoreSearchFragment;
import me.greenlight.app.refresh.spend.store.ParentStoreSearchFragment;
import me.greenlight.app.refresh.spend.store.StoreSearchFragment;
import me.greenlight.app.registration.fund.AddPlaidRegFragment;
import me.greenlight.app.registration.fund.DebitCardFundingFragment;
import me.greenlight.app.registration.fund.ValidateDebitFragment;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeContactsActivity$app_productionRelease;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeCropProfilePictureActivity$app_productionRelease;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeHowReferralsWorkActivity$app_productionRelease;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeMainActivity$app_productionRelease;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeWelcomeActivity$app_productionRelease;
import me.greenlight.di.compat.FragmentDICompatModule_ContributeAddPlaidRegFragment;
import me.greenlight.di.compat.FragmentDICompatModule_ContributeDebitCardFundingFragment;
import me.greenlight.di.compat.FragmentDICompatModule_ContributeValidateDebitFragment;
import me.greenlight.push.GLFirebaseMessagingService;
import me.greenlight.push.NotificationActionJobIntentService;
import me.greenlight.service.LogUploadService;

/**
 * Top-level injector for the app. It keeps one provider per service, activity and registration
 * fragment, and each provider hands out the factory that builds that type's own subcomponent. None
 * of these fields is final, so each must hold a provider before an activity subcomponent builds
 * its injector map. That map reads the current field values at the moment it is built.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Services are created by the platform, so their dependencies are filled in after creation. The
   * map keys this factory by LogUploadService.class.
   */
  private Provider<ServicesModule_ContributeLogUploadService$app_productionRelease.LogUploadServiceSubcomponent.Factory>
      logUploadServiceSubcomponentFactoryProvider;

  /**
   * The module in this type name refers to a funding-request service, but the map key is
   * NotificationActionJobIntentService.class, and lookup goes only by that key.
   */
  private Provider<ServicesModule_ContributeFundingRequestActionIntentService$app_productionRelease.NotificationActionJobIntentServiceSubcomponent.Factory>
      notificationActionJobIntentServiceSubcomponentFactoryProvider;

  /**
   * Keyed by GLFirebaseMessagingService.class. That service is also created by the platform and
   * injected afterwards.
   */
  private Provider<ServicesModule_ContributeGLFirebaseMessagingService$app_productionRelease.GLFirebaseMessagingServiceSubcomponent.Factory>
      gLFirebaseMessagingServiceSubcomponentFactoryProvider;

  /**
   * Activities are created by the platform as well. The map entry for each activity class routes
   * its injection to the subcomponent factory held in the matching field.
   */
  private Provider<ActivityDICompatModule_ContributeCropProfilePictureActivity$app_productionRelease.CropProfilePictureActivitySubcomponent.Factory>
      cropProfilePictureActivitySubcomponentFactoryProvider;

  /**
   * The module method says MainActivity, but the subcomponent and the map key use
   * TDOMainActivity.class. Only the key decides which activity this factory serves.
   */
  private Provider<ActivityDICompatModule_ContributeMainActivity$app_productionRelease.TDOMainActivitySubcomponent.Factory>
      tDOMainActivitySubcomponentFactoryProvider;

  private Provider<ActivityDICompatModule_ContributeWelcomeActivity$app_productionRelease.WelcomeActivitySubcomponent.Factory>
      welcomeActivitySubcomponentFactoryProvider;

  private Provider<ActivityDICompatModule_ContributeContactsActivity$app_productionRelease.ContactsActivitySubcomponent.Factory>
      contactsActivitySubcomponentFactoryProvider;

  /**
   * This is the factory for the RefreshActivity subcomponent implemented below. Fragments hosted
   * by that activity are resolved through the map that subcomponent builds.
   */
  private Provider<ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease.RefreshActivitySubcomponent.Factory>
      refreshActivitySubcomponentFactoryProvider;

  private Provider<ActivityDICompatModule_ContributeHowReferralsWorkActivity$app_productionRelease.HowReferralsWorkActivitySubcomponent.Factory>
      howReferralsWorkActivitySubcomponentFactoryProvider;

  /**
   * These three registration fragments are bound at this top level, not inside an activity
   * subcomponent. The RefreshActivity map below still lists them next to its own fragments.
   */
  private Provider<FragmentDICompatModule_ContributeDebitCardFundingFragment.DebitCardFundingFragmentSubcomponent.Factory>
      debitCardFundingFragmentSubcomponentFactoryProvider;

  private Provider<FragmentDICompatModule_ContributeAddPlaidRegFragment.AddPlaidRegFragmentSubcomponent.Factory>
      addPlaidRegFragmentSubcomponentFactoryProvider;

  private Provider<FragmentDICompatModule_ContributeValidateDebitFragment.ValidateDebitFragmentSubcomponent.Factory>
      validateDebitFragmentSubcomponentFactoryProvider;

  /**
   * Subcomponent for RefreshActivity. It is an inner, non-static class because its map reads the
   * outer component's provider fields directly. A static nested class could not reach them. Its
   * own fields cover fragments declared through per-feature modules.
   */
  private final class RefreshActivitySubcomponentImpl
      implements ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease.RefreshActivitySubcomponent {
    /**
     * These providers belong to this activity subcomponent. Factories obtained from them build
     * subcomponents that can draw on this subcomponent's bindings as well as the app component's.
     */
    private Provider<InvestProfileSetUpModule_ContributeAccountMultiSelectFragment.AccountMultiSelectFragmentSubcomponent.Factory>
        accountMultiSelectFragmentSubcomponentFactoryProvider;

    private Provider<InvestProfileSetUpModule_ContributeAccountSingleSelectFragment.AccountSingleSelectFragmentSubcomponent.Factory>
        accountSingleSelectFragmentSubcomponentFactoryProvider;

    /**
     * ActivateCardFragment has its own entry here, separate from ChildActivateCardFragment and
     * ParentActivateCardFragment, which the map also lists one by one.
     */
    private Provider<ActivateCardModule_ContributeActivateCardFragment.ActivateCardFragmentSubcomponent.Factory>
        activateCardFragmentSubcomponentFactoryProvider;

    private Provider<AddApproverModule_ContributeAddApproverFragment.AddApproverFragmentSubcomponent.Factory>
        addApproverFragmentSubcomponentFactoryProvider;

    private Provider<AddChildModule_ContributeAddChildFragment.AddChildFragmentSubcomponent.Factory>
        addChildFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by AddDebitAccountFragment.class. This is a different entry from
     * DebitLoadAccountFragment and VerifyDebitFragment, even though all three sit in the
     * funding-sources area.
     */
    private Provider<
            FundingAccountsModule_ContributeAddDebitAccountFragment.AddDebitAccountFragmentSubcomponent
                    .Factory>
        addDebitAccountFragmentSubcomponentFactoryProvider;

    private Provider<FundingAccountsModule_ContributeAddManualAchFragment.AddManualAchFragmentSubcomponent.Factory>
        addManualAchFragmentSubcomponentFactoryProvider;

    private Provider<CustomCardModule_ContributeAddPhotoFragment.AddPhotoFragmentSubcomponent.Factory>
        addPhotoFragmentSubcomponentFactoryProvider;

    /**
     * AddPlaidRefreshFragment is keyed apart from AddPlaidRegFragment. The latter is bound at the
     * top level for registration, so the two must not share a factory.
     */
    private Provider<FundingAccountsModule_ContributeAddPlaidRefreshFragment.AddPlaidRefreshFragmentSubcomponent.Factory>
        addPlaidRefreshFragmentSubcomponentFactoryProvider;

    private Provider<ParentChoresModule_ContributeAddWeeklyChoresFragment.AddWeeklyChoresFragmentSubcomponent.Factory>
        addWeeklyChoresFragmentSubcomponentFactoryProvider;

    /**
     * The module method name repeats "Fragment", but the map key is AllDoneFragment.class, and
     * only the key matters for lookup.
     */
    private Provider<PlanOptionsModule_ContributeAllDoneFragmentFragment.AllDoneFragmentSubcomponent.Factory>
        allDoneFragmentSubcomponentFactoryProvider;

    /**
     * AppKBAQuestionsFragment, KBAQuestionsFragment and RegKBAQuestionsFragment each need their
     * own entry. None of them is resolved through another's entry.
     */
    private Provider<KBAQuestionsModule_ContributeAppKBAQuestionsFragment.AppKBAQuestionsFragmentSubcomponent.Factory>
        appKBAQuestionsFragmentSubcomponentFactoryProvider;

    // Maps each injectable class to the provider of its subcomponent factory.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The 168 only tells the builder how many entries to expect so it can size its table up
      // front. If it drifts from the real count after entries are added or removed, the contents
      // stay the same and only resizing behavior changes.
      return (Map) MapBuilder.newMapBuilder(168)
          .put(LogUploadService.class, logUploadServiceSubcomponentFactoryProvider)
          .put(NotificationActionJobIntentService.class, notificationActionJobIntentServiceSubcomponentFactoryProvider)
          .put(GLFirebaseMessagingService.class, gLFirebaseMessagingServiceSubcomponentFactoryProvider)
          .put(CropProfilePictureActivity.class, cropProfilePictureActivitySubcomponentFactoryProvider)
          .put(TDOMainActivity.class, tDOMainActivitySubcomponentFactoryProvider)
          .put(WelcomeActivity.class, welcomeActivitySubcomponentFactoryProvider)
          .put(ContactsActivity.class, contactsActivitySubcomponentFactoryProvider)
          .put(RefreshActivity.class, refreshActivitySubcomponentFactoryProvider)
          .put(HowReferralsWorkActivity.class, howReferralsWorkActivitySubcomponentFactoryProvider)
          .put(DebitCardFundingFragment.class, debitCardFundingFragmentSubcomponentFactoryProvider)
          .put(AddPlaidRegFragment.class, addPlaidRegFragmentSubcomponentFactoryProvider)
          .put(ValidateDebitFragment.class, validateDebitFragmentSubcomponentFactoryProvider)
          .put(InvestWelcomeFragment.class, investWelcomeFragmentSubcomponentFactoryProvider)
          .put(InvestRiskQuestionsFragment.class, investRiskQuestionsFragmentSubcomponentFactoryProvider)
          .put(InvestReviewFragment.class, investReviewFragmentSubcomponentFactoryProvider)
          .put(AccountSingleSelectFragment.class, accountSingleSelectFragmentSubcomponentFactoryProvider)
          .put(AccountMultiSelectFragment.class, accountMultiSelectFragmentSubcomponentFactoryProvider)
          .put(ParentInvestDashboardFragment.class, parentInvestDashboardFragmentSubcomponentFactoryProvider)
          .put(ChildInvestDashboardFragment.class, childInvestDashboardFragmentSubcomponentFactoryProvider)
          .put(ParentEtfSearchFragment.class, parentEtfSearchFragmentSubcomponentFactoryProvider)
          .put(ChildEtfSearchFragment.class, childEtfSearchFragmentSubcomponentFactoryProvider)
          .put(ParentEtfGlobalSearchFragment.class, parentEtfGlobalSearchFragmentSubcomponentFactoryProvider)
          .put(ChildEtfGlobalSearchFragment.class, childEtfGlobalSearchFragmentSubcomponentFactoryProvider)
          .put(FundsFragment.class, fundsFragmentSubcomponentFactoryProvider)
          .put(CashToInvestFragment.class, cashToInvestFragmentSubcomponentFactoryProvider)
          .put(TaxDocumentFragment.class, taxDocumentFragmentSubcomponentFactoryProvider)
          .put(MonthlyStatementsFragment.class, monthlyStatementsFragmentSubcomponentFactoryProvider)
          .put(TradeConfirmationsFragment.class, tradeConfirmationsFragmentSubcomponentFactoryProvider)
          .put(ParentCompanyStockSearchFragment.class, parentCompanyStockSearchFragmentSubcomponentFactoryProvider)
          .put(ChildCompanyStockSearchFragment.class, childCompanyStockSearchFragmentSubcomponentFactoryProvider)
          .put(CompanyStockFundFragment.class, companyStockFundFragmentSubcomponentFactoryProvider)
          .put(ChildInvestWelcomeFragment.class, childInvestWelcomeFragmentSubcomponentFactoryProvider)
          .put(TermsAndConditionsFragment.class, termsAndConditionsFragmentSubcomponentFactoryProvider)
          .put(InvestUpgradePlanLandingFragment.class, investUpgradePlanLandingFragmentSubcomponentFactoryProvider)
          .put(NuggetWebFragment.class, nuggetWebFragmentSubcomponentFactoryProvider)
          .put(IdentityProtectionWebFragment.class, identityProtectionWebFragmentSubcomponentFactoryProvider)
          .put(ParentSettingsFragment.class, parentSettingsFragmentSubcomponentFactoryProvider)
          .put(FileAClaimFragment.class, fileAClaimFragmentSubcomponentFactoryProvider)
          .put(CoveredMobileDevicesFragment.class, coveredMobileDevicesFragmentSubcomponentFactoryProvider)
          .put(IdentityProtectionFragment.class, identityProtectionFragmentSubcomponentFactoryProvider)
          .put(ParentProfileFragment.class, parentProfileFragmentSubcomponentFactoryProvider)
          .put(BaseEditFragment.class, baseEditFragmentSubcomponentFactoryProvider)
          .put(EditNameFragment.class, editNameFragmentSubcomponentFactoryProvider)
          .put(EditPasswordFragment.class, editPasswordFragmentSubcomponentFactoryProvider)
          .put(me.greenlight.app.refresh.parent.settings.profile.edit.VerifyIdentityFragment.class, verifyIdentityFragmentSubcomponentFactoryProvider)
          .put(EditAddressFragment.class, editAddressFragmentSubcomponentFactoryProvider)
          .put(EditEmailFragment.class, editEmailFragmentSubcomponentFactoryProvider)
          .put(AddChildFragment.class, addChildFragmentSubcomponentFactoryProvider)
          .put(ViewAllowanceFragment.class, viewAllowanceFragmentSubcomponentFactoryProvider)
          .put(EditAllowanceFragment.class, editAllowanceFragmentSubcomponentFactoryProvider)
          .put(ParentViewAllowanceFragment.class, parentViewAllowanceFragmentSubcomponentFactoryProvider)
          .put(ChildViewAllowanceFragment.class, childViewAllowanceFragmentSubcomponentFactoryProvider)
          .put(FundingHistoryFragment.class, fundingHistoryFragmentSubcomponentFactoryProvider)
          .put(SpendFragment.class, spendFragmentSubcomponentFactoryProvider)
          .put(ParentSpendFragment.class, parentSpendFragmentSubcomponentFactoryProvider)
          .put(ChildSpendFragment.class, childSpendFragmentSubcomponentFactoryProvider)
          .put(StoreSearchFragment.class, storeSearchFragmentSubcomponentFactoryProvider)
          .put(ChildStoreSearchFragment.class, childStoreSearchFragmentSubcomponentFactoryProvider)
          .put(ParentStoreSearchFragment.class, parentStoreSearchFragmentSubcomponentFactoryProvider)
          .put(ParentGiveFragment.class, parentGiveFragmentSubcomponentFactoryProvider)
          .put(ChildGiveFragment.class, childGiveFragmentSubcomponentFactoryProvider)
          .put(MoveMoneyFragment.class, moveMoneyFragmentSubcomponentFactoryProvider)
          .put(MoveMoneyFundingRequestFragment.class, moveMoneyFundingRequestFragmentSubcomponentFactoryProvider)
          .put(MoveMoneyInvestBuySellFragment.class, moveMoneyInvestBuySellFragmentSubcomponentFactoryProvider)
          .put(NsfAlertHelper.NsfAlert.class, nsfAlertSubcomponentFactoryProvider)
          .put(NotificationsFragment.class, notificationsFragmentSubcomponentFactoryProvider)
          .put(FundingAccountsFragment.class, fundingAccountsFragmentSubcomponentFactoryProvider)
          .put(VerifyAchFragment.class, verifyAchFragmentSubcomponentFactoryProvider)
          .put(VerifyDebitFragment.class, verifyDebitFragmentSubcomponentFactoryProvider)
          .put(EditAchFragment.class, editAchFragmentSubcomponentFactoryProvider)
          .put(EditDebitFragment.class, editDebitFragmentSubcomponentFactoryProvider)
          .put(AddPlaidRefreshFragment.class, addPlaidRefreshFragmentSubcomponentFactoryProvider)
          .put(AddManualAchFragment.class, addManualAchFragmentSubcomponentFactoryProvider)
          .put(AddDebitAccountFragment.class, addDebitAccountFragmentSubcomponentFactoryProvider)
          .put(DebitLoadAccountFragment.class, debitLoadAccountFragmentSubcomponentFactoryProvider)
          .put(EditPlaidRefreshAccountFragment.class, editPlaidRefreshAccountFragmentSubcomponentFactoryProvider)
          .put(AddApproverFragment.class, addApproverFragmentSubcomponentFactoryProvider)
          .put(ViewApproverFragment.class, viewApproverFragmentSubcomponentFactoryProvider)
          .put(AutofundingFragment.class, autofundingFragmentSubcomponentFactoryProvider)
          .put(AutofundingHelpFragment.class, autofundingHelpFragmentSubcomponentFactoryProvider)
          .put(BackupSourceHelpFragment.class, backupSourceHelpFragmentSubcomponentFactoryProvider)
          .put(AppSecuritySettingsFragment.class, appSecuritySettingsFragmentSubcomponentFactoryProvider)
          .put(AppPasswordAuthenticationFragment.class, appPasswordAuthenticationFragmentSubcomponentFactoryProvider)
          .put(NotificationSettingsFragment.class, notificationSettingsFragmentSubcomponentFactoryProvider)
          .put(ChildSettingsFragment.class, childSettingsFragmentSubcomponentFactoryProvider)
          .put(InAppReferralFragment.class, inAppReferralFragmentSubcomponentFactoryProvider)
          .put(ParentInAppReferralFragment.class, parentInAppReferralFragmentSubcomponentFactoryProvider)
          .put(ChildInAppReferralFragment.class, childInAppReferralFragmentSubcomponentFactoryProvider)
          .put(ChildSettingsProfileFragment.class, childSettingsProfileFragmentSubcomponentFactoryProvider)
          .put(ChildSettingsEditProfileFragment.class, childSettingsEditProfileFragmentSubcomponentFactoryProvider)
          .put(ChildSettingsEditNameFragment.class, childSettingsEditNameFragmentSubcomponentFactoryProvider)
          .put(ChildSettingsEditPhoneFragment.class, childSettingsEditPhoneFragmentSubcomponentFactoryProvider)
          .put(ChildSettingsEditUsernameFragment.class, childSettingsEditUsernameFragmentSubcomponentFactoryProvider)
          .put(ChildSettingsEditEmailFragment.class, childSettingsEditEmailFragmentSubcomponentFactoryProvider)
          .put(ChildSettingsEditGenderFragment.class, childSettingsEditGenderFragmentSubcomponentFactoryProvider)
          .put(ChildSettingsEditPasswordFragment.class, childSettingsEditPasswordFragmentSubcomponentFactoryProvider)
          .put(ChildSettingsEditDateOfBirthFragment.class, childSettingsEditDateOfBirthFragmentSubcomponentFactoryProvider)
          .put(SetupEditFragment.class, setupEditFragmentSubcomponentFactoryProvider)
          .put(ValidateGiftFragment.class, validateGiftFragmentSubcomponentFactoryProvider)
          .put(CustomCardFragment.class, customCardFragmentSubcomponentFactoryProvider)
          .put(ParentCustomCardFragment.class, parentCustomCardFragmentSubcomponentFactoryProvider)
          .put(ChildCustomCardFragment.class, childCustomCardFragmentSubcomponentFactoryProvider)
          .put(CardSelectorFragment.class, cardSelectorFragmentSubcomponentFactoryProvider)
          .put(AddPhotoFragment.class, addPhotoFragmentSubcomponentFactoryProvider)
          .put(PlanOptionsFragment.class, planOptionsFragmentSubcomponentFactoryProvider)
          .put(StarterPlanDetailsFragment.class, starterPlanDetailsFragmentSubcomponentFactoryProvider)
          .put(MidPlanDetailsFragment.class, midPlanDetailsFragmentSubcomponentFactoryProvider)
          .put(MaxPlanDetailsFragment.class, maxPlanDetailsFragmentSubcomponentFactoryProvider)
          .put(AllDoneFragment.class, allDoneFragmentSubcomponentFactoryProvider)
          .put(LastStepFragment.class, lastStepFragmentSubcomponentFactoryProvider)
          .put(CancelAccountReasonsFragment.class, cancelAccountReasonsFragmentSubcomponentFactoryProvider)
          .put(FreeMonthsFragment.class, freeMonthsFragmentSubcomponentFactoryProvider)
          .put(CancelAccountContactSupportFragment.class, cancelAccountContactSupportFragmentSubcomponentFactoryProvider)
          .put(ParentRedeemGiftFragment.class, parentRedeemGiftFragmentSubcomponentFactoryProvider)
          .put(ChildRedeemGiftFragment.class, childRedeemGiftFragmentSubcomponentFactoryProvider)
          .put(SetCardPinFragment.class, setCardPinFragmentSubcomponentFactoryProvider)
          .put(ChildChoresFragment.class, childChoresFragmentSubcomponentFactoryProvider)
          .put(ChildChoresDayFragment.class, childChoresDayFragmentSubcomponentFactoryProvider)
          .put(ChildChoresDetailFragment.class, childChoresDetailFragmentSubcomponentFactoryProvider)
          .put(ChildChoresDetailManagerFragment.class, childChoresDetailManagerFragmentSubcomponentFactoryProvider)
          .put(ChildPreferencesFragment.class, childPreferencesFragmentSubcomponentFactoryProvider)
          .put(EnableAppFragment.class, enableAppFragmentSubcomponentFactoryProvider)
          .put(ActivateCardFragment.class, activateCardFragmentSubcomponentFactoryProvider)
          .put(ChildActivateCardFragment.class, childActivateCardFragmentSubcomponentFactoryProvider)
          .put(ParentActivateCardFragment.class, parentActivateCardFragmentSubcomponentFactoryProvider)
          .put(VerifyIdentityFragment.class, verifyIdentityFragmentSubcomponentFactoryProvider2)
          .put(KBAQuestionsFragment.class, kBAQuestionsFragmentSubcomponentFactoryProvider)
          .put(RegKBAQuestionsFragment.class, regKBAQuestionsFragmentSubcomponentFactoryProvider)
          .put(AppKBAQuestionsFragment.class, appKBAQuestionsFragmentSubcomponentFactoryProvider)
          .put(CardsFragment.class, cardsFragmentSubcomponentFactoryProvider)
          .put(ParentManageCardFragment.class, parentManageCardFragmentSubcomponentFactoryProvider)
          .put(ChildManageCardFragment.class, childManageCardFragmentSubcomponentFactoryProvider)
          .put(ReplaceCardFragment.class, replaceCardFragmentSubcomponentFactoryProvider)
          .put(ReportCardLostOrStolenFragment.class, reportCardLostOrStolenFragmentSubcomponentFactoryProvider)
          .put(ReviewTransactionFragment.class, reviewTransactionFragmentSubcomponentFactoryProvider)
          .put(ConfirmAddressFragment.class, confirmAddressFragmentSubcomponentFactoryProvider)
          .put(ReferralFragment.class, referralFragmentSubcomponentFactoryProvider)
          .put(DashboardFragment.class, dashboardFragmentSubcomponentFactoryProvider)
          .put(FamilyMemberFragment.class, familyMemberFragmentSubcomponentFactoryProvider)
          .put(ParentDashboardFragment.class, parentDashboardFragmentSubcomponentFactoryProvider)
          .put(ChildDashboardFragment.class, childDashboardFragmentSubcomponentFactoryProvider)
          .put(ChildAppDashboardFragment.class, childAppDashboardFragmentSubcomponentFactoryProvider)
          .put(ParentSaveFragment.class, parentSaveFragmentSubcomponentFactoryProvider)
          .put(ChildSaveFragment.class, childSaveFragmentSubcomponentFactoryProvider)
          .put(ParentPaidInterestFragment.class, parentPaidInterestFragmentSubcomponentFactoryProvider)
          .put(ParentPPIFragment.class, parentPPIFragmentSubcomponentFactoryProvider)
          .put(ChildPPIFragment.class, childPPIFragmentSubcomponentFactoryProvider)
          .put(RoundUpsFragment.class, roundUpsFragmentSubcomponentFactoryProvider)
          .put(CreateSavingsGoalFragment.class, createSavingsGoalFragmentSubcomponentFactoryProvider)
          .put(ParentCreateSavingsGoalFragment.class, parentCreateSavingsGoalFragmentSubcomponentFactoryProvider)
          .put(ChildCreateSavingsGoalFragment.class, childCreateSavingsGoalFragmentSubcomponentFactoryProvider)
          .put(ParentRoundUpsFragment.class, parentRoundUpsFragmentSubcomponentFactoryProvider)
          .put(ChildRoundUpsFragment.class, childRoundUpsFragmentSubcomponentFactoryProvider)
          .put(RecentActivityFragment.class, recentActivityFragmentSubcomponentFactoryProvider)
          .put(ParentRecentActivityFragment.class, parentRecentActivityFragmentSubcomponentFactoryProvider)
          .put(ChildRecentActivityFragment.class, childRecentActivityFragmentSubcomponentFactoryProvider)
          .put(HelpWebViewFragment.class, helpWebViewFragmentSubcomponentFactoryProvider)
          .put(ParentChoresFragment.class, parentChoresFragmentSubcomponentFactoryProvider)
          .put(OnetimeChoreFragment.class, onetimeChoreFragmentSubcomponentFactoryProvider)
          .put(WeeklyChoresFragment.class, weeklyChoresFragmentSubcomponentFactoryProvider)
          .put(AddWeeklyChoresFragment.class, addWeeklyChoresFragmentSubcomponentFactoryProvider)
          .put(OnetimeChoreOptionsFragment.class, onetimeChoreOptionsFragmentSubcomponentFactoryProvider)
          .put(OnetimeChoresDetailManagerFragment.class, onetimeChoresDetailManagerFragmentSubcomponentFactoryProvider)
          .put(OnetimeChoreDetailFragment.class, onetimeChoreDetailFragmentSubcomponentFactoryProvider)
          .put(WeeklyChoresDetailManagerFragment.class, weeklyChoresDetailManagerFragmentSubcomponentFactoryProvider)
          .put(WeeklyChoresDetailFragment.class, weeklyChoresDetailFragmentSubcomponentFactoryProvider)
          .put(EditWeeklyChoreFragment.class, editWeeklyChoreFragmentSubcomponentFactoryProvider)
          .put(ScheduleWeeklyChoresFragment.class, scheduleWeeklyChoresFragmentSubcomponentFactoryProvider)
          .build();
    }
  }
}
