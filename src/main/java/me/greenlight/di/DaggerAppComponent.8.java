package me.greenlight.di;

import javax.inject.Provider;
import me.greenlight.app.refresh.allowance.di.AllowanceModule_ContributeChildViewAllowanceFragment;
import me.greenlight.app.refresh.allowance.di.AllowanceModule_ContributeEditAllowanceFragment;
import me.greenlight.app.refresh.allowance.di.AllowanceModule_ContributeParentViewAllowanceFragment;
import me.greenlight.app.refresh.allowance.di.AllowanceModule_ContributeViewAllowanceFragment;
import me.greenlight.app.refresh.auth.di.AppAuthenticationModule_ContributeAppAuthenticationFragment;
import me.greenlight.app.refresh.child.settings.di.ChildSettingsModule_ContributeChildSettingsFragment;
import me.greenlight.app.refresh.child.settings.profile.di.ChildSettingsProfileModule_ContributeChildSettingsProfileFragment;
import me.greenlight.app.refresh.child.settings.profile.edit.di.ChildSettingsEditProfileModule_ContributeChildSettingsEditDateOfBirthFragment;
import me.greenlight.app.refresh.child.settings.profile.edit.di.ChildSettingsEditProfileModule_ContributeChildSettingsEditEmailFragment;
import me.greenlight.app.refresh.child.settings.profile.edit.di.ChildSettingsEditProfileModule_ContributeChildSettingsEditNameFragment;
import me.greenlight.app.refresh.child.settings.profile.edit.di.ChildSettingsEditProfileModule_ContributeChildSettingsEditPhoneFragment;
import me.greenlight.app.refresh.child.settings.profile.edit.di.ChildSettingsEditProfileModule_ContributeChildSettingsEditProfileFragment;
import me.greenlight.app.refresh.child.settings.profile.edit.di.ChildSettingsEditProfileModule_ContributeChildSettingsEditUsernameFragment;
import me.greenlight.app.refresh.child.settings.profile.edit.di.ChildSettingsEditProfileModule_ContributesChildSettingsEditGenderFragment;
import me.greenlight.app.refresh.child.settings.profile.edit.di.ChildSettingsEditProfileModule_ContributesChildSettingsEditPasswordFragment;
import me.greenlight.app.refresh.child.setupandedit.di.SetupEditModule_ContributeSetupEditFragment;
import me.greenlight.app.refresh.customcard.di.CustomCardModule_ContributeAddPhotoFragment;
import me.greenlight.app.refresh.customcard.di.CustomCardModule_ContributeCardSelectorFragment;
import me.greenlight.app.refresh.customcard.di.CustomCardModule_ContributeChildCustomCardFragment;
import me.greenlight.app.refresh.customcard.di.CustomCardModule_ContributeCustomCardFragment;
import me.greenlight.app.refresh.customcard.di.CustomCardModule_ContributeParentCustomCardFragment;
import me.greenlight.app.refresh.gift.validate.di.ValidateGiftModule_ContributeValidateGiftFragment;
import me.greenlight.app.refresh.give.di.GiveModule_ContributeChildGiveFragment;
import me.greenlight.app.refresh.give.di.GiveModule_ContributeParentGiveFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeCashToInvestFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeChildCompanyStockSearchFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeChildEtfGlobalSearchFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeChildEtfSearchFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeChildInvestDashboardFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeChildInvestWelcomeFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeChildTermsAndConditionsFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeCompanyStockFundFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeCompanyStockSearchFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeEtfSearchFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeEtfSearchGlobalFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeFundsFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeInvestDashboardFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeInvestUpgradePlanLandingFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeMonthlyStatementsFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeNuggetWebFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeTaxDocumentFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeTradeConfirmationsFragment;
import me.greenlight.app.refresh.invest.investprofilesetup.di.InvestProfileSetUpModule_ContributeAccountMultiSelectFragment;
import me.greenlight.app.refresh.invest.investprofilesetup.di.InvestProfileSetUpModule_ContributeAccountSingleSelectFragment;
import me.greenlight.app.refresh.invest.investprofilesetup.di.InvestProfileSetUpModule_ContributeInvestReviewFragment;
import me.greenlight.app.refresh.invest.investprofilesetup.di.InvestProfileSetUpModule_ContributeInvestRiskQuestionsFragment;
import me.greenlight.app.refresh.invest.investprofilesetup.di.InvestProfileSetUpModule_ContributeInvestWelcomeFragment;
import me.greenlight.app.refresh.main.RefreshActivity;
import me.greenlight.app.refresh.main.di.RefreshModuleExt;
import me.greenlight.app.refresh.movemoney.di.MoveMoneyModule_ContributeMoveMoneyFragment;
import me.greenlight.app.refresh.movemoney.di.MoveMoneyModule_ContributeMoveMoneyFundingRequestFragment;
import me.greenlight.app.refresh.movemoney.di.MoveMoneyModule_ContributeMoveMoneyInvestBuySellFragment;
import me.greenlight.app.refresh.movemoney.di.MoveMoneyModule_ProvideNsfAlert;
import me.greenlight.app.refresh.notifications.di.NotificationFragmentModule_ContributeNotificationsFragment;
import me.greenlight.app.refresh.parent.settings.addchild.di.AddChildModule_ContributeAddChildFragment;
import me.greenlight.app.refresh.parent.settings.approver.add.di.AddApproverModule_ContributeAddApproverFragment;
import me.greenlight.app.refresh.parent.settings.approver.view.di.ViewApproverModule_ContributeViewApproverFragment;
import me.greenlight.app.refresh.parent.settings.appsettings.di.NotificationSettingsModule_ContributeNotificationSettingsFragment;
import me.greenlight.app.refresh.parent.settings.di.ParentSettingsModule_ContributeCoveredMobileDevicesFragment;
import me.greenlight.app.refresh.parent.settings.di.ParentSettingsModule_ContributeFileAClaimFragment;
import me.greenlight.app.refresh.parent.settings.di.ParentSettingsModule_ContributeIdentityProtectionFragment;
import me.greenlight.app.refresh.parent.settings.di.ParentSettingsModule_ContributeParentSettingsFragment;
import me.greenlight.app.refresh.parent.settings.funding.autofunding.di.AutofundingModule_ContributeAutofundingFragment;
import me.greenlight.app.refresh.parent.settings.funding.autofunding.di.AutofundingModule_ContributeAutofundingHelpFragment;
import me.greenlight.app.refresh.parent.settings.funding.autofunding.di.AutofundingModule_ContributeBackupSourceHelpFragment;
import me.greenlight.app.refresh.parent.settings.funding.history.di.FundingHistoryModule_ContributeFundingHistoryFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.di.FundingAccountsModule_ContributeAddDebitAccountFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.di.FundingAccountsModule_ContributeAddManualAchFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.di.FundingAccountsModule_ContributeAddPlaidRefreshFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.di.FundingAccountsModule_ContributeDebitLoadAccountFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.di.FundingAccountsModule_ContributeEditAchFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.di.FundingAccountsModule_ContributeEditDebitFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.di.FundingAccountsModule_ContributeEditPlaidRefreshAccountFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.di.FundingAccountsModule_ContributeFundingAccountsFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.di.FundingAccountsModule_ContributeVerifyAchFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.di.FundingAccountsModule_ContributeVerifyDebitFragment;
import me.greenlight.app.refresh.parent.settings.identity_protection.di.IdentityProtectionModule_ContributeIdentityProtectionWebFragment;
import me.greenlight.app.refresh.parent.settings.inappreferral.di.InAppReferralModule_ContributeChildInAppReferralFragment;
import me.greenlight.app.refresh.parent.settings.inappreferral.di.InAppReferralModule_ContributeInAppReferralFragment;
import me.greenlight.app.refresh.parent.settings.inappreferral.di.InAppReferralModule_ContributeParentInAppReferralFragment;
import me.greenlight.app.refresh.parent.settings.plan.cancel.di.CancelAccountModule_ContributeCancelAccountFreeMonthsFragment;
import me.greenlight.app.refresh.parent.settings.plan.cancel.di.CancelAccountModule_ContributeCancelAccountReasonsFragment;
import me.greenlight.app.refresh.parent.settings.plan.di.PlanOptionsModule_ContributeAllDoneFragmentFragment;
import me.greenlight.app.refresh.parent.settings.plan.di.PlanOptionsModule_ContributeLastStepFragment;
import me.greenlight.app.refresh.parent.settings.plan.di.PlanOptionsModule_ContributeMaxPlanDetailsFragment;
import me.greenlight.app.refresh.parent.settings.plan.di.PlanOptionsModule_ContributeMidPlanDetailsFragment;
import me.greenlight.app.refresh.parent.settings.plan.di.PlanOptionsModule_ContributePlanOptionsFragment;
import me.greenlight.app.refresh.parent.settings.plan.di.PlanOptionsModule_ContributeStarterPlanDetailsFragment;
import me.greenlight.app.refresh.parent.settings.profile.di.RefreshParentProfileModule_ContributeBaseEditFragment;
import me.greenlight.app.refresh.parent.settings.profile.di.RefreshParentProfileModule_ContributeEditAddressFragment;
import me.greenlight.app.refresh.parent.settings.profile.di.RefreshParentProfileModule_ContributeEditEmailFragment;
import me.greenlight.app.refresh.parent.settings.profile.di.RefreshParentProfileModule_ContributeEditNameFragment;
import me.greenlight.app.refresh.parent.settings.profile.di.RefreshParentProfileModule_ContributeEditPasswordFragment;
import me.greenlight.app.refresh.parent.settings.profile.di.RefreshParentProfileModule_ContributeRefreshParentProfileFragment;
import me.greenlight.app.refresh.parent.settings.profile.di.RefreshParentProfileModule_ContributeVerifyIdentityFragment;
import me.greenlight.app.refresh.parent.settings.security.di.AppSecuritySettingsModule_ContributeAppSecuritySettingsFragment;
import me.greenlight.app.refresh.spend.di.SpendModule_ContributeChildSpendFragment;
import me.greenlight.app.refresh.spend.di.SpendModule_ContributeChildStoreSearchFragment;
import me.greenlight.app.refresh.spend.di.SpendModule_ContributeParentSpendFragment;
import me.greenlight.app.refresh.spend.di.SpendModule_ContributeParentStoreSearchFragment;
import me.greenlight.app.refresh.spend.di.SpendModule_ContributeSpendFragment;
import me.greenlight.app.refresh.spend.di.SpendModule_ContributeStoreSearchFragment;
import me.greenlight.app.refresh.util.di.MainDataModelModule;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease;

/**
 * Dagger implementation of AppComponent. It is final, so its bindings cannot be changed by
 * subclassing it.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Private inner class, not static. It can only be created from code inside DaggerAppComponent,
     * and each instance is tied to one DaggerAppComponent instance. It implements the
     * RefreshActivitySubcomponent interface nested in
     * ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease; the dollar sign is
     * part of that class name and must be kept when the name is referenced.
     */
    private final class RefreshActivitySubcomponentImpl
            implements ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease.RefreshActivitySubcomponent {
        /**
         * Provider for the multi-select account factory. Like every provider field here, it is
         * non-final and starts as null; initialize assigns it.
         */
        private Provider<InvestProfileSetUpModule_ContributeAccountMultiSelectFragment.AccountMultiSelectFragmentSubcomponent.Factory>
                accountMultiSelectFragmentSubcomponentFactoryProvider;

        /**
         * Provider for the single-select account factory; it stays null until initialize assigns
         * it.
         */
        private Provider<InvestProfileSetUpModule_ContributeAccountSingleSelectFragment.AccountSingleSelectFragmentSubcomponent.Factory>
                accountSingleSelectFragmentSubcomponentFactoryProvider;

        /**
         * Provider for the add-approver factory; it stays null until initialize assigns it.
         */
        private Provider<AddApproverModule_ContributeAddApproverFragment.AddApproverFragmentSubcomponent.Factory>
                addApproverFragmentSubcomponentFactoryProvider;

        /**
         * Provider for the add-child factory. Its get() returns an ACM_CACF2_ factory, not a class
         * named after the subcomponent.
         */
        private Provider<AddChildModule_ContributeAddChildFragment.AddChildFragmentSubcomponent.Factory>
                addChildFragmentSubcomponentFactoryProvider;

        private Provider<FundingAccountsModule_ContributeAddDebitAccountFragment.AddDebitAccountFragmentSubcomponent.Factory>
                addDebitAccountFragmentSubcomponentFactoryProvider;

        private Provider<FundingAccountsModule_ContributeAddManualAchFragment.AddManualAchFragmentSubcomponent.Factory>
                addManualAchFragmentSubcomponentFactoryProvider;

        private Provider<CustomCardModule_ContributeAddPhotoFragment.AddPhotoFragmentSubcomponent.Factory>
                addPhotoFragmentSubcomponentFactoryProvider;

        private Provider<FundingAccountsModule_ContributeAddPlaidRefreshFragment.AddPlaidRefreshFragmentSubcomponent.Factory>
                addPlaidRefreshFragmentSubcomponentFactoryProvider;

        /**
         * Provider whose type comes from the module class with the doubled "FragmentFragment" in
         * its name.
         */
        private Provider<PlanOptionsModule_ContributeAllDoneFragmentFragment.AllDoneFragmentSubcomponent.Factory>
                allDoneFragmentSubcomponentFactoryProvider;

        /**
         * Provider declared with the AppPasswordAuthentication subcomponent type under the
         * AppAuthentication module class.
         */
        private Provider<AppAuthenticationModule_ContributeAppAuthenticationFragment.AppPasswordAuthenticationFragmentSubcomponent.Factory>
                appPasswordAuthenticationFragmentSubcomponentFactoryProvider;

        private Provider<AppSecuritySettingsModule_ContributeAppSecuritySettingsFragment.AppSecuritySettingsFragmentSubcomponent.Factory>
                appSecuritySettingsFragmentSubcomponentFactoryProvider;

        private Provider<AutofundingModule_ContributeAutofundingFragment.AutofundingFragmentSubcomponent.Factory>
                autofundingFragmentSubcomponentFactoryProvider;

        private Provider<AutofundingModule_ContributeAutofundingHelpFragment.AutofundingHelpFragmentSubcomponent.Factory>
                autofundingHelpFragmentSubcomponentFactoryProvider;

        private Provider<AutofundingModule_ContributeBackupSourceHelpFragment.BackupSourceHelpFragmentSubcomponent.Factory>
                backupSourceHelpFragmentSubcomponentFactoryProvider;

        /**
         * Provider for the base edit factory, which is kept separate from the specific edit
         * screens.
         */
        private Provider<RefreshParentProfileModule_ContributeBaseEditFragment.BaseEditFragmentSubcomponent.Factory>
                baseEditFragmentSubcomponentFactoryProvider;

        private Provider<CancelAccountModule_ContributeCancelAccountReasonsFragment.CancelAccountReasonsFragmentSubcomponent.Factory>
                cancelAccountReasonsFragmentSubcomponentFactoryProvider;

        private Provider<CustomCardModule_ContributeCardSelectorFragment.CardSelectorFragmentSubcomponent.Factory>
                cardSelectorFragmentSubcomponentFactoryProvider;

        private Provider<InvestDashboardModule_ContributeCashToInvestFragment.CashToInvestFragmentSubcomponent.Factory>
                cashToInvestFragmentSubcomponentFactoryProvider;

        /**
         * Provider for the child company stock search factory. The parent variant is a separate
         * field.
         */
        private Provider<InvestDashboardModule_ContributeChildCompanyStockSearchFragment.ChildCompanyStockSearchFragmentSubcomponent.Factory>
                childCompanyStockSearchFragmentSubcomponentFactoryProvider;

        private Provider<CustomCardModule_ContributeChildCustomCardFragment.ChildCustomCardFragmentSubcomponent.Factory>
                childCustomCardFragmentSubcomponentFactoryProvider;

        /**
         * Provider for the child ETF global search factory. The parent module class uses a
         * different word order.
         */
        private Provider<InvestDashboardModule_ContributeChildEtfGlobalSearchFragment.ChildEtfGlobalSearchFragmentSubcomponent.Factory>
                childEtfGlobalSearchFragmentSubcomponentFactoryProvider;

        private Provider<InvestDashboardModule_ContributeChildEtfSearchFragment.ChildEtfSearchFragmentSubcomponent.Factory>
                childEtfSearchFragmentSubcomponentFactoryProvider;

        private Provider<GiveModule_ContributeChildGiveFragment.ChildGiveFragmentSubcomponent.Factory>
                childGiveFragmentSubcomponentFactoryProvider;

        private Provider<InAppReferralModule_ContributeChildInAppReferralFragment.ChildInAppReferralFragmentSubcomponent.Factory>
                childInAppReferralFragmentSubcomponentFactoryProvider;

        /**
         * Provider for the child spend factory, which is separate from the plain and parent spend
         * providers.
         */
        private Provider<SpendModule_ContributeChildSpendFragment.ChildSpendFragmentSubcomponent.Factory>
                childSpendFragmentSubcomponentFactoryProvider;

        /**
         * Assigns every factory provider this subcomponent holds. None of the provider fields has
         * an initializer, so each one stays null until this method has run, and any read of a
         * provider before that would throw a NullPointerException. No provider below reads another
         * field, either when it is assigned or when its get() runs. The assignments can therefore
         * be reordered, split or grouped without breaking a dependency between them.
         */
        private void initialize(
                final RefreshModuleExt refreshModuleExtParam,
                final MainDataModelModule mainDataModelModuleParam,
                final RefreshActivity instance) {
            // Only the anonymous Provider object is created at this point; the factory it returns
            // is not built until get() is first called. The anonymous class is created inside an
            // instance method, so it holds a reference to this RefreshActivitySubcomponentImpl,
            // and through it to the enclosing DaggerAppComponent, for as long as the provider is
            // reachable.
            this.investWelcomeFragmentSubcomponentFactoryProvider =
                    new Provider<InvestProfileSetUpModule_ContributeInvestWelcomeFragment.InvestWelcomeFragmentSubcomponent.Factory>() {
                        @Override
                        public InvestProfileSetUpModule_ContributeInvestWelcomeFragment.InvestWelcomeFragmentSubcomponent.Factory get() {
                            // get() builds a new InvestWelcomeFragmentSubcomponentFactory on every
                            // call and keeps no reference to it, so two callers never share one
                            // factory object. Every provider in this method follows the same rule.
                            // Caching a factory would need an explicit field or a caching wrapper.
                            return new InvestWelcomeFragmentSubcomponentFactory();
                        }
                    };
            this.investRiskQuestionsFragmentSubcomponentFactoryProvider =
                    new Provider<InvestProfileSetUpModule_ContributeInvestRiskQuestionsFragment.InvestRiskQuestionsFragmentSubcomponent.Factory>() {
                        @Override
                        public InvestProfileSetUpModule_ContributeInvestRiskQuestionsFragment.InvestRiskQuestionsFragmentSubcomponent.Factory get() {
                            return new InvestRiskQuestionsFragmentSubcomponentFactory();
                        }
                    };
            this.investReviewFragmentSubcomponentFactoryProvider =
                    new Provider<InvestProfileSetUpModule_ContributeInvestReviewFragment.InvestReviewFragmentSubcomponent.Factory>() {
                        @Override
                        public InvestProfileSetUpModule_ContributeInvestReviewFragment.InvestReviewFragmentSubcomponent.Factory get() {
                            return new InvestReviewFragmentSubcomponentFactory();
                        }
                    };
            this.accountSingleSelectFragmentSubcomponentFactoryProvider =
                    new Provider<InvestProfileSetUpModule_ContributeAccountSingleSelectFragment.AccountSingleSelectFragmentSubcomponent.Factory>() {
                        @Override
                        public InvestProfileSetUpModule_ContributeAccountSingleSelectFragment.AccountSingleSelectFragmentSubcomponent.Factory get() {
                            return new AccountSingleSelectFragmentSubcomponentFactory();
                        }
                    };
            // This compiles only because the anonymous Provider's type argument matches the
            // declared type of accountMultiSelectFragmentSubcomponentFactoryProvider exactly.
            // Pointing the field at another fragment's factory type would fail to build rather
            // than fail at run time.
            this.accountMultiSelectFragmentSubcomponentFactoryProvider =
                    new Provider<InvestProfileSetUpModule_ContributeAccountMultiSelectFragment.AccountMultiSelectFragmentSubcomponent.Factory>() {
                        @Override
                        public InvestProfileSetUpModule_ContributeAccountMultiSelectFragment.AccountMultiSelectFragmentSubcomponent.Factory get() {
                            return new AccountMultiSelectFragmentSubcomponentFactory();
                        }
                    };
            // The field is named after ParentInvestDashboardFragmentSubcomponent, while the module
            // class is InvestDashboardModule_ContributeInvestDashboardFragment without "Parent".
            // This binding and the child one that follows are separate, with distinct factory
            // types, so a change to one never reaches the other.
            this.parentInvestDashboardFragmentSubcomponentFactoryProvider =
                    new Provider<InvestDashboardModule_ContributeInvestDashboardFragment.ParentInvestDashboardFragmentSubcomponent.Factory>() {
                        @Override
                        public InvestDashboardModule_ContributeInvestDashboardFragment.ParentInvestDashboardFragmentSubcomponent.Factory get() {
                            return new ParentInvestDashboardFragmentSubcomponentFactory();
                        }
                    };
            // Child counterpart of the dashboard binding above. It has its own module class and
            // its own factory type.
            this.childInvestDashboardFragmentSubcomponentFactoryProvider =
                    new Provider<InvestDashboardModule_ContributeChildInvestDashboardFragment.ChildInvestDashboardFragmentSubcomponent.Factory>() {
                        @Override
                        public InvestDashboardModule_ContributeChildInvestDashboardFragment.ChildInvestDashboardFragmentSubcomponent.Factory get() {
                            return new ChildInvestDashboardFragmentSubcomponentFactory();
                        }
                    };
            // Parent ETF search sits under InvestDashboardModule_ContributeEtfSearchFragment; the
            // child version below has its own module class. Both must be kept in step when the
            // search screen's bindings change.
            this.parentEtfSearchFragmentSubcomponentFactoryProvider =
                    new Provider<InvestDashboardModule_ContributeEtfSearchFragment.ParentEtfSearchFragmentSubcomponent.Factory>() {
                        @Override
                        public InvestDashboardModule_ContributeEtfSearchFragment.ParentEtfSearchFragmentSubcomponent.Factory get() {
                            return new ParentEtfSearchFragmentSubcomponentFactory();
                        }
                    };
            this.childEtfSearchFragmentSubcomponentFactoryProvider =
                    new Provider<InvestDashboardModule_ContributeChildEtfSearchFragment.ChildEtfSearchFragmentSubcomponent.Factory>() {
                        @Override
                        public InvestDashboardModule_ContributeChildEtfSearchFragment.ChildEtfSearchFragmentSubcomponent.Factory get() {
                            return new ChildEtfSearchFragmentSubcomponentFactory();
                        }
                    };
            // The module class spells the parent variant "EtfSearchGlobal", while the child module
            // class spells it "EtfGlobalSearch". Searching for either spelling alone finds only
            // one of the pair.
            this.parentEtfGlobalSearchFragmentSubcomponentFactoryProvider =
                    new Provider<InvestDashboardModule_ContributeEtfSearchGlobalFragment.ParentEtfGlobalSearchFragmentSubcomponent.Factory>() {
                        @Override
                        public InvestDashboardModule_ContributeEtfSearchGlobalFragment.ParentEtfGlobalSearchFragmentSubcomponent.Factory get() {
                            return new ParentEtfGlobalSearchFragmentSubcomponentFactory();
                        }
                    };
            this.childEtfGlobalSearchFragmentSubcomponentFactoryProvider =
                    new Provider<InvestDashboardModule_ContributeChildEtfGlobalSearchFragment.ChildEtfGlobalSearchFragmentSubcomponent.Factory>() {
                        @Override
                        public InvestDashboardModule_ContributeChildEtfGlobalSearchFragment.ChildEtfGlobalSearchFragmentSubcomponent.Factory get() {
                            return new ChildEtfGlobalSearchFragmentSubcomponentFactory();
                        }
                    };
            this.fundsFragmentSubcomponentFactoryProvider =
                    new Provider<InvestDashboardModule_ContributeFundsFragment.FundsFragmentSubcomponent.Factory>() {
                        @Override
                        public InvestDashboardModule_ContributeFundsFragment.FundsFragmentSubcomponent.Factory get() {
                            return new FundsFragmentSubcomponentFactory();
                        }
                    };
            this.cashToInvestFragmentSubcomponentFactoryProvider =
                    new Provider<InvestDashboardModule_ContributeCashToInvestFragment.CashToInvestFragmentSubcomponent.Factory>() {
                        @Override
                        public InvestDashboardModule_ContributeCashToInvestFragment.CashToInvestFragmentSubcomponent.Factory get() {
                            return new CashToInvestFragmentSubcomponentFactory();
                        }
                    };
            this.taxDocumentFragmentSubcomponentFactoryProvider =
                    new Provider<InvestDashboardModule_ContributeTaxDocumentFragment.TaxDocumentFragmentSubcomponent.Factory>() {
                        @Override
                        public InvestDashboardModule_ContributeTaxDocumentFragment.TaxDocumentFragmentSubcomponent.Factory get() {
                            return new TaxDocumentFragmentSubcomponentFactory();
                        }
                    };
            this.monthlyStatementsFragmentSubcomponentFactoryProvider =
                    new Provider<InvestDashboardModule_ContributeMonthlyStatementsFragment.MonthlyStatementsFragmentSubcomponent.Factory>() {
                        @Override
                        public InvestDashboardModule_ContributeMonthlyStatementsFragment.MonthlyStatementsFragmentSubcomponent.Factory get() {
                            return new MonthlyStatementsFragmentSubcomponentFactory();
                        }
                    };
            this.tradeConfirmationsFragmentSubcomponentFactoryProvider =
                    new Provider<InvestDashboardModule_ContributeTradeConfirmationsFragment.TradeConfirmationsFragmentSubcomponent.Factory>() {
                        @Override
                        public InvestDashboardModule_ContributeTradeConfirmationsFragment.TradeConfirmationsFragmentSubcomponent.Factory get() {
                            return new TradeConfirmationsFragmentSubcomponentFactory();
                        }
                    };
            // Parent and child company stock search are wired as two separate bindings. Removing
            // one leaves the other in place.
            this.parentCompanyStockSearchFragmentSubcomponentFactoryProvider =
                    new Provider<InvestDashboardModule_ContributeCompanyStockSearchFragment.ParentCompanyStockSearchFragmentSubcomponent.Factory>() {
                        @Override
                        public InvestDashboardModule_ContributeCompanyStockSearchFragment.ParentCompanyStockSearchFragmentSubcomponent.Factory get() {
                            return new ParentCompanyStockSearchFragmentSubcomponentFactory();
                        }
                    };
            this.childCompanyStockSearchFragmentSubcomponentFactoryProvider =
                    new Provider<InvestDashboardModule_ContributeChildCompanyStockSearchFragment.ChildCompanyStockSearchFragmentSubcomponent.Factory>() {
                        @Override
                        public InvestDashboardModule_ContributeChildCompanyStockSearchFragment.ChildCompanyStockSearchFragmentSubcomponent.Factory get() {
                            return new ChildCompanyStockSearchFragmentSubcomponentFactory();
                        }
                    };
            this.companyStockFundFragmentSubcomponentFactoryProvider =
                    new Provider<InvestDashboardModule_ContributeCompanyStockFundFragment.CompanyStockFundFragmentSubcomponent.Factory>() {
                        @Override
                        public InvestDashboardModule_ContributeCompanyStockFundFragment.CompanyStockFundFragmentSubcomponent.Factory get() {
                            return new CompanyStockFundFragmentSubcomponentFactory();
                        }
                    };
            this.childInvestWelcomeFragmentSubcomponentFactoryProvider =
                    new Provider<InvestDashboardModule_ContributeChildInvestWelcomeFragment.ChildInvestWelcomeFragmentSubcomponent.Factory>() {
                        @Override
                        public InvestDashboardModule_ContributeChildInvestWelcomeFragment.ChildInvestWelcomeFragmentSubcomponent.Factory get() {
                            return new ChildInvestWelcomeFragmentSubcomponentFactory();
                        }
                    };
            // The field and factory drop "Child", although the module class is
            // InvestDashboardModule_ContributeChildTermsAndConditionsFragment.
            this.termsAndConditionsFragmentSubcomponentFactoryProvider =
                    new Provider<InvestDashboardModule_ContributeChildTermsAndConditionsFragment.TermsAndConditionsFragmentSubcomponent.Factory>() {
                        @Override
                        public InvestDashboardModule_ContributeChildTermsAndConditionsFragment.TermsAndConditionsFragmentSubcomponent.Factory get() {
                            return new TermsAndConditionsFragmentSubcomponentFactory();
                        }
                    };
            // The field name omits the module prefix but otherwise matches
            // InvestUpgradePlanLandingFragmentSubcomponent one to one.
            this.investUpgradePlanLandingFragmentSubcomponentFactoryProvider =
                    new Provider<InvestDashboardModule_ContributeInvestUpgradePlanLandingFragment.InvestUpgradePlanLandingFragmentSubcomponent.Factory>() {
                        @Override
                        public InvestDashboardModule_ContributeInvestUpgradePlanLandingFragment.InvestUpgradePlanLandingFragmentSubcomponent.Factory get() {
                            return new InvestUpgradePlanLandingFragmentSubcomponentFactory();
                        }
                    };
            this.nuggetWebFragmentSubcomponentFactoryProvider =
                    new Provider<InvestDashboardModule_ContributeNuggetWebFragment.NuggetWebFragmentSubcomponent.Factory>() {
                        @Override
                        public InvestDashboardModule_ContributeNuggetWebFragment.NuggetWebFragmentSubcomponent.Factory get() {
                            return new NuggetWebFragmentSubcomponentFactory();
                        }
                    };
            this.identityProtectionWebFragmentSubcomponentFactoryProvider =
                    new Provider<IdentityProtectionModule_ContributeIdentityProtectionWebFragment.IdentityProtectionWebFragmentSubcomponent.Factory>() {
                        @Override
                        public IdentityProtectionModule_ContributeIdentityProtectionWebFragment.IdentityProtectionWebFragmentSubcomponent.Factory get() {
                            return new IdentityProtectionWebFragmentSubcomponentFactory();
                        }
                    };
            this.parentSettingsFragmentSubcomponentFactoryProvider =
                    new Provider<ParentSettingsModule_ContributeParentSettingsFragment.ParentSettingsFragmentSubcomponent.Factory>() {
                        @Override
                        public ParentSettingsModule_ContributeParentSettingsFragment.ParentSettingsFragmentSubcomponent.Factory get() {
                            return new ParentSettingsFragmentSubcomponentFactory();
                        }
                    };
            this.fileAClaimFragmentSubcomponentFactoryProvider =
                    new Provider<ParentSettingsModule_ContributeFileAClaimFragment.FileAClaimFragmentSubcomponent.Factory>() {
                        @Override
                        public ParentSettingsModule_ContributeFileAClaimFragment.FileAClaimFragmentSubcomponent.Factory get() {
                            return new FileAClaimFragmentSubcomponentFactory();
                        }
                    };
            this.coveredMobileDevicesFragmentSubcomponentFactoryProvider =
                    new Provider<ParentSettingsModule_ContributeCoveredMobileDevicesFragment.CoveredMobileDevicesFragmentSubcomponent.Factory>() {
                        @Override
                        public ParentSettingsModule_ContributeCoveredMobileDevicesFragment.CoveredMobileDevicesFragmentSubcomponent.Factory get() {
                            return new CoveredMobileDevicesFragmentSubcomponentFactory();
                        }
                    };
            this.identityProtectionFragmentSubcomponentFactoryProvider =
                    new Provider<ParentSettingsModule_ContributeIdentityProtectionFragment.IdentityProtectionFragmentSubcomponent.Factory>() {
                        @Override
                        public ParentSettingsModule_ContributeIdentityProtectionFragment.IdentityProtectionFragmentSubcomponent.Factory get() {
                            return new IdentityProtectionFragmentSubcomponentFactory();
                        }
                    };
            this.parentProfileFragmentSubcomponentFactoryProvider =
                    new Provider<RefreshParentProfileModule_ContributeRefreshParentProfileFragment.ParentProfileFragmentSubcomponent.Factory>() {
                        @Override
                        public RefreshParentProfileModule_ContributeRefreshParentProfileFragment.ParentProfileFragmentSubcomponent.Factory get() {
                            return new ParentProfileFragmentSubcomponentFactory();
                        }
                    };
            // The base edit screen has a binding of its own, separate from the name, password,
            // address and email edit bindings that follow. Changing this one does not affect
            // those.
            this.baseEditFragmentSubcomponentFactoryProvider =
                    new Provider<RefreshParentProfileModule_ContributeBaseEditFragment.BaseEditFragmentSubcomponent.Factory>() {
                        @Override
                        public RefreshParentProfileModule_ContributeBaseEditFragment.BaseEditFragmentSubcomponent.Factory get() {
                            return new BaseEditFragmentSubcomponentFactory();
                        }
                    };
            this.editNameFragmentSubcomponentFactoryProvider =
                    new Provider<RefreshParentProfileModule_ContributeEditNameFragment.EditNameFragmentSubcomponent.Factory>() {
                        @Override
                        public RefreshParentProfileModule_ContributeEditNameFragment.EditNameFragmentSubcomponent.Factory get() {
                            return new EditNameFragmentSubcomponentFactory();
                        }
                    };
            this.editPasswordFragmentSubcomponentFactoryProvider =
                    new Provider<RefreshParentProfileModule_ContributeEditPasswordFragment.EditPasswordFragmentSubcomponent.Factory>() {
                        @Override
                        public RefreshParentProfileModule_ContributeEditPasswordFragment.EditPasswordFragmentSubcomponent.Factory get() {
                            return new EditPasswordFragmentSubcomponentFactory();
                        }
                    };
            this.verifyIdentityFragmentSubcomponentFactoryProvider =
                    new Provider<RefreshParentProfileModule_ContributeVerifyIdentityFragment.VerifyIdentityFragmentSubcomponent.Factory>() {
                        @Override
                        public RefreshParentProfileModule_ContributeVerifyIdentityFragment.VerifyIdentityFragmentSubcomponent.Factory get() {
                            // The factory class here is named
                            // RPPM_CVIF_VerifyIdentityFragmentSubcomponentFactory, not
                            // VerifyIdentityFragmentSubcomponentFactory. A search by the bare
                            // subcomponent name will not find it.
                            return new RPPM_CVIF_VerifyIdentityFragmentSubcomponentFactory();
                        }
                    };
            this.editAddressFragmentSubcomponentFactoryProvider =
                    new Provider<RefreshParentProfileModule_ContributeEditAddressFragment.EditAddressFragmentSubcomponent.Factory>() {
                        @Override
                        public RefreshParentProfileModule_ContributeEditAddressFragment.EditAddressFragmentSubcomponent.Factory get() {
                            return new EditAddressFragmentSubcomponentFactory();
                        }
                    };
            this.editEmailFragmentSubcomponentFactoryProvider =
                    new Provider<RefreshParentProfileModule_ContributeEditEmailFragment.EditEmailFragmentSubcomponent.Factory>() {
                        @Override
                        public RefreshParentProfileModule_ContributeEditEmailFragment.EditEmailFragmentSubcomponent.Factory get() {
                            return new EditEmailFragmentSubcomponentFactory();
                        }
                    };
            this.addChildFragmentSubcomponentFactoryProvider =
                    new Provider<AddChildModule_ContributeAddChildFragment.AddChildFragmentSubcomponent.Factory>() {
                        @Override
                        public AddChildModule_ContributeAddChildFragment.AddChildFragmentSubcomponent.Factory get() {
                            // The factory class carries the prefix ACM_CACF2_. It must be
                            // referenced by that exact name, not by
                            // AddChildFragmentSubcomponentFactory.
                            return new ACM_CACF2_AddChildFragmentSubcomponentFactory();
                        }
                    };
            // Four allowance bindings follow: a plain view, an edit, a parent view and a child
            // view. Each has its own factory, so none of them stands in for another.
            this.viewAllowanceFragmentSubcomponentFactoryProvider =
                    new Provider<AllowanceModule_ContributeViewAllowanceFragment.ViewAllowanceFragmentSubcomponent.Factory>() {
                        @Override
                        public AllowanceModule_ContributeViewAllowanceFragment.ViewAllowanceFragmentSubcomponent.Factory get() {
                            return new ViewAllowanceFragmentSubcomponentFactory();
                        }
                    };
            this.editAllowanceFragmentSubcomponentFactoryProvider =
                    new Provider<AllowanceModule_ContributeEditAllowanceFragment.EditAllowanceFragmentSubcomponent.Factory>() {
                        @Override
                        public AllowanceModule_ContributeEditAllowanceFragment.EditAllowanceFragmentSubcomponent.Factory get() {
                            return new EditAllowanceFragmentSubcomponentFactory();
                        }
                    };
            this.parentViewAllowanceFragmentSubcomponentFactoryProvider =
                    new Provider<AllowanceModule_ContributeParentViewAllowanceFragment.ParentViewAllowanceFragmentSubcomponent.Factory>() {
                        @Override
                        public AllowanceModule_ContributeParentViewAllowanceFragment.ParentViewAllowanceFragmentSubcomponent.Factory get() {
                            return new ParentViewAllowanceFragmentSubcomponentFactory();
                        }
                    };
            this.childViewAllowanceFragmentSubcomponentFactoryProvider =
                    new Provider<AllowanceModule_ContributeChildViewAllowanceFragment.ChildViewAllowanceFragmentSubcomponent.Factory>() {
                        @Override
                        public AllowanceModule_ContributeChildViewAllowanceFragment.ChildViewAllowanceFragmentSubcomponent.Factory get() {
                            return new ChildViewAllowanceFragmentSubcomponentFactory();
                        }
                    };
            this.fundingHistoryFragmentSubcomponentFactoryProvider =
                    new Provider<FundingHistoryModule_ContributeFundingHistoryFragment.FundingHistoryFragmentSubcomponent.Factory>() {
                        @Override
                        public FundingHistoryModule_ContributeFundingHistoryFragment.FundingHistoryFragmentSubcomponent.Factory get() {
                            return new FundingHistoryFragmentSubcomponentFactory();
                        }
                    };
            // The spend area has three separate bindings: plain, parent and child. The store
            // search bindings after them follow the same split.
            this.spendFragmentSubcomponentFactoryProvider =
                    new Provider<SpendModule_ContributeSpendFragment.SpendFragmentSubcomponent.Factory>() {
                        @Override
                        public SpendModule_ContributeSpendFragment.SpendFragmentSubcomponent.Factory get() {
                            return new SpendFragmentSubcomponentFactory();
                        }
                    };
            this.parentSpendFragmentSubcomponentFactoryProvider =
                    new Provider<SpendModule_ContributeParentSpendFragment.ParentSpendFragmentSubcomponent.Factory>() {
                        @Override
                        public SpendModule_ContributeParentSpendFragment.ParentSpendFragmentSubcomponent.Factory get() {
                            return new ParentSpendFragmentSubcomponentFactory();
                        }
                    };
            this.childSpendFragmentSubcomponentFactoryProvider =
                    new Provider<SpendModule_ContributeChildSpendFragment.ChildSpendFragmentSubcomponent.Factory>() {
                        @Override
                        public SpendModule_ContributeChildSpendFragment.ChildSpendFragmentSubcomponent.Factory get() {
                            return new ChildSpendFragmentSubcomponentFactory();
                        }
                    };
            // Plain, child and parent store search each get their own factory. The order here
            // differs from the spend entries above, which is harmless because the assignments do
            // not depend on one another.
            this.storeSearchFragmentSubcomponentFactoryProvider =
                    new Provider<SpendModule_ContributeStoreSearchFragment.StoreSearchFragmentSubcomponent.Factory>() {
                        @Override
                        public SpendModule_ContributeStoreSearchFragment.StoreSearchFragmentSubcomponent.Factory get() {
                            return new StoreSearchFragmentSubcomponentFactory();
                        }
                    };
            this.childStoreSearchFragmentSubcomponentFactoryProvider =
                    new Provider<SpendModule_ContributeChildStoreSearchFragment.ChildStoreSearchFragmentSubcomponent.Factory>() {
                        @Override
                        public SpendModule_ContributeChildStoreSearchFragment.ChildStoreSearchFragmentSubcomponent.Factory get() {
                            return new ChildStoreSearchFragmentSubcomponentFactory();
                        }
                    };
            this.parentStoreSearchFragmentSubcomponentFactoryProvider =
                    new Provider<SpendModule_ContributeParentStoreSearchFragment.ParentStoreSearchFragmentSubcomponent.Factory>() {
                        @Override
                        public SpendModule_ContributeParentStoreSearchFragment.ParentStoreSearchFragmentSubcomponent.Factory get() {
                            return new ParentStoreSearchFragmentSubcomponentFactory();
                        }
                    };
            // Parent and child give are separate bindings, and no plain variant is assigned in
            // this method.
            this.parentGiveFragmentSubcomponentFactoryProvider =
                    new Provider<GiveModule_ContributeParentGiveFragment.ParentGiveFragmentSubcomponent.Factory>() {
                        @Override
                        public GiveModule_ContributeParentGiveFragment.ParentGiveFragmentSubcomponent.Factory get() {
                            return new ParentGiveFragmentSubcomponentFactory();
                        }
                    };
            this.childGiveFragmentSubcomponentFactoryProvider =
                    new Provider<GiveModule_ContributeChildGiveFragment.ChildGiveFragmentSubcomponent.Factory>() {
                        @Override
                        public GiveModule_ContributeChildGiveFragment.ChildGiveFragmentSubcomponent.Factory get() {
                            return new ChildGiveFragmentSubcomponentFactory();
                        }
                    };
            this.moveMoneyFragmentSubcomponentFactoryProvider =
                    new Provider<MoveMoneyModule_ContributeMoveMoneyFragment.MoveMoneyFragmentSubcomponent.Factory>() {
                        @Override
                        public MoveMoneyModule_ContributeMoveMoneyFragment.MoveMoneyFragmentSubcomponent.Factory get() {
                            return new MoveMoneyFragmentSubcomponentFactory();
                        }
                    };
            this.moveMoneyFundingRequestFragmentSubcomponentFactoryProvider =
                    new Provider<MoveMoneyModule_ContributeMoveMoneyFundingRequestFragment.MoveMoneyFundingRequestFragmentSubcomponent.Factory>() {
                        @Override
                        public MoveMoneyModule_ContributeMoveMoneyFundingRequestFragment.MoveMoneyFundingRequestFragmentSubcomponent.Factory get() {
                            return new MoveMoneyFundingRequestFragmentSubcomponentFactory();
                        }
                    };
            this.moveMoneyInvestBuySellFragmentSubcomponentFactoryProvider =
                    new Provider<MoveMoneyModule_ContributeMoveMoneyInvestBuySellFragment.MoveMoneyInvestBuySellFragmentSubcomponent.Factory>() {
                        @Override
                        public MoveMoneyModule_ContributeMoveMoneyInvestBuySellFragment.MoveMoneyInvestBuySellFragmentSubcomponent.Factory get() {
                            return new MoveMoneyInvestBuySellFragmentSubcomponentFactory();
                        }
                    };
            // This entry comes from MoveMoneyModule_ProvideNsfAlert, not from a Contribute...
            // class, and its subcomponent name has no Fragment suffix. It is nevertheless wired
            // the same way as the fragment factories around it.
            this.nsfAlertSubcomponentFactoryProvider =
                    new Provider<MoveMoneyModule_ProvideNsfAlert.NsfAlertSubcomponent.Factory>() {
                        @Override
                        public MoveMoneyModule_ProvideNsfAlert.NsfAlertSubcomponent.Factory get() {
                            return new NsfAlertSubcomponentFactory();
                        }
                    };
            this.notificationsFragmentSubcomponentFactoryProvider =
                    new Provider<NotificationFragmentModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent.Factory>() {
                        @Override
                        public NotificationFragmentModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent.Factory get() {
                            return new NotificationsFragmentSubcomponentFactory();
                        }
                    };
            // The funding account bindings from here through the plaid edit entry all come from
            // FundingAccountsModule. Each still has a distinct factory type.
            this.fundingAccountsFragmentSubcomponentFactoryProvider =
                    new Provider<FundingAccountsModule_ContributeFundingAccountsFragment.FundingAccountsFragmentSubcomponent.Factory>() {
                        @Override
                        public FundingAccountsModule_ContributeFundingAccountsFragment.FundingAccountsFragmentSubcomponent.Factory get() {
                            return new FundingAccountsFragmentSubcomponentFactory();
                        }
                    };
            this.verifyAchFragmentSubcomponentFactoryProvider =
                    new Provider<FundingAccountsModule_ContributeVerifyAchFragment.VerifyAchFragmentSubcomponent.Factory>() {
                        @Override
                        public FundingAccountsModule_ContributeVerifyAchFragment.VerifyAchFragmentSubcomponent.Factory get() {
                            return new VerifyAchFragmentSubcomponentFactory();
                        }
                    };
            this.verifyDebitFragmentSubcomponentFactoryProvider =
                    new Provider<FundingAccountsModule_ContributeVerifyDebitFragment.VerifyDebitFragmentSubcomponent.Factory>() {
                        @Override
                        public FundingAccountsModule_ContributeVerifyDebitFragment.VerifyDebitFragmentSubcomponent.Factory get() {
                            return new VerifyDebitFragmentSubcomponentFactory();
                        }
                    };
            this.editAchFragmentSubcomponentFactoryProvider =
                    new Provider<FundingAccountsModule_ContributeEditAchFragment.EditAchFragmentSubcomponent.Factory>() {
                        @Override
                        public FundingAccountsModule_ContributeEditAchFragment.EditAchFragmentSubcomponent.Factory get() {
                            return new EditAchFragmentSubcomponentFactory();
                        }
                    };
            this.editDebitFragmentSubcomponentFactoryProvider =
                    new Provider<FundingAccountsModule_ContributeEditDebitFragment.EditDebitFragmentSubcomponent.Factory>() {
                        @Override
                        public FundingAccountsModule_ContributeEditDebitFragment.EditDebitFragmentSubcomponent.Factory get() {
                            return new EditDebitFragmentSubcomponentFactory();
                        }
                    };
            // Adding and editing a plaid account are two bindings with two factory types, and each
            // must be changed on its own.
            this.addPlaidRefreshFragmentSubcomponentFactoryProvider =
                    new Provider<FundingAccountsModule_ContributeAddPlaidRefreshFragment.AddPlaidRefreshFragmentSubcomponent.Factory>() {
                        @Override
                        public FundingAccountsModule_ContributeAddPlaidRefreshFragment.AddPlaidRefreshFragmentSubcomponent.Factory get() {
                            return new AddPlaidRefreshFragmentSubcomponentFactory();
                        }
                    };
            this.addManualAchFragmentSubcomponentFactoryProvider =
                    new Provider<FundingAccountsModule_ContributeAddManualAchFragment.AddManualAchFragmentSubcomponent.Factory>() {
                        @Override
                        public FundingAccountsModule_ContributeAddManualAchFragment.AddManualAchFragmentSubcomponent.Factory get() {
                            return new AddManualAchFragmentSubcomponentFactory();
                        }
                    };
            this.addDebitAccountFragmentSubcomponentFactoryProvider =
                    new Provider<FundingAccountsModule_ContributeAddDebitAccountFragment.AddDebitAccountFragmentSubcomponent.Factory>() {
                        @Override
                        public FundingAccountsModule_ContributeAddDebitAccountFragment.AddDebitAccountFragmentSubcomponent.Factory get() {
                            return new AddDebitAccountFragmentSubcomponentFactory();
                        }
                    };
            this.debitLoadAccountFragmentSubcomponentFactoryProvider =
                    new Provider<FundingAccountsModule_ContributeDebitLoadAccountFragment.DebitLoadAccountFragmentSubcomponent.Factory>() {
                        @Override
                        public FundingAccountsModule_ContributeDebitLoadAccountFragment.DebitLoadAccountFragmentSubcomponent.Factory get() {
                            return new DebitLoadAccountFragmentSubcomponentFactory();
                        }
                    };
            this.editPlaidRefreshAccountFragmentSubcomponentFactoryProvider =
                    new Provider<FundingAccountsModule_ContributeEditPlaidRefreshAccountFragment.EditPlaidRefreshAccountFragmentSubcomponent.Factory>() {
                        @Override
                        public FundingAccountsModule_ContributeEditPlaidRefreshAccountFragment.EditPlaidRefreshAccountFragmentSubcomponent.Factory get() {
                            return new EditPlaidRefreshAccountFragmentSubcomponentFactory();
                        }
                    };
            this.addApproverFragmentSubcomponentFactoryProvider =
                    new Provider<AddApproverModule_ContributeAddApproverFragment.AddApproverFragmentSubcomponent.Factory>() {
                        @Override
                        public AddApproverModule_ContributeAddApproverFragment.AddApproverFragmentSubcomponent.Factory get() {
                            return new AddApproverFragmentSubcomponentFactory();
                        }
                    };
            this.viewApproverFragmentSubcomponentFactoryProvider =
                    new Provider<ViewApproverModule_ContributeViewApproverFragment.ViewApproverFragmentSubcomponent.Factory>() {
                        @Override
                        public ViewApproverModule_ContributeViewApproverFragment.ViewApproverFragmentSubcomponent.Factory get() {
                            return new ViewApproverFragmentSubcomponentFactory();
                        }
                    };
            this.autofundingFragmentSubcomponentFactoryProvider =
                    new Provider<AutofundingModule_ContributeAutofundingFragment.AutofundingFragmentSubcomponent.Factory>() {
                        @Override
                        public AutofundingModule_ContributeAutofundingFragment.AutofundingFragmentSubcomponent.Factory get() {
                            return new AutofundingFragmentSubcomponentFactory();
                        }
                    };
            this.autofundingHelpFragmentSubcomponentFactoryProvider =
                    new Provider<AutofundingModule_ContributeAutofundingHelpFragment.AutofundingHelpFragmentSubcomponent.Factory>() {
                        @Override
                        public AutofundingModule_ContributeAutofundingHelpFragment.AutofundingHelpFragmentSubcomponent.Factory get() {
                            return new AutofundingHelpFragmentSubcomponentFactory();
                        }
                    };
            this.backupSourceHelpFragmentSubcomponentFactoryProvider =
                    new Provider<AutofundingModule_ContributeBackupSourceHelpFragment.BackupSourceHelpFragmentSubcomponent.Factory>() {
                        @Override
                        public AutofundingModule_ContributeBackupSourceHelpFragment.BackupSourceHelpFragmentSubcomponent.Factory get() {
                            return new BackupSourceHelpFragmentSubcomponentFactory();
                        }
                    };
            this.appSecuritySettingsFragmentSubcomponentFactoryProvider =
                    new Provider<AppSecuritySettingsModule_ContributeAppSecuritySettingsFragment.AppSecuritySettingsFragmentSubcomponent.Factory>() {
                        @Override
                        public AppSecuritySettingsModule_ContributeAppSecuritySettingsFragment.AppSecuritySettingsFragmentSubcomponent.Factory get() {
                            return new AppSecuritySettingsFragmentSubcomponentFactory();
                        }
                    };
            this.appPasswordAuthenticationFragmentSubcomponentFactoryProvider =
                    new Provider<AppAuthenticationModule_ContributeAppAuthenticationFragment.AppPasswordAuthenticationFragmentSubcomponent.Factory>() {
                        @Override
                        public AppAuthenticationModule_ContributeAppAuthenticationFragment.AppPasswordAuthenticationFragmentSubcomponent.Factory get() {
                            // The field and subcomponent are named AppPasswordAuthentication, but
                            // the module class is
                            // AppAuthenticationModule_ContributeAppAuthenticationFragment. The
                            // factory class also carries the prefix AAM_CAAF_. Searching by any
                            // single one of these names misses the others.
                            return new AAM_CAAF_AppPasswordAuthenticationFragmentSubcomponentFactory();
                        }
                    };
            this.notificationSettingsFragmentSubcomponentFactoryProvider =
                    new Provider<NotificationSettingsModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory>() {
                        @Override
                        public NotificationSettingsModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory get() {
                            return new NotificationSettingsFragmentSubcomponentFactory();
                        }
                    };
            this.childSettingsFragmentSubcomponentFactoryProvider =
                    new Provider<ChildSettingsModule_ContributeChildSettingsFragment.ChildSettingsFragmentSubcomponent.Factory>() {
                        @Override
                        public ChildSettingsModule_ContributeChildSettingsFragment.ChildSettingsFragmentSubcomponent.Factory get() {
                            return new ChildSettingsFragmentSubcomponentFactory();
                        }
                    };
            // Three referral bindings follow: plain, parent and child. Only the plain one uses a
            // prefixed factory class name.
            this.inAppReferralFragmentSubcomponentFactoryProvider =
                    new Provider<InAppReferralModule_ContributeInAppReferralFragment.InAppReferralFragmentSubcomponent.Factory>() {
                        @Override
                        public InAppReferralModule_ContributeInAppReferralFragment.InAppReferralFragmentSubcomponent.Factory get() {
                            // The factory class carries the prefix IARM_CIARF_, unlike the parent
                            // and child referral factories below, which use plain names.
                            return new IARM_CIARF_InAppReferralFragmentSubcomponentFactory();
                        }
                    };
            this.parentInAppReferralFragmentSubcomponentFactoryProvider =
                    new Provider<InAppReferralModule_ContributeParentInAppReferralFragment.ParentInAppReferralFragmentSubcomponent.Factory>() {
                        @Override
                        public InAppReferralModule_ContributeParentInAppReferralFragment.ParentInAppReferralFragmentSubcomponent.Factory get() {
                            return new ParentInAppReferralFragmentSubcomponentFactory();
                        }
                    };
            this.childInAppReferralFragmentSubcomponentFactoryProvider =
                    new Provider<InAppReferralModule_ContributeChildInAppReferralFragment.ChildInAppReferralFragmentSubcomponent.Factory>() {
                        @Override
                        public InAppReferralModule_ContributeChildInAppReferralFragment.ChildInAppReferralFragmentSubcomponent.Factory get() {
                            return new ChildInAppReferralFragmentSubcomponentFactory();
                        }
                    };
            // The child settings profile screen and each of its edit screens below are bound one
            // by one. Adding a new edit screen means adding a new provider here as well.
            this.childSettingsProfileFragmentSubcomponentFactoryProvider =
                    new Provider<ChildSettingsProfileModule_ContributeChildSettingsProfileFragment.ChildSettingsProfileFragmentSubcomponent.Factory>() {
                        @Override
                        public ChildSettingsProfileModule_ContributeChildSettingsProfileFragment.ChildSettingsProfileFragmentSubcomponent.Factory get() {
                            return new ChildSettingsProfileFragmentSubcomponentFactory();
                        }
                    };
            this.childSettingsEditProfileFragmentSubcomponentFactoryProvider =
                    new Provider<ChildSettingsEditProfileModule_ContributeChildSettingsEditProfileFragment.ChildSettingsEditProfileFragmentSubcomponent.Factory>() {
                        @Override
                        public ChildSettingsEditProfileModule_ContributeChildSettingsEditProfileFragment.ChildSettingsEditProfileFragmentSubcomponent.Factory get() {
                            return new ChildSettingsEditProfileFragmentSubcomponentFactory();
                        }
                    };
            this.childSettingsEditNameFragmentSubcomponentFactoryProvider =
                    new Provider<ChildSettingsEditProfileModule_ContributeChildSettingsEditNameFragment.ChildSettingsEditNameFragmentSubcomponent.Factory>() {
                        @Override
                        public ChildSettingsEditProfileModule_ContributeChildSettingsEditNameFragment.ChildSettingsEditNameFragmentSubcomponent.Factory get() {
                            return new ChildSettingsEditNameFragmentSubcomponentFactory();
                        }
                    };
            this.childSettingsEditPhoneFragmentSubcomponentFactoryProvider =
                    new Provider<ChildSettingsEditProfileModule_ContributeChildSettingsEditPhoneFragment.ChildSettingsEditPhoneFragmentSubcomponent.Factory>() {
                        @Override
                        public ChildSettingsEditProfileModule_ContributeChildSettingsEditPhoneFragment.ChildSettingsEditPhoneFragmentSubcomponent.Factory get() {
                            return new ChildSettingsEditPhoneFragmentSubcomponentFactory();
                        }
                    };
            this.childSettingsEditUsernameFragmentSubcomponentFactoryProvider =
                    new Provider<ChildSettingsEditProfileModule_ContributeChildSettingsEditUsernameFragment.ChildSettingsEditUsernameFragmentSubcomponent.Factory>() {
                        @Override
                        public ChildSettingsEditProfileModule_ContributeChildSettingsEditUsernameFragment.ChildSettingsEditUsernameFragmentSubcomponent.Factory get() {
                            return new ChildSettingsEditUsernameFragmentSubcomponentFactory();
                        }
                    };
            this.childSettingsEditEmailFragmentSubcomponentFactoryProvider =
                    new Provider<ChildSettingsEditProfileModule_ContributeChildSettingsEditEmailFragment.ChildSettingsEditEmailFragmentSubcomponent.Factory>() {
                        @Override
                        public ChildSettingsEditProfileModule_ContributeChildSettingsEditEmailFragment.ChildSettingsEditEmailFragmentSubcomponent.Factory get() {
                            return new ChildSettingsEditEmailFragmentSubcomponentFactory();
                        }
                    };
            // This module class is spelled "Contributes" with an s, unlike most of the child
            // edit-profile entries around it, which use "Contribute". The same holds for the
            // password entry that follows.
            this.childSettingsEditGenderFragmentSubcomponentFactoryProvider =
                    new Provider<ChildSettingsEditProfileModule_ContributesChildSettingsEditGenderFragment.ChildSettingsEditGenderFragmentSubcomponent.Factory>() {
                        @Override
                        public ChildSettingsEditProfileModule_ContributesChildSettingsEditGenderFragment.ChildSettingsEditGenderFragmentSubcomponent.Factory get() {
                            return new ChildSettingsEditGenderFragmentSubcomponentFactory();
                        }
                    };
            this.childSettingsEditPasswordFragmentSubcomponentFactoryProvider =
                    new Provider<ChildSettingsEditProfileModule_ContributesChildSettingsEditPasswordFragment.ChildSettingsEditPasswordFragmentSubcomponent.Factory>() {
                        @Override
                        public ChildSettingsEditProfileModule_ContributesChildSettingsEditPasswordFragment.ChildSettingsEditPasswordFragmentSubcomponent.Factory get() {
                            return new ChildSettingsEditPasswordFragmentSubcomponentFactory();
                        }
                    };
            this.childSettingsEditDateOfBirthFragmentSubcomponentFactoryProvider =
                    new Provider<ChildSettingsEditProfileModule_ContributeChildSettingsEditDateOfBirthFragment.ChildSettingsEditDateOfBirthFragmentSubcomponent.Factory>() {
                        @Override
                        public ChildSettingsEditProfileModule_ContributeChildSettingsEditDateOfBirthFragment.ChildSettingsEditDateOfBirthFragmentSubcomponent.Factory get() {
                            return new ChildSettingsEditDateOfBirthFragmentSubcomponentFactory();
                        }
                    };
            this.setupEditFragmentSubcomponentFactoryProvider =
                    new Provider<SetupEditModule_ContributeSetupEditFragment.SetupEditFragmentSubcomponent.Factory>() {
                        @Override
                        public SetupEditModule_ContributeSetupEditFragment.SetupEditFragmentSubcomponent.Factory get() {
                            return new SetupEditFragmentSubcomponentFactory();
                        }
                    };
            this.validateGiftFragmentSubcomponentFactoryProvider =
                    new Provider<ValidateGiftModule_ContributeValidateGiftFragment.ValidateGiftFragmentSubcomponent.Factory>() {
                        @Override
                        public ValidateGiftModule_ContributeValidateGiftFragment.ValidateGiftFragmentSubcomponent.Factory get() {
                            return new ValidateGiftFragmentSubcomponentFactory();
                        }
                    };
            // The custom card area has plain, parent and child bindings, then a card selector and
            // an add-photo binding. All of them come from CustomCardModule.
            this.customCardFragmentSubcomponentFactoryProvider =
                    new Provider<CustomCardModule_ContributeCustomCardFragment.CustomCardFragmentSubcomponent.Factory>() {
                        @Override
                        public CustomCardModule_ContributeCustomCardFragment.CustomCardFragmentSubcomponent.Factory get() {
                            return new CustomCardFragmentSubcomponentFactory();
                        }
                    };
            this.parentCustomCardFragmentSubcomponentFactoryProvider =
                    new Provider<CustomCardModule_ContributeParentCustomCardFragment.ParentCustomCardFragmentSubcomponent.Factory>() {
                        @Override
                        public CustomCardModule_ContributeParentCustomCardFragment.ParentCustomCardFragmentSubcomponent.Factory get() {
                            return new ParentCustomCardFragmentSubcomponentFactory();
                        }
                    };
            this.childCustomCardFragmentSubcomponentFactoryProvider =
                    new Provider<CustomCardModule_ContributeChildCustomCardFragment.ChildCustomCardFragmentSubcomponent.Factory>() {
                        @Override
                        public CustomCardModule_ContributeChildCustomCardFragment.ChildCustomCardFragmentSubcomponent.Factory get() {
                            return new ChildCustomCardFragmentSubcomponentFactory();
                        }
                    };
            this.cardSelectorFragmentSubcomponentFactoryProvider =
                    new Provider<CustomCardModule_ContributeCardSelectorFragment.CardSelectorFragmentSubcomponent.Factory>() {
                        @Override
                        public CustomCardModule_ContributeCardSelectorFragment.CardSelectorFragmentSubcomponent.Factory get() {
                            return new CardSelectorFragmentSubcomponentFactory();
                        }
                    };
            this.addPhotoFragmentSubcomponentFactoryProvider =
                    new Provider<CustomCardModule_ContributeAddPhotoFragment.AddPhotoFragmentSubcomponent.Factory>() {
                        @Override
                        public CustomCardModule_ContributeAddPhotoFragment.AddPhotoFragmentSubcomponent.Factory get() {
                            return new AddPhotoFragmentSubcomponentFactory();
                        }
                    };
            // The plan option bindings, from plan options through last step, all come from
            // PlanOptionsModule. The cancel-account bindings that follow come from
            // CancelAccountModule.
            this.planOptionsFragmentSubcomponentFactoryProvider =
                    new Provider<PlanOptionsModule_ContributePlanOptionsFragment.PlanOptionsFragmentSubcomponent.Factory>() {
                        @Override
                        public PlanOptionsModule_ContributePlanOptionsFragment.PlanOptionsFragmentSubcomponent.Factory get() {
                            return new PlanOptionsFragmentSubcomponentFactory();
                        }
                    };
            this.starterPlanDetailsFragmentSubcomponentFactoryProvider =
                    new Provider<PlanOptionsModule_ContributeStarterPlanDetailsFragment.StarterPlanDetailsFragmentSubcomponent.Factory>() {
                        @Override
                        public PlanOptionsModule_ContributeStarterPlanDetailsFragment.StarterPlanDetailsFragmentSubcomponent.Factory get() {
                            return new StarterPlanDetailsFragmentSubcomponentFactory();
                        }
                    };
            this.midPlanDetailsFragmentSubcomponentFactoryProvider =
                    new Provider<PlanOptionsModule_ContributeMidPlanDetailsFragment.MidPlanDetailsFragmentSubcomponent.Factory>() {
                        @Override
                        public PlanOptionsModule_ContributeMidPlanDetailsFragment.MidPlanDetailsFragmentSubcomponent.Factory get() {
                            return new MidPlanDetailsFragmentSubcomponentFactory();
                        }
                    };
            this.maxPlanDetailsFragmentSubcomponentFactoryProvider =
                    new Provider<PlanOptionsModule_ContributeMaxPlanDetailsFragment.MaxPlanDetailsFragmentSubcomponent.Factory>() {
                        @Override
                        public PlanOptionsModule_ContributeMaxPlanDetailsFragment.MaxPlanDetailsFragmentSubcomponent.Factory get() {
                            return new MaxPlanDetailsFragmentSubcomponentFactory();
                        }
                    };
            // The module class name repeats "Fragment" (ContributeAllDoneFragmentFragment), while
            // the field and factory use the single form allDone.
            this.allDoneFragmentSubcomponentFactoryProvider =
                    new Provider<PlanOptionsModule_ContributeAllDoneFragmentFragment.AllDoneFragmentSubcomponent.Factory>() {
                        @Override
                        public PlanOptionsModule_ContributeAllDoneFragmentFragment.AllDoneFragmentSubcomponent.Factory get() {
                            return new AllDoneFragmentSubcomponentFactory();
                        }
                    };
            this.lastStepFragmentSubcomponentFactoryProvider =
                    new Provider<PlanOptionsModule_ContributeLastStepFragment.LastStepFragmentSubcomponent.Factory>() {
                        @Override
                        public PlanOptionsModule_ContributeLastStepFragment.LastStepFragmentSubcomponent.Factory get() {
                            return new LastStepFragmentSubcomponentFactory();
                        }
                    };
            this.cancelAccountReasonsFragmentSubcomponentFactoryProvider =
                    new Provider<CancelAccountModule_ContributeCancelAccountReasonsFragment.CancelAccountReasonsFragmentSubcomponent.Factory>() {
                        @Override
                        public CancelAccountModule_ContributeCancelAccountReasonsFragment.CancelAccountReasonsFragmentSubcomponent.Factory get() {
                            return new CancelAccountReasonsFragmentSubcomponentFactory();
                        }
                    };
            // The field is named freeMonths, while the module class is
            // CancelAccountModule_ContributeCancelAccountFreeMonthsFragment.
            this.freeMonthsFragmentSubcomponentFactoryProvider =
                    new Provider<CancelAccountModule_ContributeCancelAccountFreeMonthsFragment.FreeMonthsFragmentSubcomponent.Factory>() {
                        @Override
                        public CancelAccountModule_ContributeCancelAccountFreeMonthsFragment.FreeMonthsFragmentSubcomponent.Factory get() {
                            return new FreeMonthsFragmentSubcomponentFactory();
                        }
                    };
        }

    }
}
