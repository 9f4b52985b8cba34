package me.greenlight.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import com.google.android.play.core.review.ReviewManager;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import me.greenlight.GreenlightApplication;
import me.greenlight.app.refresh.allowance.AllowanceViewModel;
import me.greenlight.app.refresh.auth.AppAuthenticationViewModel;
import me.greenlight.app.refresh.child.card.activate.ActivateCardViewModel;
import me.greenlight.app.refresh.child.card.pin.SetCardPinViewModel;
import me.greenlight.app.refresh.child.enableapp.EnableAppViewModel;
import me.greenlight.app.refresh.child.preferences.ChildPreferencesViewModel;
import me.greenlight.app.refresh.child.settings.ChildSettingsViewModel;
import me.greenlight.app.refresh.child.settings.profile.ChildSettingsProfileViewModel;
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditProfileViewModel;
import me.greenlight.app.refresh.child.setupandedit.SetupEditViewModel;
import me.greenlight.app.refresh.chores.child.ChildChoresViewModel;
import me.greenlight.app.refresh.chores.parent.ParentChoresViewModel;
import me.greenlight.app.refresh.customcard.CustomCardViewModel;
import me.greenlight.app.refresh.dashboard.DashboardViewModel;
import me.greenlight.app.refresh.gift.redeem.child.ChildRedeemGiftViewModel;
import me.greenlight.app.refresh.gift.redeem.parent.ParentRedeemGiftViewModel;
import me.greenlight.app.refresh.gift.validate.ValidateGiftViewModel;
import me.greenlight.app.refresh.give.GiveViewModel;
import me.greenlight.app.refresh.help.HelpWebViewViewModel;
import me.greenlight.app.refresh.invest.cash_to_invest.CashToInvestViewModel;
import me.greenlight.app.refresh.invest.child_invest_welcome.ChildInvestWelcomeViewModel;
import me.greenlight.app.refresh.invest.company_stock_funds.CompanyStockFundViewModel;
import me.greenlight.app.refresh.invest.company_stock_search.CompanyStockSearchViewModel;
import me.greenlight.app.refresh.invest.dashboard.InvestDashboardViewModel;
import me.greenlight.app.refresh.invest.etf_funds.FundsViewModel;
import me.greenlight.app.refresh.invest.etfresearch.EtfSearchViewModel;
import me.greenlight.app.refresh.invest.invest_upgrade_plan_landing_page.InvestUpgradePlanLandingViewModel;
import me.greenlight.app.refresh.invest.investprofilesetup.InvestProfileSetUpViewModel;
import me.greenlight.app.refresh.invest.monthly_statements.MonthlyStatementsViewModel;
import me.greenlight.app.refresh.invest.tax_documents.TaxDocumentViewModel;
import me.greenlight.app.refresh.invest.terms_and_conditions.TermsAndConditionsViewModel;
import me.greenlight.app.refresh.invest.trade_confirmations.TradeConfirmationsViewModel;
import me.greenlight.app.refresh.kyc.kba.KBAQuestionsViewModel;
import me.greenlight.app.refresh.kyc.verifyidentity.VerifyIdentityViewModel;
import me.greenlight.app.refresh.main.RefreshViewModel;
import me.greenlight.app.refresh.main.di.RefreshModuleExt;
import me.greenlight.app.refresh.main.di.RefreshModuleExt_ProvideReviewManagerFactory;
import me.greenlight.app.refresh.movemoney.MoveMoneyViewModel;
import me.greenlight.app.refresh.notifications.NotificationsViewModel;
import me.greenlight.app.refresh.parent.settings.ParentSettingsViewModel;
import me.greenlight.app.refresh.parent.settings.addchild.AddChildViewModel;
import me.greenlight.app.refresh.parent.settings.approver.add.AddApproverViewModel;
import me.greenlight.app.refresh.parent.settings.approver.view.ViewApproverViewModel;
import me.greenlight.app.refresh.parent.settings.appsettings.NotificationSettingsViewModel;
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsViewModel;
import me.greenlight.app.refresh.parent.settings.cards.replace.ReplaceCardViewModel;
import me.greenlight.app.refresh.parent.settings.funding.autofunding.AutofundingViewModel;
import me.greenlight.app.refresh.parent.settings.funding.history.FundingHistoryViewModel;
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsViewModel;
import me.greenlight.app.refresh.parent.settings.identity_protection.IdentityProtectionViewModel;
import me.greenlight.app.refresh.parent.settings.inappreferral.InAppReferralViewModel;
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsViewModel;
import me.greenlight.app.refresh.parent.settings.plan.cancel.CancelAccountViewModel;
import me.greenlight.app.refresh.parent.settings.profile.ParentProfileViewModel;
import me.greenlight.app.refresh.parent.settings.referral.ReferralViewModel;
import me.greenlight.app.refresh.parent.settings.security.AppSecuritySettingsViewModel;
import me.greenlight.app.refresh.recentactivity.RecentActivityViewModel;
import me.greenlight.app.refresh.save.SaveViewModel;
import me.greenlight.app.refresh.spend.SpendViewModel;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease;
import me.greenlight.next.ui.di.ViewModelFactory;

/**
 * Root component that holds the application and creates the per-activity subcomponents.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Application instance shared with the subcomponent, which passes it on to the review manager
   * provider.
   */
  private final GreenlightApplication application;

  /**
   * Subcomponent for the refresh activity. It holds one provider per screen ViewModel and builds
   * the fragment injector, the ViewModel factory and the review manager from them. It is an inner
   * (non-static) class so it can read the enclosing component's application field without a copy.
   */
  private final class RefreshActivitySubcomponentImpl implements ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease.RefreshActivitySubcomponent {
    /**
     * Each provider field below is looked up only through the ViewModel map, under its own class
     * key. It must be assigned before that map is built, because the map copies the current field
     * references.
     */
    private Provider<RefreshViewModel> refreshViewModelProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<InvestProfileSetUpViewModel> investProfileSetUpViewModelProvider;

    private Provider<InvestDashboardViewModel> investDashboardViewModelProvider;

    private Provider<EtfSearchViewModel> etfSearchViewModelProvider;

    private Provider<FundsViewModel> fundsViewModelProvider;

    private Provider<CashToInvestViewModel> cashToInvestViewModelProvider;

    private Provider<TaxDocumentViewModel> taxDocumentViewModelProvider;

    private Provider<MonthlyStatementsViewModel> monthlyStatementsViewModelProvider;

    private Provider<TradeConfirmationsViewModel> tradeConfirmationsViewModelProvider;

    private Provider<CompanyStockSearchViewModel> companyStockSearchViewModelProvider;

    private Provider<CompanyStockFundViewModel> companyStockFundViewModelProvider;

    private Provider<ChildInvestWelcomeViewModel> childInvestWelcomeViewModelProvider;

    private Provider<TermsAndConditionsViewModel> termsAndConditionsViewModelProvider;

    private Provider<InvestUpgradePlanLandingViewModel> investUpgradePlanLandingViewModelProvider;

    private Provider<ParentSettingsViewModel> parentSettingsViewModelProvider;

    private Provider<IdentityProtectionViewModel> identityProtectionViewModelProvider;

    private Provider<ParentProfileViewModel> parentProfileViewModelProvider;

    private Provider<AddChildViewModel> addChildViewModelProvider;

    private Provider<AllowanceViewModel> allowanceViewModelProvider;

    private Provider<FundingHistoryViewModel> fundingHistoryViewModelProvider;

    private Provider<SpendViewModel> spendViewModelProvider;

    private Provider<GiveViewModel> giveViewModelProvider;

    private Provider<MoveMoneyViewModel> moveMoneyViewModelProvider;

    private Provider<NotificationsViewModel> notificationsViewModelProvider;

    private Provider<FundingAccountsViewModel> fundingAccountsViewModelProvider;

    private Provider<AddApproverViewModel> addApproverViewModelProvider;

    private Provider<ViewApproverViewModel> viewApproverViewModelProvider;

    private Provider<AutofundingViewModel> autofundingViewModelProvider;

    private Provider<AppSecuritySettingsViewModel> appSecuritySettingsViewModelProvider;

    private Provider<AppAuthenticationViewModel> appAuthenticationViewModelProvider;

    private Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;

    private Provider<ChildSettingsViewModel> childSettingsViewModelProvider;

    private Provider<InAppReferralViewModel> inAppReferralViewModelProvider;

    private Provider<ChildSettingsProfileViewModel> childSettingsProfileViewModelProvider;

    private Provider<ChildSettingsEditProfileViewModel> childSettingsEditProfileViewModelProvider;

    private Provider<SetupEditViewModel> setupEditViewModelProvider;

    private Provider<ValidateGiftViewModel> validateGiftViewModelProvider;

    private Provider<CustomCardViewModel> customCardViewModelProvider;

    private Provider<PlanOptionsViewModel> planOptionsViewModelProvider;

    private Provider<CancelAccountViewModel> cancelAccountViewModelProvider;

    private Provider<ParentRedeemGiftViewModel> parentRedeemGiftViewModelProvider;

    private Provider<ChildRedeemGiftViewModel> childRedeemGiftViewModelProvider;

    private Provider<SetCardPinViewModel> setCardPinViewModelProvider;

    private Provider<ChildChoresViewModel> childChoresViewModelProvider;

    private Provider<ChildPreferencesViewModel> childPreferencesViewModelProvider;

    private Provider<EnableAppViewModel> enableAppViewModelProvider;

    private Provider<ActivateCardViewModel> activateCardViewModelProvider;

    private Provider<VerifyIdentityViewModel> verifyIdentityViewModelProvider;

    private Provider<KBAQuestionsViewModel> kBAQuestionsViewModelProvider;

    private Provider<CardsViewModel> cardsViewModelProvider;

    private Provider<ReplaceCardViewModel> replaceCardViewModelProvider;

    private Provider<ReferralViewModel> referralViewModelProvider;

    private Provider<SaveViewModel> saveViewModelProvider;

    private Provider<RecentActivityViewModel> recentActivityViewModelProvider;

    private Provider<HelpWebViewViewModel> helpWebViewViewModelProvider;

    private Provider<ParentChoresViewModel> parentChoresViewModelProvider;

    /**
     * Module instance handed to the review manager factory. It is final and fixed for the life of
     * this subcomponent.
     */
    private final RefreshModuleExt refreshModuleExt;

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The first map routes fragment injection by the fragment's class. The second map is the
      // string-keyed route, and it is always empty here, so a fragment can only be injected
      // through a class-keyed binding. Each call builds a new injector over a freshly built map.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Maps each ViewModel class to the provider that creates it. The map is rebuilt on each call
     * rather than stored.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Keep the size passed to newMapBuilder equal to the number of put calls, which is 57 here.
      // When adding a ViewModel you need three edits: a provider field, a put with its class, and
      // this count. Each key is the exact concrete class, so a subclass or interface is not
      // matched by its parent's entry. The raw (Provider) cast is needed because Java generics are
      // invariant: Provider<RefreshViewModel> is not a Provider<ViewModel>, even though
      // RefreshViewModel is a ViewModel. Nothing checks at compile time that a provider matches
      // its key, so pairing a class with the wrong provider compiles but hands out the wrong type.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(57).put(RefreshViewModel.class, (Provider) refreshViewModelProvider).put(DashboardViewModel.class, (Provider) dashboardViewModelProvider).put(InvestProfileSetUpViewModel.class, (Provider) investProfileSetUpViewModelProvider).put(InvestDashboardViewModel.class, (Provider) investDashboardViewModelProvider).put(EtfSearchViewModel.class, (Provider) etfSearchViewModelProvider).put(FundsViewModel.class, (Provider) fundsViewModelProvider).put(CashToInvestViewModel.class, (Provider) cashToInvestViewModelProvider).put(TaxDocumentViewModel.class, (Provider) taxDocumentViewModelProvider).put(MonthlyStatementsViewModel.class, (Provider) monthlyStatementsViewModelProvider).put(TradeConfirmationsViewModel.class, (Provider) tradeConfirmationsViewModelProvider).put(CompanyStockSearchViewModel.class, (Provider) companyStockSearchViewModelProvider).put(CompanyStockFundViewModel.class, (Provider) companyStockFundViewModelProvider).put(ChildInvestWelcomeViewModel.class, (Provider) childInvestWelcomeViewModelProvider).put(TermsAndConditionsViewModel.class, (Provider) termsAndConditionsViewModelProvider).put(InvestUpgradePlanLandingViewModel.class, (Provider) investUpgradePlanLandingViewModelProvider).put(ParentSettingsViewModel.class, (Provider) parentSettingsViewModelProvider).put(IdentityProtectionViewModel.class, (Provider) identityProtectionViewModelProvider).put(ParentProfileViewModel.class, (Provider) parentProfileViewModelProvider).put(AddChildViewModel.class, (Provider) addChildViewModelProvider).put(AllowanceViewModel.class, (Provider) allowanceViewModelProvider).put(FundingHistoryViewModel.class, (Provider) fundingHistoryViewModelProvider).put(SpendViewModel.class, (Provider) spendViewModelProvider).put(GiveViewModel.class, (Provider) giveViewModelProvider).put(MoveMoneyViewModel.class, (Provider) moveMoneyViewModelProvider).put(NotificationsViewModel.class, (Provider) notificationsViewModelProvider).put(FundingAccountsViewModel.class, (Provider) fundingAccountsViewModelProvider).put(AddApproverViewModel.class, (Provider) addApproverViewModelProvider).put(ViewApproverViewModel.class, (Provider) viewApproverViewModelProvider).put(AutofundingViewModel.class, (Provider) autofundingViewModelProvider).put(AppSecuritySettingsViewModel.class, (Provider) appSecuritySettingsViewModelProvider).put(AppAuthenticationViewModel.class, (Provider) appAuthenticationViewModelProvider).put(NotificationSettingsViewModel.class, (Provider) notificationSettingsViewModelProvider).put(ChildSettingsViewModel.class, (Provider) childSettingsViewModelProvider).put(InAppReferralViewModel.class, (Provider) inAppReferralViewModelProvider).put(ChildSettingsProfileViewModel.class, (Provider) childSettingsProfileViewModelProvider).put(ChildSettingsEditProfileViewModel.class, (Provider) childSettingsEditProfileViewModelProvider).put(SetupEditViewModel.class, (Provider) setupEditViewModelProvider).put(ValidateGiftViewModel.class, (Provider) validateGiftViewModelProvider).put(CustomCardViewModel.class, (Provider) customCardViewModelProvider).put(PlanOptionsViewModel.class, (Provider) planOptionsViewModelProvider).put(CancelAccountViewModel.class, (Provider) cancelAccountViewModelProvider).put(ParentRedeemGiftViewModel.class, (Provider) parentRedeemGiftViewModelProvider).put(ChildRedeemGiftViewModel.class, (Provider) childRedeemGiftViewModelProvider).put(SetCardPinViewModel.class, (Provider) setCardPinViewModelProvider).put(ChildChoresViewModel.class, (Provider) childChoresViewModelProvider).put(ChildPreferencesViewModel.class, (Provider) childPreferencesViewModelProvider).put(EnableAppViewModel.class, (Provider) enableAppViewModelProvider).put(ActivateCardViewModel.class, (Provider) activateCardViewModelProvider).put(VerifyIdentityViewModel.class, (Provider) verifyIdentityViewModelProvider).put(KBAQuestionsViewModel.class, (Provider) kBAQuestionsViewModelProvider).put(CardsViewModel.class, (Provider) cardsViewModelProvider).put(ReplaceCardViewModel.class, (Provider) replaceCardViewModelProvider).put(ReferralViewModel.class, (Provider) referralViewModelProvider).put(SaveViewModel.class, (Provider) saveViewModelProvider).put(RecentActivityViewModel.class, (Provider) recentActivityViewModelProvider).put(HelpWebViewViewModel.class, (Provider) helpWebViewViewModelProvider).put(ParentChoresViewModel.class, (Provider) parentChoresViewModelProvider).build();
    }

    private ViewModelFactory getViewModelFactory() {
      // A new factory and a new map are made on every call. Only the provider fields are shared
      // between calls, so any sharing of ViewModel instances comes from those providers or from
      // the caller's ViewModelStore, not from the factory.
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private ReviewManager getReviewManager() {
      // The review manager is not cached in this class; every call goes back through the module
      // with the component's application. Callers that need a single instance should keep the
      // result themselves.
      return RefreshModuleExt_ProvideReviewManagerFactory.provideReviewManager(refreshModuleExt, application);
    }
  }
}
