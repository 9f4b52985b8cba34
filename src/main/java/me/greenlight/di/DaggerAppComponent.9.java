package me.greenlight.di;

import javax.inject.Provider;

import me.greenlight.GreenlightApplication;
import me.greenlight.analytics.Analytics;
import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.auth.DeviceAuthentication;
import me.greenlight.app.refresh.allowance.AllowanceUseCaseImpl;
import me.greenlight.app.refresh.allowance.AllowanceUseCaseImpl_Factory;
import me.greenlight.app.refresh.allowance.AllowanceViewModel;
import me.greenlight.app.refresh.allowance.AllowanceViewModel_Factory;
import me.greenlight.app.refresh.child.card.activate.di.ActivateCardModule_ContributeActivateCardFragment;
import me.greenlight.app.refresh.child.card.activate.di.ActivateCardModule_ContributeChildActivateCardFragment;
import me.greenlight.app.refresh.child.card.activate.di.ActivateCardModule_ContributeParentActivateCardFragment;
import me.greenlight.app.refresh.child.card.pin.di.SetCardPinModule_ContributeSetCardPinFragment;
import me.greenlight.app.refresh.child.enableapp.di.EnableAppModule_ContributeEnableAppFragment;
import me.greenlight.app.refresh.child.preferences.di.ChildPreferencesModule_ContributeChildPreferencesFragment;
import me.greenlight.app.refresh.chores.child.di.ChildChoresModule_ContributeChildChoresDayFragment;
import me.greenlight.app.refresh.chores.child.di.ChildChoresModule_ContributeChildChoresDetailFragment;
import me.greenlight.app.refresh.chores.child.di.ChildChoresModule_ContributeChildChoresDetailManagerFragment;
import me.greenlight.app.refresh.chores.child.di.ChildChoresModule_ContributeChildChoresFragment;
import me.greenlight.app.refresh.chores.parent.di.ParentChoresModule_ContributeAddWeeklyChoresFragment;
import me.greenlight.app.refresh.chores.parent.di.ParentChoresModule_ContributeEditWeeklyChoreFragment;
import me.greenlight.app.refresh.chores.parent.di.ParentChoresModule_ContributeOnetimeChoreDetailFragment;
import me.greenlight.app.refresh.chores.parent.di.ParentChoresModule_ContributeOnetimeChoreOptionsFragment;
import me.greenlight.app.refresh.chores.parent.di.ParentChoresModule_ContributeOnetimeChoresDetailManagerFragment;
import me.greenlight.app.refresh.chores.parent.di.ParentChoresModule_ContributeOnetimeChoresFragment;
import me.greenlight.app.refresh.chores.parent.di.ParentChoresModule_ContributeParentChoresFragment;
import me.greenlight.app.refresh.chores.parent.di.ParentChoresModule_ContributeScheduleWeeklyChoresFragment;
import me.greenlight.app.refresh.chores.parent.di.ParentChoresModule_ContributeWeeklyChoresDetailFragment;
import me.greenlight.app.refresh.chores.parent.di.ParentChoresModule_ContributeWeeklyChoresDetailManagerFragment;
import me.greenlight.app.refresh.chores.parent.di.ParentChoresModule_ContributeWeeklyChoresFragment;
import me.greenlight.app.refresh.dashboard.DashboardUseCaseImpl_Factory;
import me.greenlight.app.refresh.dashboard.DashboardViewModel;
import me.greenlight.app.refresh.dashboard.DashboardViewModel_Factory;
import me.greenlight.app.refresh.dashboard.di.DashboardModule_ContributeChildAppDashboardFragment;
import me.greenlight.app.refresh.dashboard.di.DashboardModule_ContributeChildDashboardFragment;
import me.greenlight.app.refresh.dashboard.di.DashboardModule_ContributeFamilyMemberFragment;
import me.greenlight.app.refresh.dashboard.di.DashboardModule_ContributeParentDashboardFragment;
import me.greenlight.app.refresh.dashboard.di.DashboardModule_ContributeParentDashboardManagerFragment;
import me.greenlight.app.refresh.gift.redeem.child.di.ChildRedeemGiftModule_ContributeChildRedeemGiftFragment;
import me.greenlight.app.refresh.gift.redeem.parent.di.ParentRedeemGiftModule_ContributeParentRedeemGiftFragment;
import me.greenlight.app.refresh.help.di.HelpWebViewModule_ContributeHelpWebViewFragment;
import me.greenlight.app.refresh.invest.cash_to_invest.CashToInvestUseCaseImpl;
import me.greenlight.app.refresh.invest.cash_to_invest.CashToInvestUseCaseImpl_Factory;
import me.greenlight.app.refresh.invest.cash_to_invest.CashToInvestViewModel;
import me.greenlight.app.refresh.invest.cash_to_invest.CashToInvestViewModel_Factory;
import me.greenlight.app.refresh.invest.child_invest_welcome.ChildInvestWelcomeUseCaseImpl_Factory;
import me.greenlight.app.refresh.invest.child_invest_welcome.ChildInvestWelcomeViewModel_Factory;
import me.greenlight.app.refresh.invest.company_stock_funds.CompanyStockFundUseCaseImpl_Factory;
import me.greenlight.app.refresh.invest.company_stock_funds.CompanyStockFundViewModel_Factory;
import me.greenlight.app.refresh.invest.company_stock_search.CompanyStockSearchUseCaseImpl_Factory;
import me.greenlight.app.refresh.invest.company_stock_search.CompanyStockSearchViewModel_Factory;
import me.greenlight.app.refresh.invest.dashboard.InvestDashboardUseCaseImpl_Factory;
import me.greenlight.app.refresh.invest.dashboard.InvestDashboardViewModel_Factory;
import me.greenlight.app.refresh.invest.etf_funds.FundsUseCaseImpl_Factory;
import me.greenlight.app.refresh.invest.etf_funds.FundsViewModel_Factory;
import me.greenlight.app.refresh.invest.etfresearch.EtfSearchUseCaseImpl_Factory;
import me.greenlight.app.refresh.invest.etfresearch.EtfSearchViewModel_Factory;
import me.greenlight.app.refresh.invest.invest_upgrade_plan_landing_page.InvestUpgradePlanLandingUseCaseImpl_Factory;
import me.greenlight.app.refresh.invest.invest_upgrade_plan_landing_page.InvestUpgradePlanLandingViewModel_Factory;
import me.greenlight.app.refresh.invest.investprofilesetup.InvestProfileSetUpViewModel_Factory;
import me.greenlight.app.refresh.invest.investprofilesetup.InvestRiskQuestionsUseCaseImpl_Factory;
import me.greenlight.app.refresh.invest.monthly_statements.MonthlyStatementsUseCaseImpl_Factory;
import me.greenlight.app.refresh.invest.monthly_statements.MonthlyStatementsViewModel_Factory;
import me.greenlight.app.refresh.invest.tax_documents.TaxDocumentUseCaseImpl_Factory;
import me.greenlight.app.refresh.invest.tax_documents.TaxDocumentViewModel_Factory;
import me.greenlight.app.refresh.invest.terms_and_conditions.TermsAndConditionsUseCaseImpl_Factory;
import me.greenlight.app.refresh.invest.terms_and_conditions.TermsAndConditionsViewModel_Factory;
import me.greenlight.app.refresh.invest.trade_confirmations.TradeConfirmationsUseCaseImpl_Factory;
import me.greenlight.app.refresh.invest.trade_confirmations.TradeConfirmationsViewModel_Factory;
import me.greenlight.app.refresh.kyc.kba.di.KBAQuestionsModule_ContributeAppKBAQuestionsFragment;
import me.greenlight.app.refresh.kyc.kba.di.KBAQuestionsModule_ContributeKBAQuestionsFragment;
import me.greenlight.app.refresh.kyc.kba.di.KBAQuestionsModule_ContributeRegKBAQuestionsFragment;
import me.greenlight.app.refresh.kyc.verifyidentity.di.VerifyIdentityModule_ContributeVerifyIdentityFragment;
import me.greenlight.app.refresh.main.RefreshActivity;
import me.greenlight.app.refresh.main.RefreshUseCaseImpl_Factory;
import me.greenlight.app.refresh.main.RefreshViewModel_Factory;
import me.greenlight.app.refresh.main.di.RefreshModuleExt;
import me.greenlight.app.refresh.parent.settings.ParentSettingsUseCaseImpl_Factory;
import me.greenlight.app.refresh.parent.settings.ParentSettingsViewModel_Factory;
import me.greenlight.app.refresh.parent.settings.addchild.AddChildUseCaseImpl;
import me.greenlight.app.refresh.parent.settings.addchild.AddChildUseCaseImpl_Factory;
import me.greenlight.app.refresh.parent.settings.addchild.AddChildViewModel;
import me.greenlight.app.refresh.parent.settings.addchild.AddChildViewModel_Factory;
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.di.CardsModule_ContributeCardsFragment;
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.di.CardsModule_ContributeChildManageCardFragment;
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.di.CardsModule_ContributeParentManageCardFragment;
import me.greenlight.app.refresh.parent.settings.cards.replace.di.ReplaceCardModule_ContributeReplaceCardFragment;
import me.greenlight.app.refresh.parent.settings.cards.replace.di.ReplaceCardModule_ContributesConfirmAddressFragment;
import me.greenlight.app.refresh.parent.settings.cards.replace.di.ReplaceCardModule_ContributesReportCardLostOrStolenFragment;
import me.greenlight.app.refresh.parent.settings.cards.replace.di.ReplaceCardModule_ContributesReviewTransactionFragment;
import me.greenlight.app.refresh.parent.settings.funding.history.FundingHistoryUseCaseImpl_Factory;
import me.greenlight.app.refresh.parent.settings.funding.history.FundingHistoryViewModel_Factory;
import me.greenlight.app.refresh.parent.settings.identity_protection.IdentityProtectionUseCaseImpl_Factory;
import me.greenlight.app.refresh.parent.settings.identity_protection.IdentityProtectionViewModel_Factory;
import me.greenlight.app.refresh.parent.settings.plan.cancel.di.CancelAccountModule_ContributeCancelAccountContactSupportFragment;
import me.greenlight.app.refresh.parent.settings.profile.ParentProfileViewModel_Factory;
import me.greenlight.app.refresh.parent.settings.profile.RefreshParentProfileUseCaseImpl_Factory;
import me.greenlight.app.refresh.parent.settings.referral.di.ReferralModule_ContributeReferralFragment;
import me.greenlight.app.refresh.recentactivity.di.RecentActivityModule_ContributeChildRecentActivityFragment;
import me.greenlight.app.refresh.recentactivity.di.RecentActivityModule_ContributeParentRecentActivityFragment;
import me.greenlight.app.refresh.recentactivity.di.RecentActivityModule_ContributeRecentActivityFragment;
import me.greenlight.app.refresh.save.di.RefreshSaveModule_ContributeChildCreateSavingsGoalFragment;
import me.greenlight.app.refresh.save.di.RefreshSaveModule_ContributeChildPPIFragment;
import me.greenlight.app.refresh.save.di.RefreshSaveModule_ContributeChildRoundUpsFragment;
import me.greenlight.app.refresh.save.di.RefreshSaveModule_ContributeCreateSavingsGoalFragment;
import me.greenlight.app.refresh.save.di.RefreshSaveModule_ContributeParentCreateSavingsGoalFragment;
import me.greenlight.app.refresh.save.di.RefreshSaveModule_ContributeParentPPIFragment;
import me.greenlight.app.refresh.save.di.RefreshSaveModule_ContributeParentPaidInterestFragment;
import me.greenlight.app.refresh.save.di.RefreshSaveModule_ContributeParentRoundUpsFragment;
import me.greenlight.app.refresh.save.di.RefreshSaveModule_ContributeRefreshChildSaveFragment;
import me.greenlight.app.refresh.save.di.RefreshSaveModule_ContributeRefreshParentSaveFragment;
import me.greenlight.app.refresh.save.di.RefreshSaveModule_ContributeRoundupsFragment;
import me.greenlight.app.refresh.util.di.MainDataModelModule;
import me.greenlight.app.refresh.util.di.MainDataModelModule_ProvideActiveChildFactory;
import me.greenlight.app.refresh.util.di.MainDataModelModule_ProvideActiveParentFactory;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.auth.CredentialsStorage;
import me.greenlight.data.repository.AccountManagementRepositoryImpl;
import me.greenlight.data.repository.AuthRepositoryImpl;
import me.greenlight.data.repository.CardRepositoryImpl;
import me.greenlight.data.repository.ChoreRepositoryImpl;
import me.greenlight.data.repository.DashboardRepositoryImpl;
import me.greenlight.data.repository.DeeplinkRepositoryImpl;
import me.greenlight.data.repository.FundingRepositoryImpl;
import me.greenlight.data.repository.GiftRepositoryImpl;
import me.greenlight.data.repository.InvestRepositoryImpl;
import me.greenlight.data.repository.OptimizelyRepositoryImpl;
import me.greenlight.data.repository.RegistrationRepositoryImpl;
import me.greenlight.data.repository.RulesRepositoryImpl;
import me.greenlight.data.repository.UserActionFeaturesRepositoryImpl;
import me.greenlight.data.repository.UserActionsRepositoryImpl;
import me.greenlight.data.repository.UserRepositoryImpl;
import me.greenlight.data.repository.WalletRepositoryImpl;
import me.greenlight.data.settings.Settings;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease;

/**
 * The app-wide component. Its Provider fields are read directly by
 * RefreshActivitySubcomponentImpl, so every refresh-activity subcomponent shares these same
 * providers. These fields must be assigned before any subcomponent runs its initialization,
 * because that initialization copies their values into the factories it creates.
 */
public final class DaggerAppComponent implements AppComponent {
	/**
	 * The application provider is passed to the refresh and dashboard use cases.
	 */
	private Provider<GreenlightApplication> applicationProvider;
	private Provider<Settings> settingProvider;
	/**
	 * Two analytics providers of different types. Analytics goes to the dashboard use case and
	 * GLAnalytics goes to the refresh use case. No use case here takes both.
	 */
	private Provider<Analytics> providesAnalyticsProvider;
	private Provider<GLAnalytics> analyticsProvider;
	private Provider<SchedulersProvider> schedulersProvider;
	private Provider<DeeplinkRepositoryImpl> deeplinkRepositoryImplProvider;
	/**
	 * The credentials-storage and device-authentication providers reach only the parent-profile
	 * use case in this subcomponent.
	 */
	private Provider<CredentialsStorage> credentialsStorageProvider;
	private Provider<DeviceAuthentication> deviceAuthenticationProvider;
	private Provider<RegistrationRepositoryImpl> registrationRepositoryImplProvider;
	private Provider<AuthRepositoryImpl> authRepositoryImplProvider;
	private Provider<OptimizelyRepositoryImpl> optimizelyRepositoryImplProvider;
	private Provider<UserActionsRepositoryImpl> userActionsRepositoryImplProvider;
	private Provider<UserActionFeaturesRepositoryImpl> userActionFeaturesRepositoryImplProvider;
	private Provider<WalletRepositoryImpl> walletRepositoryImplProvider;
	private Provider<AccountManagementRepositoryImpl> accountManagementRepositoryImplProvider;
	private Provider<FundingRepositoryImpl> fundingRepositoryImplProvider;
	private Provider<InvestRepositoryImpl> investRepositoryImplProvider;
	private Provider<ChoreRepositoryImpl> choreRepositoryImplProvider;
	private Provider<UserRepositoryImpl> userRepositoryImplProvider;
	private Provider<RulesRepositoryImpl> rulesRepositoryImplProvider;
	private Provider<CardRepositoryImpl> cardRepositoryImplProvider;
	private Provider<DashboardRepositoryImpl> dashboardRepositoryImplProvider;
	private Provider<GiftRepositoryImpl> giftRepositoryImplProvider;

	/**
	 * The object graph for one RefreshActivity. It is a non-static inner class, so each instance
	 * keeps a reference to the enclosing DaggerAppComponent, and it can only be created through
	 * one. It reads the app-wide providers through that reference rather than holding copies. A
	 * provider replaced on the outer component is therefore seen by any initialization that runs
	 * afterwards.
	 */
	private final class RefreshActivitySubcomponentImpl implements ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease.RefreshActivitySubcomponent {
		private Provider<ActivateCardModule_ContributeActivateCardFragment.ActivateCardFragmentSubcomponent.Factory> activateCardFragmentSubcomponentFactoryProvider;
		private Provider<AddChildUseCaseImpl> addChildUseCaseImplProvider;
		private Provider<AddChildViewModel> addChildViewModelProvider;
		private Provider<ParentChoresModule_ContributeAddWeeklyChoresFragment.AddWeeklyChoresFragmentSubcomponent.Factory> addWeeklyChoresFragmentSubcomponentFactoryProvider;
		private Provider<AllowanceUseCaseImpl> allowanceUseCaseImplProvider;
		private Provider<AllowanceViewModel> allowanceViewModelProvider;
		private Provider<KBAQuestionsModule_ContributeAppKBAQuestionsFragment.AppKBAQuestionsFragmentSubcomponent.Factory> appKBAQuestionsFragmentSubcomponentFactoryProvider;
		private Provider<CancelAccountModule_ContributeCancelAccountContactSupportFragment.CancelAccountContactSupportFragmentSubcomponent.Factory> cancelAccountContactSupportFragmentSubcomponentFactoryProvider;
		private Provider<CardsModule_ContributeCardsFragment.CardsFragmentSubcomponent.Factory> cardsFragmentSubcomponentFactoryProvider;
		private Provider<CashToInvestUseCaseImpl> cashToInvestUseCaseImplProvider;
		private Provider<CashToInvestViewModel> cashToInvestViewModelProvider;
		private Provider<ActivateCardModule_ContributeChildActivateCardFragment.ChildActivateCardFragmentSubcomponent.Factory> childActivateCardFragmentSubcomponentFactoryProvider;
		private Provider<DashboardModule_ContributeChildAppDashboardFragment.ChildAppDashboardFragmentSubcomponent.Factory> childAppDashboardFragmentSubcomponentFactoryProvider;
		private Provider<ChildChoresModule_ContributeChildChoresDayFragment.ChildChoresDayFragmentSubcomponent.Factory> childChoresDayFragmentSubcomponentFactoryProvider;
		private Provider<ChildChoresModule_ContributeChildChoresDetailFragment.ChildChoresDetailFragmentSubcomponent.Factory> childChoresDetailFragmentSubcomponentFactoryProvider;
		private Provider<ChildChoresModule_ContributeChildChoresDetailManagerFragment.ChildChoresDetailManagerFragmentSubcomponent.Factory> childChoresDetailManagerFragmentSubcomponentFactoryProvider;
		private Provider<ChildChoresModule_ContributeChildChoresFragment.ChildChoresFragmentSubcomponent.Factory> childChoresFragmentSubcomponentFactoryProvider;
		private Provider<RefreshSaveModule_ContributeChildCreateSavingsGoalFragment.ChildCreateSavingsGoalFragmentSubcomponent.Factory> childCreateSavingsGoalFragmentSubcomponentFactoryProvider;
		private Provider<DashboardModule_ContributeChildDashboardFragment.ChildDashboardFragmentSubcomponent.Factory> childDashboardFragmentSubcomponentFactoryProvider;
		/**
		 * The dashboard view-model provider is built from dashboardUseCaseImplProvider. It must be
		 * assigned after that provider so the view-model factory does not receive a null use-case
		 * provider.
		 */
		private Provider<DashboardViewModel> dashboardViewModelProvider;

		/**
		 * Wires the second batch of this subcomponent's bindings. Each create call receives the
		 * current value of every field passed to it, so a provider field must be assigned before
		 * any statement that hands it on. A field that is still null at that point stays null
		 * inside that factory, even if it is assigned later. This method also reads fields of the
		 * enclosing component, such as schedulersProvider and the repository providers. Those must
		 * already be set when it runs.
		 */
		private void initialize2(final RefreshModuleExt intoActivityRefreshModuleExt, final MainDataModelModule mainDataModelModule, final RefreshActivity refreshActivity) {
			// Each fragment binding is an anonymous Provider that returns a new subcomponent
			// factory on every get(); nothing is cached. Creating the Provider does no work, so a
			// factory is built only when get() is called. Each binding needs its own Provider
			// field, because every module method declares its own subcomponent type and the
			// factory types are not interchangeable.
			this.cancelAccountContactSupportFragmentSubcomponentFactoryProvider = new Provider<CancelAccountModule_ContributeCancelAccountContactSupportFragment.CancelAccountContactSupportFragmentSubcomponent.Factory>() {
				@Override
				public CancelAccountModule_ContributeCancelAccountContactSupportFragment.CancelAccountContactSupportFragmentSubcomponent.Factory get() {
					return new CancelAccountContactSupportFragmentSubcomponentFactory();
				}
			};
			this.parentRedeemGiftFragmentSubcomponentFactoryProvider = new Provider<ParentRedeemGiftModule_ContributeParentRedeemGiftFragment.ParentRedeemGiftFragmentSubcomponent.Factory>() {
				@Override
				public ParentRedeemGiftModule_ContributeParentRedeemGiftFragment.ParentRedeemGiftFragmentSubcomponent.Factory get() {
					return new ParentRedeemGiftFragmentSubcomponentFactory();
				}
			};
			this.childRedeemGiftFragmentSubcomponentFactoryProvider = new Provider<ChildRedeemGiftModule_ContributeChildRedeemGiftFragment.ChildRedeemGiftFragmentSubcomponent.Factory>() {
				@Override
				public ChildRedeemGiftModule_ContributeChildRedeemGiftFragment.ChildRedeemGiftFragmentSubcomponent.Factory get() {
					return new ChildRedeemGiftFragmentSubcomponentFactory();
				}
			};
			this.setCardPinFragmentSubcomponentFactoryProvider = new Provider<SetCardPinModule_ContributeSetCardPinFragment.SetCardPinFragmentSubcomponent.Factory>() {
				@Override
				public SetCardPinModule_ContributeSetCardPinFragment.SetCardPinFragmentSubcomponent.Factory get() {
					return new SetCardPinFragmentSubcomponentFactory();
				}
			};
			// The child chores area has four bindings from ChildChoresModule: list, day, detail
			// and detail manager. Each returns a fresh factory per get().
			this.childChoresFragmentSubcomponentFactoryProvider = new Provider<ChildChoresModule_ContributeChildChoresFragment.ChildChoresFragmentSubcomponent.Factory>() {
				@Override
				public ChildChoresModule_ContributeChildChoresFragment.ChildChoresFragmentSubcomponent.Factory get() {
					return new ChildChoresFragmentSubcomponentFactory();
				}
			};
			this.childChoresDayFragmentSubcomponentFactoryProvider = new Provider<ChildChoresModule_ContributeChildChoresDayFragment.ChildChoresDayFragmentSubcomponent.Factory>() {
				@Override
				public ChildChoresModule_ContributeChildChoresDayFragment.ChildChoresDayFragmentSubcomponent.Factory get() {
					return new ChildChoresDayFragmentSubcomponentFactory();
				}
			};
			this.childChoresDetailFragmentSubcomponentFactoryProvider = new Provider<ChildChoresModule_ContributeChildChoresDetailFragment.ChildChoresDetailFragmentSubcomponent.Factory>() {
				@Override
				public ChildChoresModule_ContributeChildChoresDetailFragment.ChildChoresDetailFragmentSubcomponent.Factory get() {
					return new ChildChoresDetailFragmentSubcomponentFactory();
				}
			};
			this.childChoresDetailManagerFragmentSubcomponentFactoryProvider = new Provider<ChildChoresModule_ContributeChildChoresDetailManagerFragment.ChildChoresDetailManagerFragmentSubcomponent.Factory>() {
				@Override
				public ChildChoresModule_ContributeChildChoresDetailManagerFragment.ChildChoresDetailManagerFragmentSubcomponent.Factory get() {
					return new ChildChoresDetailManagerFragmentSubcomponentFactory();
				}
			};
			this.childPreferencesFragmentSubcomponentFactoryProvider = new Provider<ChildPreferencesModule_ContributeChildPreferencesFragment.ChildPreferencesFragmentSubcomponent.Factory>() {
				@Override
				public ChildPreferencesModule_ContributeChildPreferencesFragment.ChildPreferencesFragmentSubcomponent.Factory get() {
					return new ChildPreferencesFragmentSubcomponentFactory();
				}
			};
			this.enableAppFragmentSubcomponentFactoryProvider = new Provider<EnableAppModule_ContributeEnableAppFragment.EnableAppFragmentSubcomponent.Factory>() {
				@Override
				public EnableAppModule_ContributeEnableAppFragment.EnableAppFragmentSubcomponent.Factory get() {
					return new EnableAppFragmentSubcomponentFactory();
				}
			};
			// Card activation has three separate bindings: generic, child and parent. A fragment
			// gets the factory for its own subcomponent type, so one variant left unassigned does
			// not fall back to another.
			this.activateCardFragmentSubcomponentFactoryProvider = new Provider<ActivateCardModule_ContributeActivateCardFragment.ActivateCardFragmentSubcomponent.Factory>() {
				@Override
				public ActivateCardModule_ContributeActivateCardFragment.ActivateCardFragmentSubcomponent.Factory get() {
					return new ActivateCardFragmentSubcomponentFactory();
				}
			};
			this.childActivateCardFragmentSubcomponentFactoryProvider = new Provider<ActivateCardModule_ContributeChildActivateCardFragment.ChildActivateCardFragmentSubcomponent.Factory>() {
				@Override
				public ActivateCardModule_ContributeChildActivateCardFragment.ChildActivateCardFragmentSubcomponent.Factory get() {
					return new ChildActivateCardFragmentSubcomponentFactory();
				}
			};
			this.parentActivateCardFragmentSubcomponentFactoryProvider = new Provider<ActivateCardModule_ContributeParentActivateCardFragment.ParentActivateCardFragmentSubcomponent.Factory>() {
				@Override
				public ActivateCardModule_ContributeParentActivateCardFragment.ParentActivateCardFragmentSubcomponent.Factory get() {
					return new ParentActivateCardFragmentSubcomponentFactory();
				}
			};
			this.verifyIdentityFragmentSubcomponentFactoryProvider2 = new Provider<VerifyIdentityModule_ContributeVerifyIdentityFragment.VerifyIdentityFragmentSubcomponent.Factory>() {
				@Override
				public VerifyIdentityModule_ContributeVerifyIdentityFragment.VerifyIdentityFragmentSubcomponent.Factory get() {
					return new VIM_CVIF_VerifyIdentityFragmentSubcomponentFactory();
				}
			};
			// Knowledge-based questions come in three variants from the same module: plain, Reg
			// and App. Each has its own subcomponent type, so they cannot share a provider, and
			// all three must be assigned.
			this.kBAQuestionsFragmentSubcomponentFactoryProvider = new Provider<KBAQuestionsModule_ContributeKBAQuestionsFragment.KBAQuestionsFragmentSubcomponent.Factory>() {
				@Override
				public KBAQuestionsModule_ContributeKBAQuestionsFragment.KBAQuestionsFragmentSubcomponent.Factory get() {
					return new KBAQuestionsFragmentSubcomponentFactory();
				}
			};
			this.regKBAQuestionsFragmentSubcomponentFactoryProvider = new Provider<KBAQuestionsModule_ContributeRegKBAQuestionsFragment.RegKBAQuestionsFragmentSubcomponent.Factory>() {
				@Override
				public KBAQuestionsModule_ContributeRegKBAQuestionsFragment.RegKBAQuestionsFragmentSubcomponent.Factory get() {
					return new RegKBAQuestionsFragmentSubcomponentFactory();
				}
			};
			this.appKBAQuestionsFragmentSubcomponentFactoryProvider = new Provider<KBAQuestionsModule_ContributeAppKBAQuestionsFragment.AppKBAQuestionsFragmentSubcomponent.Factory>() {
				@Override
				public KBAQuestionsModule_ContributeAppKBAQuestionsFragment.AppKBAQuestionsFragmentSubcomponent.Factory get() {
					return new AppKBAQuestionsFragmentSubcomponentFactory();
				}
			};
			this.cardsFragmentSubcomponentFactoryProvider = new Provider<CardsModule_ContributeCardsFragment.CardsFragmentSubcomponent.Factory>() {
				@Override
				public CardsModule_ContributeCardsFragment.CardsFragmentSubcomponent.Factory get() {
					return new CardsFragmentSubcomponentFactory();
				}
			};
			this.parentManageCardFragmentSubcomponentFactoryProvider = new Provider<CardsModule_ContributeParentManageCardFragment.ParentManageCardFragmentSubcomponent.Factory>() {
				@Override
				public CardsModule_ContributeParentManageCardFragment.ParentManageCardFragmentSubcomponent.Factory get() {
					return new ParentManageCardFragmentSubcomponentFactory();
				}
			};
			this.childManageCardFragmentSubcomponentFactoryProvider = new Provider<CardsModule_ContributeChildManageCardFragment.ChildManageCardFragmentSubcomponent.Factory>() {
				@Override
				public CardsModule_ContributeChildManageCardFragment.ChildManageCardFragmentSubcomponent.Factory get() {
					return new ChildManageCardFragmentSubcomponentFactory();
				}
			};
			// The replace-card flow has four bindings from ReplaceCardModule.
			// ContributeReplaceCardFragment uses the Contribute prefix, and the other three use
			// Contributes. Imports and references must match each spelling exactly.
			this.replaceCardFragmentSubcomponentFactoryProvider = new Provider<ReplaceCardModule_ContributeReplaceCardFragment.ReplaceCardFragmentSubcomponent.Factory>() {
				@Override
				public ReplaceCardModule_ContributeReplaceCardFragment.ReplaceCardFragmentSubcomponent.Factory get() {
					return new ReplaceCardFragmentSubcomponentFactory();
				}
			};
			this.reportCardLostOrStolenFragmentSubcomponentFactoryProvider = new Provider<ReplaceCardModule_ContributesReportCardLostOrStolenFragment.ReportCardLostOrStolenFragmentSubcomponent.Factory>() {
				@Override
				public ReplaceCardModule_ContributesReportCardLostOrStolenFragment.ReportCardLostOrStolenFragmentSubcomponent.Factory get() {
					return new ReportCardLostOrStolenFragmentSubcomponentFactory();
				}
			};
			this.reviewTransactionFragmentSubcomponentFactoryProvider = new Provider<ReplaceCardModule_ContributesReviewTransactionFragment.ReviewTransactionFragmentSubcomponent.Factory>() {
				@Override
				public ReplaceCardModule_ContributesReviewTransactionFragment.ReviewTransactionFragmentSubcomponent.Factory get() {
					return new ReviewTransactionFragmentSubcomponentFactory();
				}
			};
			this.confirmAddressFragmentSubcomponentFactoryProvider = new Provider<ReplaceCardModule_ContributesConfirmAddressFragment.ConfirmAddressFragmentSubcomponent.Factory>() {
				@Override
				public ReplaceCardModule_ContributesConfirmAddressFragment.ConfirmAddressFragmentSubcomponent.Factory get() {
					return new ConfirmAddressFragmentSubcomponentFactory();
				}
			};
			this.referralFragmentSubcomponentFactoryProvider = new Provider<ReferralModule_ContributeReferralFragment.ReferralFragmentSubcomponent.Factory>() {
				@Override
				public ReferralModule_ContributeReferralFragment.ReferralFragmentSubcomponent.Factory get() {
					return new ReferralFragmentSubcomponentFactory();
				}
			};
			// This field is named after the DashboardFragmentSubcomponent type, but the module
			// method is ContributeParentDashboardManagerFragment. To find this binding, search by
			// the subcomponent type, not by the method name.
			this.dashboardFragmentSubcomponentFactoryProvider = new Provider<DashboardModule_ContributeParentDashboardManagerFragment.DashboardFragmentSubcomponent.Factory>() {
				@Override
				public DashboardModule_ContributeParentDashboardManagerFragment.DashboardFragmentSubcomponent.Factory get() {
					return new DashboardFragmentSubcomponentFactory();
				}
			};
			this.familyMemberFragmentSubcomponentFactoryProvider = new Provider<DashboardModule_ContributeFamilyMemberFragment.FamilyMemberFragmentSubcomponent.Factory>() {
				@Override
				public DashboardModule_ContributeFamilyMemberFragment.FamilyMemberFragmentSubcomponent.Factory get() {
					return new FamilyMemberFragmentSubcomponentFactory();
				}
			};
			this.parentDashboardFragmentSubcomponentFactoryProvider = new Provider<DashboardModule_ContributeParentDashboardFragment.ParentDashboardFragmentSubcomponent.Factory>() {
				@Override
				public DashboardModule_ContributeParentDashboardFragment.ParentDashboardFragmentSubcomponent.Factory get() {
					return new ParentDashboardFragmentSubcomponentFactory();
				}
			};
			// The dashboard module contributes five bindings: dashboard manager, family member,
			// parent, child and child app. Each uses a distinct subcomponent type.
			this.childDashboardFragmentSubcomponentFactoryProvider = new Provider<DashboardModule_ContributeChildDashboardFragment.ChildDashboardFragmentSubcomponent.Factory>() {
				@Override
				public DashboardModule_ContributeChildDashboardFragment.ChildDashboardFragmentSubcomponent.Factory get() {
					return new ChildDashboardFragmentSubcomponentFactory();
				}
			};
			this.childAppDashboardFragmentSubcomponentFactoryProvider = new Provider<DashboardModule_ContributeChildAppDashboardFragment.ChildAppDashboardFragmentSubcomponent.Factory>() {
				@Override
				public DashboardModule_ContributeChildAppDashboardFragment.ChildAppDashboardFragmentSubcomponent.Factory get() {
					return new ChildAppDashboardFragmentSubcomponentFactory();
				}
			};
			// The save area has eleven bindings from RefreshSaveModule. Here too, field names
			// follow subcomponent types rather than method names. For example,
			// roundUpsFragmentSubcomponentFactoryProvider comes from ContributeRoundupsFragment,
			// and parentSaveFragmentSubcomponentFactoryProvider from
			// ContributeRefreshParentSaveFragment.
			this.parentSaveFragmentSubcomponentFactoryProvider = new Provider<RefreshSaveModule_ContributeRefreshParentSaveFragment.ParentSaveFragmentSubcomponent.Factory>() {
				@Override
				public RefreshSaveModule_ContributeRefreshParentSaveFragment.ParentSaveFragmentSubcomponent.Factory get() {
					return new ParentSaveFragmentSubcomponentFactory();
				}
			};
			this.childSaveFragmentSubcomponentFactoryProvider = new Provider<RefreshSaveModule_ContributeRefreshChildSaveFragment.ChildSaveFragmentSubcomponent.Factory>() {
				@Override
				public RefreshSaveModule_ContributeRefreshChildSaveFragment.ChildSaveFragmentSubcomponent.Factory get() {
					return new ChildSaveFragmentSubcomponentFactory();
				}
			};
			this.parentPaidInterestFragmentSubcomponentFactoryProvider = new Provider<RefreshSaveModule_ContributeParentPaidInterestFragment.ParentPaidInterestFragmentSubcomponent.Factory>() {
				@Override
				public RefreshSaveModule_ContributeParentPaidInterestFragment.ParentPaidInterestFragmentSubcomponent.Factory get() {
					return new ParentPaidInterestFragmentSubcomponentFactory();
				}
			};
			this.parentPPIFragmentSubcomponentFactoryProvider = new Provider<RefreshSaveModule_ContributeParentPPIFragment.ParentPPIFragmentSubcomponent.Factory>() {
				@Override
				public RefreshSaveModule_ContributeParentPPIFragment.ParentPPIFragmentSubcomponent.Factory get() {
					return new ParentPPIFragmentSubcomponentFactory();
				}
			};
			this.childPPIFragmentSubcomponentFactoryProvider = new Provider<RefreshSaveModule_ContributeChildPPIFragment.ChildPPIFragmentSubcomponent.Factory>() {
				@Override
				public RefreshSaveModule_ContributeChildPPIFragment.ChildPPIFragmentSubcomponent.Factory get() {
					return new ChildPPIFragmentSubcomponentFactory();
				}
			};
			this.roundUpsFragmentSubcomponentFactoryProvider = new Provider<RefreshSaveModule_ContributeRoundupsFragment.RoundUpsFragmentSubcomponent.Factory>() {
				@Override
				public RefreshSaveModule_ContributeRoundupsFragment.RoundUpsFragmentSubcomponent.Factory get() {
					return new RoundUpsFragmentSubcomponentFactory();
				}
			};
			this.createSavingsGoalFragmentSubcomponentFactoryProvider = new Provider<RefreshSaveModule_ContributeCreateSavingsGoalFragment.CreateSavingsGoalFragmentSubcomponent.Factory>() {
				@Override
				public RefreshSaveModule_ContributeCreateSavingsGoalFragment.CreateSavingsGoalFragmentSubcomponent.Factory get() {
					return new CreateSavingsGoalFragmentSubcomponentFactory();
				}
			};
			this.parentCreateSavingsGoalFragmentSubcomponentFactoryProvider = new Provider<RefreshSaveModule_ContributeParentCreateSavingsGoalFragment.ParentCreateSavingsGoalFragmentSubcomponent.Factory>() {
				@Override
				public RefreshSaveModule_ContributeParentCreateSavingsGoalFragment.ParentCreateSavingsGoalFragmentSubcomponent.Factory get() {
					return new ParentCreateSavingsGoalFragmentSubcomponentFactory();
				}
			};
			this.childCreateSavingsGoalFragmentSubcomponentFactoryProvider = new Provider<RefreshSaveModule_ContributeChildCreateSavingsGoalFragment.ChildCreateSavingsGoalFragmentSubcomponent.Factory>() {
				@Override
				public RefreshSaveModule_ContributeChildCreateSavingsGoalFragment.ChildCreateSavingsGoalFragmentSubcomponent.Factory get() {
					return new ChildCreateSavingsGoalFragmentSubcomponentFactory();
				}
			};
			this.parentRoundUpsFragmentSubcomponentFactoryProvider = new Provider<RefreshSaveModule_ContributeParentRoundUpsFragment.ParentRoundUpsFragmentSubcomponent.Factory>() {
				@Override
				public RefreshSaveModule_ContributeParentRoundUpsFragment.ParentRoundUpsFragmentSubcomponent.Factory get() {
					return new ParentRoundUpsFragmentSubcomponentFactory();
				}
			};
			this.childRoundUpsFragmentSubcomponentFactoryProvider = new Provider<RefreshSaveModule_ContributeChildRoundUpsFragment.ChildRoundUpsFragmentSubcomponent.Factory>() {
				@Override
				public RefreshSaveModule_ContributeChildRoundUpsFragment.ChildRoundUpsFragmentSubcomponent.Factory get() {
					return new ChildRoundUpsFragmentSubcomponentFactory();
				}
			};
			// Recent activity has three variants: generic, parent and child. Each comes from its
			// own method on RecentActivityModule.
			this.recentActivityFragmentSubcomponentFactoryProvider = new Provider<RecentActivityModule_ContributeRecentActivityFragment.RecentActivityFragmentSubcomponent.Factory>() {
				@Override
				public RecentActivityModule_ContributeRecentActivityFragment.RecentActivityFragmentSubcomponent.Factory get() {
					return new RecentActivityFragmentSubcomponentFactory();
				}
			};
			this.parentRecentActivityFragmentSubcomponentFactoryProvider = new Provider<RecentActivityModule_ContributeParentRecentActivityFragment.ParentRecentActivityFragmentSubcomponent.Factory>() {
				@Override
				public RecentActivityModule_ContributeParentRecentActivityFragment.ParentRecentActivityFragmentSubcomponent.Factory get() {
					return new ParentRecentActivityFragmentSubcomponentFactory();
				}
			};
			this.childRecentActivityFragmentSubcomponentFactoryProvider = new Provider<RecentActivityModule_ContributeChildRecentActivityFragment.ChildRecentActivityFragmentSubcomponent.Factory>() {
				@Override
				public RecentActivityModule_ContributeChildRecentActivityFragment.ChildRecentActivityFragmentSubcomponent.Factory get() {
					return new ChildRecentActivityFragmentSubcomponentFactory();
				}
			};
			this.helpWebViewFragmentSubcomponentFactoryProvider = new Provider<HelpWebViewModule_ContributeHelpWebViewFragment.HelpWebViewFragmentSubcomponent.Factory>() {
				@Override
				public HelpWebViewModule_ContributeHelpWebViewFragment.HelpWebViewFragmentSubcomponent.Factory get() {
					return new HelpWebViewFragmentSubcomponentFactory();
				}
			};
			// The parent chores area has eleven bindings from ParentChoresModule.
			// onetimeChoreFragmentSubcomponentFactoryProvider comes from
			// ContributeOnetimeChoresFragment. The singular and plural spellings differ between
			// the field and the method, so keep each as spelled.
			this.parentChoresFragmentSubcomponentFactoryProvider = new Provider<ParentChoresModule_ContributeParentChoresFragment.ParentChoresFragmentSubcomponent.Factory>() {
				@Override
				public ParentChoresModule_ContributeParentChoresFragment.ParentChoresFragmentSubcomponent.Factory get() {
					return new ParentChoresFragmentSubcomponentFactory();
				}
			};
			this.onetimeChoreFragmentSubcomponentFactoryProvider = new Provider<ParentChoresModule_ContributeOnetimeChoresFragment.OnetimeChoreFragmentSubcomponent.Factory>() {
				@Override
				public ParentChoresModule_ContributeOnetimeChoresFragment.OnetimeChoreFragmentSubcomponent.Factory get() {
					return new OnetimeChoreFragmentSubcomponentFactory();
				}
			};
			this.weeklyChoresFragmentSubcomponentFactoryProvider = new Provider<ParentChoresModule_ContributeWeeklyChoresFragment.WeeklyChoresFragmentSubcomponent.Factory>() {
				@Override
				public ParentChoresModule_ContributeWeeklyChoresFragment.WeeklyChoresFragmentSubcomponent.Factory get() {
					return new WeeklyChoresFragmentSubcomponentFactory();
				}
			};
			this.addWeeklyChoresFragmentSubcomponentFactoryProvider = new Provider<ParentChoresModule_ContributeAddWeeklyChoresFragment.AddWeeklyChoresFragmentSubcomponent.Factory>() {
				@Override
				public ParentChoresModule_ContributeAddWeeklyChoresFragment.AddWeeklyChoresFragmentSubcomponent.Factory get() {
					return new AddWeeklyChoresFragmentSubcomponentFactory();
				}
			};
			this.onetimeChoreOptionsFragmentSubcomponentFactoryProvider = new Provider<ParentChoresModule_ContributeOnetimeChoreOptionsFragment.OnetimeChoreOptionsFragmentSubcomponent.Factory>() {
				@Override
				public ParentChoresModule_ContributeOnetimeChoreOptionsFragment.OnetimeChoreOptionsFragmentSubcomponent.Factory get() {
					return new OnetimeChoreOptionsFragmentSubcomponentFactory();
				}
			};
			this.onetimeChoresDetailManagerFragmentSubcomponentFactoryProvider = new Provider<ParentChoresModule_ContributeOnetimeChoresDetailManagerFragment.OnetimeChoresDetailManagerFragmentSubcomponent.Factory>() {
				@Override
				public ParentChoresModule_ContributeOnetimeChoresDetailManagerFragment.OnetimeChoresDetailManagerFragmentSubcomponent.Factory get() {
					return new OnetimeChoresDetailManagerFragmentSubcomponentFactory();
				}
			};
			this.onetimeChoreDetailFragmentSubcomponentFactoryProvider = new Provider<ParentChoresModule_ContributeOnetimeChoreDetailFragment.OnetimeChoreDetailFragmentSubcomponent.Factory>() {
				@Override
				public ParentChoresModule_ContributeOnetimeChoreDetailFragment.OnetimeChoreDetailFragmentSubcomponent.Factory get() {
					return new OnetimeChoreDetailFragmentSubcomponentFactory();
				}
			};
			this.weeklyChoresDetailManagerFragmentSubcomponentFactoryProvider = new Provider<ParentChoresModule_ContributeWeeklyChoresDetailManagerFragment.WeeklyChoresDetailManagerFragmentSubcomponent.Factory>() {
				@Override
				public ParentChoresModule_ContributeWeeklyChoresDetailManagerFragment.WeeklyChoresDetailManagerFragmentSubcomponent.Factory get() {
					return new WeeklyChoresDetailManagerFragmentSubcomponentFactory();
				}
			};
			this.weeklyChoresDetailFragmentSubcomponentFactoryProvider = new Provider<ParentChoresModule_ContributeWeeklyChoresDetailFragment.WeeklyChoresDetailFragmentSubcomponent.Factory>() {
				@Override
				public ParentChoresModule_ContributeWeeklyChoresDetailFragment.WeeklyChoresDetailFragmentSubcomponent.Factory get() {
					return new WeeklyChoresDetailFragmentSubcomponentFactory();
				}
			};
			this.editWeeklyChoreFragmentSubcomponentFactoryProvider = new Provider<ParentChoresModule_ContributeEditWeeklyChoreFragment.EditWeeklyChoreFragmentSubcomponent.Factory>() {
				@Override
				public ParentChoresModule_ContributeEditWeeklyChoreFragment.EditWeeklyChoreFragmentSubcomponent.Factory get() {
					return new EditWeeklyChoreFragmentSubcomponentFactory();
				}
			};
			this.scheduleWeeklyChoresFragmentSubcomponentFactoryProvider = new Provider<ParentChoresModule_ContributeScheduleWeeklyChoresFragment.ScheduleWeeklyChoresFragmentSubcomponent.Factory>() {
				@Override
				public ParentChoresModule_ContributeScheduleWeeklyChoresFragment.ScheduleWeeklyChoresFragmentSubcomponent.Factory get() {
					return new ScheduleWeeklyChoresFragmentSubcomponentFactory();
				}
			};
			// The active-parent and active-child providers must be assigned before the use-case
			// factories that take them: refresh, dashboard, parent settings, parent profile and
			// allowance. Both are bound to the mainDataModelModule instance given to this
			// subcomponent. No caching wrapper is applied here, so each get() goes back to that
			// module.
			this.provideActiveParentProvider = MainDataModelModule_ProvideActiveParentFactory.create(mainDataModelModule);
			this.provideActiveChildProvider = MainDataModelModule_ProvideActiveChildFactory.create(mainDataModelModule);
			// The refresh use case takes fourteen providers, in the order of
			// RefreshUseCaseImpl_Factory.create's parameters: schedulers, user, active parent,
			// active child, auth, funding, deeplink, account management, invest, rules, chore,
			// gift, analytics, application. It gets analyticsProvider (GLAnalytics), not
			// providesAnalyticsProvider (Analytics). This is the only use case here that receives
			// the deeplink repository.
			this.refreshUseCaseImplProvider = RefreshUseCaseImpl_Factory.create(schedulersProvider, userRepositoryImplProvider, provideActiveParentProvider, provideActiveChildProvider, authRepositoryImplProvider, fundingRepositoryImplProvider, deeplinkRepositoryImplProvider, accountManagementRepositoryImplProvider, investRepositoryImplProvider, rulesRepositoryImplProvider, choreRepositoryImplProvider, giftRepositoryImplProvider, analyticsProvider, applicationProvider);
			// The raw (Provider) cast lets the use-case provider through where the view-model
			// factory declares a different Provider type. Java generics are invariant, so a
			// Provider of an implementation class is not assignable to a Provider of one of its
			// supertypes. The cast switches off the compile-time check for this one argument.
			// Passing the wrong use-case provider here would still compile, and the mismatch would
			// show up only at runtime. Every view-model line below uses the same cast and has the
			// same exposure.
			this.refreshViewModelProvider = RefreshViewModel_Factory.create(schedulersProvider, (Provider) refreshUseCaseImplProvider);
			// The dashboard use case takes eighteen providers. Unlike the refresh use case, it
			// gets the card, dashboard, user-actions, user-action-features, settings and
			// Optimizely providers. It also gets the Analytics provider rather than the
			// GLAnalytics one. Keep the two analytics providers apart, because they are different
			// types and each factory expects its own.
			this.dashboardUseCaseImplProvider = DashboardUseCaseImpl_Factory.create(schedulersProvider, cardRepositoryImplProvider, rulesRepositoryImplProvider, investRepositoryImplProvider, dashboardRepositoryImplProvider, choreRepositoryImplProvider, userRepositoryImplProvider, userActionsRepositoryImplProvider, userActionFeaturesRepositoryImplProvider, fundingRepositoryImplProvider, accountManagementRepositoryImplProvider, provideActiveParentProvider, provideActiveChildProvider, giftRepositoryImplProvider, settingProvider, optimizelyRepositoryImplProvider, providesAnalyticsProvider, applicationProvider);
			this.dashboardViewModelProvider = DashboardViewModel_Factory.create(schedulersProvider, (Provider) dashboardUseCaseImplProvider);
			// Each view-model provider below is built from the use-case provider assigned on the
			// line just before it. Keep each pair in that order, so the view-model factory never
			// receives a null use-case provider.
			this.investRiskQuestionsUseCaseImplProvider = InvestRiskQuestionsUseCaseImpl_Factory.create(schedulersProvider, investRepositoryImplProvider);
			this.investProfileSetUpViewModelProvider = InvestProfileSetUpViewModel_Factory.create(schedulersProvider, (Provider) investRiskQuestionsUseCaseImplProvider);
			// The invest dashboard, funds and company-stock-fund use cases take the
			// account-management repository in addition to the invest repository. The search,
			// tax-document, statement, trade-confirmation and terms use cases take the invest
			// repository alone.
			this.investDashboardUseCaseImplProvider = InvestDashboardUseCaseImpl_Factory.create(schedulersProvider, investRepositoryImplProvider, accountManagementRepositoryImplProvider);
			this.investDashboardViewModelProvider = InvestDashboardViewModel_Factory.create(schedulersProvider, (Provider) investDashboardUseCaseImplProvider);
			this.etfSearchUseCaseImplProvider = EtfSearchUseCaseImpl_Factory.create(schedulersProvider, investRepositoryImplProvider);
			this.etfSearchViewModelProvider = EtfSearchViewModel_Factory.create(schedulersProvider, (Provider) etfSearchUseCaseImplProvider);
			this.fundsUseCaseImplProvider = FundsUseCaseImpl_Factory.create(schedulersProvider, investRepositoryImplProvider, accountManagementRepositoryImplProvider);
			this.fundsViewModelProvider = FundsViewModel_Factory.create(schedulersProvider, (Provider) fundsUseCaseImplProvider);
			// The cash-to-invest use case takes only the schedulers provider. No repository
			// reaches it through this wiring.
			this.cashToInvestUseCaseImplProvider = CashToInvestUseCaseImpl_Factory.create(schedulersProvider);
			this.cashToInvestViewModelProvider = CashToInvestViewModel_Factory.create(schedulersProvider, (Provider) cashToInvestUseCaseImplProvider);
			this.taxDocumentUseCaseImplProvider = TaxDocumentUseCaseImpl_Factory.create(schedulersProvider, investRepositoryImplProvider);
			this.taxDocumentViewModelProvider = TaxDocumentViewModel_Factory.create(schedulersProvider, (Provider) taxDocumentUseCaseImplProvider);
			this.monthlyStatementsUseCaseImplProvider = MonthlyStatementsUseCaseImpl_Factory.create(schedulersProvider, investRepositoryImplProvider);
			this.monthlyStatementsViewModelProvider = MonthlyStatementsViewModel_Factory.create(schedulersProvider, (Provider) monthlyStatementsUseCaseImplProvider);
			this.tradeConfirmationsUseCaseImplProvider = TradeConfirmationsUseCaseImpl_Factory.create(schedulersProvider, investRepositoryImplProvider);
			this.tradeConfirmationsViewModelProvider = TradeConfirmationsViewModel_Factory.create(schedulersProvider, (Provider) tradeConfirmationsUseCaseImplProvider);
			this.companyStockSearchUseCaseImplProvider = CompanyStockSearchUseCaseImpl_Factory.create(schedulersProvider, investRepositoryImplProvider);
			this.companyStockSearchViewModelProvider = CompanyStockSearchViewModel_Factory.create(schedulersProvider, (Provider) companyStockSearchUseCaseImplProvider);
			this.companyStockFundUseCaseImplProvider = CompanyStockFundUseCaseImpl_Factory.create(schedulersProvider, investRepositoryImplProvider, accountManagementRepositoryImplProvider);
			this.companyStockFundViewModelProvider = CompanyStockFundViewModel_Factory.create(schedulersProvider, (Provider) companyStockFundUseCaseImplProvider);
			// The child-invest-welcome use case also takes only the schedulers provider.
			this.childInvestWelcomeUseCaseImplProvider = ChildInvestWelcomeUseCaseImpl_Factory.create(schedulersProvider);
			this.childInvestWelcomeViewModelProvider = ChildInvestWelcomeViewModel_Factory.create(schedulersProvider, (Provider) childInvestWelcomeUseCaseImplProvider);
			this.termsAndConditionsUseCaseImplProvider = TermsAndConditionsUseCaseImpl_Factory.create(schedulersProvider, investRepositoryImplProvider);
			this.termsAndConditionsViewModelProvider = TermsAndConditionsViewModel_Factory.create(schedulersProvider, (Provider) termsAndConditionsUseCaseImplProvider);
			// The upgrade-plan landing use case depends on the Optimizely repository, not on the
			// invest repository that its invest neighbours use.
			this.investUpgradePlanLandingUseCaseImplProvider = InvestUpgradePlanLandingUseCaseImpl_Factory.create(schedulersProvider, optimizelyRepositoryImplProvider);
			this.investUpgradePlanLandingViewModelProvider = InvestUpgradePlanLandingViewModel_Factory.create(schedulersProvider, (Provider) investUpgradePlanLandingUseCaseImplProvider);
			// The parent-settings use case takes the account-management, card, wallet and
			// Optimizely repositories plus the active parent. It gets no active-child provider.
			this.parentSettingsUseCaseImplProvider = ParentSettingsUseCaseImpl_Factory.create(schedulersProvider, accountManagementRepositoryImplProvider, cardRepositoryImplProvider, walletRepositoryImplProvider, optimizelyRepositoryImplProvider, provideActiveParentProvider);
			this.parentSettingsViewModelProvider = ParentSettingsViewModel_Factory.create(schedulersProvider, (Provider) parentSettingsUseCaseImplProvider);
			this.identityProtectionUseCaseImplProvider = IdentityProtectionUseCaseImpl_Factory.create(schedulersProvider, accountManagementRepositoryImplProvider);
			this.identityProtectionViewModelProvider = IdentityProtectionViewModel_Factory.create(schedulersProvider, (Provider) identityProtectionUseCaseImplProvider);
			// The parent-profile use case is the only one here given deviceAuthenticationProvider
			// and credentialsStorageProvider. It also takes the registration repository and the
			// active parent. Its seven arguments follow
			// RefreshParentProfileUseCaseImpl_Factory.create's parameter order.
			this.refreshParentProfileUseCaseImplProvider = RefreshParentProfileUseCaseImpl_Factory.create(schedulersProvider, userRepositoryImplProvider, authRepositoryImplProvider, provideActiveParentProvider, registrationRepositoryImplProvider, deviceAuthenticationProvider, credentialsStorageProvider);
			this.parentProfileViewModelProvider = ParentProfileViewModel_Factory.create(schedulersProvider, (Provider) refreshParentProfileUseCaseImplProvider);
			// The add-child use case takes the registration and user repositories. It is not given
			// the active parent or child.
			this.addChildUseCaseImplProvider = AddChildUseCaseImpl_Factory.create(schedulersProvider, registrationRepositoryImplProvider, userRepositoryImplProvider);
			this.addChildViewModelProvider = AddChildViewModel_Factory.create(schedulersProvider, (Provider) addChildUseCaseImplProvider);
			// AllowanceUseCaseImpl_Factory.create takes the rules repository before the
			// schedulers, unlike every other use case in this method. Follow that signature, not
			// the surrounding pattern. Only the active-child provider is passed, never the active
			// parent.
			this.allowanceUseCaseImplProvider = AllowanceUseCaseImpl_Factory.create(rulesRepositoryImplProvider, schedulersProvider, provideActiveChildProvider);
			this.allowanceViewModelProvider = AllowanceViewModel_Factory.create(schedulersProvider, (Provider) allowanceUseCaseImplProvider);
			// The funding-history use case reads only the wallet repository besides the
			// schedulers.
			this.fundingHistoryUseCaseImplProvider = FundingHistoryUseCaseImpl_Factory.create(schedulersProvider, walletRepositoryImplProvider);
			this.fundingHistoryViewModelProvider = FundingHistoryViewModel_Factory.create(schedulersProvider, (Provider) fundingHistoryUseCaseImplProvider);
		}

	}
}
