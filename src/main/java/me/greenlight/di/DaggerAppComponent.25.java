package me.greenlight.di;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggleImpl;
import me.greenlight.app.refresh.invest.child_invest_welcome.ChildInvestWelcomeFragment;
import me.greenlight.app.refresh.invest.child_invest_welcome.ChildInvestWelcomeFragment_MembersInjector;
import me.greenlight.app.refresh.invest.company_stock_funds.CompanyStockFundFragment;
import me.greenlight.app.refresh.invest.company_stock_funds.CompanyStockFundFragment_MembersInjector;
import me.greenlight.app.refresh.invest.company_stock_search.CompanyStockSearchBaseFragment_MembersInjector;
import me.greenlight.app.refresh.invest.company_stock_search.child.ChildCompanyStockSearchFragment;
import me.greenlight.app.refresh.invest.company_stock_search.parent.ParentCompanyStockSearchFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeChildCompanyStockSearchFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeChildInvestWelcomeFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeChildTermsAndConditionsFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeCompanyStockFundFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeCompanyStockSearchFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeInvestUpgradePlanLandingFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeMonthlyStatementsFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeTaxDocumentFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeTradeConfirmationsFragment;
import me.greenlight.app.refresh.invest.invest_upgrade_plan_landing_page.InvestUpgradePlanLandingFragment;
import me.greenlight.app.refresh.invest.invest_upgrade_plan_landing_page.InvestUpgradePlanLandingFragment_MembersInjector;
import me.greenlight.app.refresh.invest.monthly_statements.MonthlyStatementsFragment;
import me.greenlight.app.refresh.invest.monthly_statements.MonthlyStatementsFragment_MembersInjector;
import me.greenlight.app.refresh.invest.tax_documents.TaxDocumentFragment;
import me.greenlight.app.refresh.invest.tax_documents.TaxDocumentFragment_MembersInjector;
import me.greenlight.app.refresh.invest.terms_and_conditions.TermsAndConditionsFragment;
import me.greenlight.app.refresh.invest.terms_and_conditions.TermsAndConditionsFragment_MembersInjector;
import me.greenlight.app.refresh.invest.trade_confirmations.TradeConfirmationsFragment;
import me.greenlight.app.refresh.invest.trade_confirmations.TradeConfirmationsFragment_MembersInjector;
import me.greenlight.app.refresh.util.di.MainDataModelModule;
import me.greenlight.app.refresh.util.di.MainDataModelModule_ProvideActiveChildFactory;
import me.greenlight.app.refresh.util.di.MainDataModelModule_ProvideActiveParentFactory;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease;

/**
 * Root component. It holds the app-wide providers that the nested activity subcomponent and every
 * fragment subcomponent reach through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every fragment injector below calls get() on these three providers, so they must be assigned
   * before the first inject call. If one is still null, the failure is a NullPointerException
   * during fragment injection, not when the component is created.
   */
  private Provider<GLAnalytics> analyticsProvider;

  private Provider<FeatureToggleImpl> featureToggleImplProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  /**
   * Subcomponent for the refresh activity. The fragment factories and subcomponents are inner,
   * non-static classes, so each one keeps a reference to this instance and through it to the
   * DaggerAppComponent. That reference is how they reach mainDataModelModule,
   * getViewModelFactory() and the app-level providers.
   */
  private final class RefreshActivitySubcomponentImpl
      implements ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease.RefreshActivitySubcomponent {
    /**
     * One module instance serves every fragment injected through this subcomponent. The active
     * child and parent are requested from it on each inject call, so a fragment gets whatever the
     * module returns at that moment, not a value captured when its subcomponent was created.
     */
    private final MainDataModelModule mainDataModelModule;

    /**
     * Every factory here follows the same pattern: reject a null fragment, then build a fresh
     * subcomponent. Calling create twice gives two independent subcomponents.
     */
    private final class TermsAndConditionsFragmentSubcomponentFactory
        implements InvestDashboardModule_ContributeChildTermsAndConditionsFragment.TermsAndConditionsFragmentSubcomponent.Factory {
      @Override
      public InvestDashboardModule_ContributeChildTermsAndConditionsFragment.TermsAndConditionsFragmentSubcomponent create(
          TermsAndConditionsFragment fragment) {
        // Preconditions.checkNotNull throws NullPointerException on null, so a missing fragment
        // fails here, before any subcomponent exists.
        Preconditions.checkNotNull(fragment);
        return new TermsAndConditionsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * The constructor ignores its fragment argument and keeps no state. The fragment that gets
     * populated is the one passed to inject, which need not be the instance given to create.
     */
    private final class TermsAndConditionsFragmentSubcomponentImpl
        implements InvestDashboardModule_ContributeChildTermsAndConditionsFragment.TermsAndConditionsFragmentSubcomponent {
      private TermsAndConditionsFragmentSubcomponentImpl(TermsAndConditionsFragment fragment) {
      }

      @Override
      public void inject(TermsAndConditionsFragment fragment) {
        // The returned fragment is the same instance that was passed in, so dropping the result
        // loses nothing. Injection changes the fragment in place.
        injectTermsAndConditionsFragment(fragment);
      }

      /**
       * The terms and welcome screens get only the four shared members: schedulers, view-model
       * factory, analytics and feature toggle. They get no child or parent.
       */
      private TermsAndConditionsFragment injectTermsAndConditionsFragment(
          TermsAndConditionsFragment fragment) {
        // Each get() runs once per injected fragment. Whether two fragments end up sharing an
        // instance depends on the provider, not on this method.
        TermsAndConditionsFragment_MembersInjector.injectSchedulers(fragment,
            DaggerAppComponent.this.schedulersProvider.get());
        // getViewModelFactory() is called once for every fragment injected. Any sharing of the
        // factory between fragments is decided inside that method.
        TermsAndConditionsFragment_MembersInjector.injectViewModelFactory(fragment,
            RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        TermsAndConditionsFragment_MembersInjector.injectAnalytics(fragment,
            DaggerAppComponent.this.analyticsProvider.get());
        TermsAndConditionsFragment_MembersInjector.injectFeatureToggle(fragment,
            DaggerAppComponent.this.featureToggleImplProvider.get());
        return fragment;
      }
    }

    private final class ChildInvestWelcomeFragmentSubcomponentFactory
        implements InvestDashboardModule_ContributeChildInvestWelcomeFragment.ChildInvestWelcomeFragmentSubcomponent.Factory {
      @Override
      public InvestDashboardModule_ContributeChildInvestWelcomeFragment.ChildInvestWelcomeFragmentSubcomponent create(
          ChildInvestWelcomeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ChildInvestWelcomeFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ChildInvestWelcomeFragmentSubcomponentImpl
        implements InvestDashboardModule_ContributeChildInvestWelcomeFragment.ChildInvestWelcomeFragmentSubcomponent {
      private ChildInvestWelcomeFragmentSubcomponentImpl(ChildInvestWelcomeFragment fragment) {
      }

      @Override
      public void inject(ChildInvestWelcomeFragment fragment) {
        injectChildInvestWelcomeFragment(fragment);
      }

      private ChildInvestWelcomeFragment injectChildInvestWelcomeFragment(
          ChildInvestWelcomeFragment fragment) {
        ChildInvestWelcomeFragment_MembersInjector.injectSchedulers(fragment,
            DaggerAppComponent.this.schedulersProvider.get());
        ChildInvestWelcomeFragment_MembersInjector.injectViewModelFactory(fragment,
            RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        ChildInvestWelcomeFragment_MembersInjector.injectAnalytics(fragment,
            DaggerAppComponent.this.analyticsProvider.get());
        ChildInvestWelcomeFragment_MembersInjector.injectFeatureToggle(fragment,
            DaggerAppComponent.this.featureToggleImplProvider.get());
        return fragment;
      }
    }

    private final class InvestUpgradePlanLandingFragmentSubcomponentFactory
        implements InvestDashboardModule_ContributeInvestUpgradePlanLandingFragment.InvestUpgradePlanLandingFragmentSubcomponent.Factory {
      @Override
      public InvestDashboardModule_ContributeInvestUpgradePlanLandingFragment.InvestUpgradePlanLandingFragmentSubcomponent create(
          InvestUpgradePlanLandingFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new InvestUpgradePlanLandingFragmentSubcomponentImpl(fragment);
      }
    }

    private final class InvestUpgradePlanLandingFragmentSubcomponentImpl
        implements InvestDashboardModule_ContributeInvestUpgradePlanLandingFragment.InvestUpgradePlanLandingFragmentSubcomponent {
      private InvestUpgradePlanLandingFragmentSubcomponentImpl(
          InvestUpgradePlanLandingFragment fragment) {
      }

      @Override
      public void inject(InvestUpgradePlanLandingFragment fragment) {
        injectInvestUpgradePlanLandingFragment(fragment);
      }

      /**
       * Besides the four shared members, the upgrade-plan landing fragment also gets the active
       * child, but not the parent.
       */
      private InvestUpgradePlanLandingFragment injectInvestUpgradePlanLandingFragment(
          InvestUpgradePlanLandingFragment fragment) {
        InvestUpgradePlanLandingFragment_MembersInjector.injectSchedulers(fragment,
            DaggerAppComponent.this.schedulersProvider.get());
        InvestUpgradePlanLandingFragment_MembersInjector.injectViewModelFactory(fragment,
            RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        InvestUpgradePlanLandingFragment_MembersInjector.injectAnalytics(fragment,
            DaggerAppComponent.this.analyticsProvider.get());
        // The child comes from mainDataModelModule at injection time. If the fragment is
        // re-injected after the active child changes, it receives the new value.
        InvestUpgradePlanLandingFragment_MembersInjector.injectChild(fragment,
            MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        InvestUpgradePlanLandingFragment_MembersInjector.injectFeatureToggle(fragment,
            DaggerAppComponent.this.featureToggleImplProvider.get());
        return fragment;
      }
    }

    private final class ChildCompanyStockSearchFragmentSubcomponentFactory
        implements InvestDashboardModule_ContributeChildCompanyStockSearchFragment.ChildCompanyStockSearchFragmentSubcomponent.Factory {
      @Override
      public InvestDashboardModule_ContributeChildCompanyStockSearchFragment.ChildCompanyStockSearchFragmentSubcomponent create(
          ChildCompanyStockSearchFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ChildCompanyStockSearchFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ChildCompanyStockSearchFragmentSubcomponentImpl
        implements InvestDashboardModule_ContributeChildCompanyStockSearchFragment.ChildCompanyStockSearchFragmentSubcomponent {
      private ChildCompanyStockSearchFragmentSubcomponentImpl(ChildCompanyStockSearchFragment fragment) {
      }

      @Override
      public void inject(ChildCompanyStockSearchFragment fragment) {
        injectChildCompanyStockSearchFragment(fragment);
      }

      /**
       * Both stock search fragments are filled through
       * CompanyStockSearchBaseFragment_MembersInjector, so the members they receive are the ones
       * declared on the shared base class. Adding or removing an injected member there means
       * changing this method and the parent variant together.
       */
      private ChildCompanyStockSearchFragment injectChildCompanyStockSearchFragment(
          ChildCompanyStockSearchFragment fragment) {
        CompanyStockSearchBaseFragment_MembersInjector.injectSchedulers(fragment,
            DaggerAppComponent.this.schedulersProvider.get());
        CompanyStockSearchBaseFragment_MembersInjector.injectViewModelFactory(fragment,
            RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        CompanyStockSearchBaseFragment_MembersInjector.injectAnalytics(fragment,
            DaggerAppComponent.this.analyticsProvider.get());
        CompanyStockSearchBaseFragment_MembersInjector.injectFeatureToggle(fragment,
            DaggerAppComponent.this.featureToggleImplProvider.get());
        // Child and parent are read from the same module instance one after the other within this
        // call.
        CompanyStockSearchBaseFragment_MembersInjector.injectChild(fragment,
            MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        CompanyStockSearchBaseFragment_MembersInjector.injectParent(fragment,
            MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return fragment;
      }
    }

    private final class CompanyStockFundFragmentSubcomponentFactory
        implements InvestDashboardModule_ContributeCompanyStockFundFragment.CompanyStockFundFragmentSubcomponent.Factory {
      @Override
      public InvestDashboardModule_ContributeCompanyStockFundFragment.CompanyStockFundFragmentSubcomponent create(
          CompanyStockFundFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CompanyStockFundFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CompanyStockFundFragmentSubcomponentImpl
        implements InvestDashboardModule_ContributeCompanyStockFundFragment.CompanyStockFundFragmentSubcomponent {
      private CompanyStockFundFragmentSubcomponentImpl(CompanyStockFundFragment fragment) {
      }

      @Override
      public void inject(CompanyStockFundFragment fragment) {
        injectCompanyStockFundFragment(fragment);
      }

      /**
       * The stock fund fragment gets the full set: the four shared members plus both the active
       * child and the active parent.
       */
      private CompanyStockFundFragment injectCompanyStockFundFragment(
          CompanyStockFundFragment fragment) {
        CompanyStockFundFragment_MembersInjector.injectSchedulers(fragment,
            DaggerAppComponent.this.schedulersProvider.get());
        CompanyStockFundFragment_MembersInjector.injectViewModelFactory(fragment,
            RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        CompanyStockFundFragment_MembersInjector.injectAnalytics(fragment,
            DaggerAppComponent.this.analyticsProvider.get());
        CompanyStockFundFragment_MembersInjector.injectFeatureToggle(fragment,
            DaggerAppComponent.this.featureToggleImplProvider.get());
        CompanyStockFundFragment_MembersInjector.injectChild(fragment,
            MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        CompanyStockFundFragment_MembersInjector.injectParent(fragment,
            MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return fragment;
      }
    }

    private final class TradeConfirmationsFragmentSubcomponentFactory
        implements InvestDashboardModule_ContributeTradeConfirmationsFragment.TradeConfirmationsFragmentSubcomponent.Factory {
      @Override
      public InvestDashboardModule_ContributeTradeConfirmationsFragment.TradeConfirmationsFragmentSubcomponent create(
          TradeConfirmationsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TradeConfirmationsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class TradeConfirmationsFragmentSubcomponentImpl
        implements InvestDashboardModule_ContributeTradeConfirmationsFragment.TradeConfirmationsFragmentSubcomponent {
      private TradeConfirmationsFragmentSubcomponentImpl(TradeConfirmationsFragment fragment) {
      }

      @Override
      public void inject(TradeConfirmationsFragment fragment) {
        injectTradeConfirmationsFragment(fragment);
      }

      /**
       * The trade confirmations, monthly statements and tax document fragments get the four shared
       * members plus the active child, and no parent.
       */
      private TradeConfirmationsFragment injectTradeConfirmationsFragment(
          TradeConfirmationsFragment fragment) {
        TradeConfirmationsFragment_MembersInjector.injectSchedulers(fragment,
            DaggerAppComponent.this.schedulersProvider.get());
        TradeConfirmationsFragment_MembersInjector.injectViewModelFactory(fragment,
            RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        TradeConfirmationsFragment_MembersInjector.injectAnalytics(fragment,
            DaggerAppComponent.this.analyticsProvider.get());
        TradeConfirmationsFragment_MembersInjector.injectFeatureToggle(fragment,
            DaggerAppComponent.this.featureToggleImplProvider.get());
        TradeConfirmationsFragment_MembersInjector.injectChild(fragment,
            MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return fragment;
      }
    }

    private final class MonthlyStatementsFragmentSubcomponentFactory
        implements InvestDashboardModule_ContributeMonthlyStatementsFragment.MonthlyStatementsFragmentSubcomponent.Factory {
      @Override
      public InvestDashboardModule_ContributeMonthlyStatementsFragment.MonthlyStatementsFragmentSubcomponent create(
          MonthlyStatementsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MonthlyStatementsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MonthlyStatementsFragmentSubcomponentImpl
        implements InvestDashboardModule_ContributeMonthlyStatementsFragment.MonthlyStatementsFragmentSubcomponent {
      private MonthlyStatementsFragmentSubcomponentImpl(MonthlyStatementsFragment fragment) {
      }

      @Override
      public void inject(MonthlyStatementsFragment fragment) {
        injectMonthlyStatementsFragment(fragment);
      }

      private MonthlyStatementsFragment injectMonthlyStatementsFragment(
          MonthlyStatementsFragment fragment) {
        MonthlyStatementsFragment_MembersInjector.injectSchedulers(fragment,
            DaggerAppComponent.this.schedulersProvider.get());
        MonthlyStatementsFragment_MembersInjector.injectViewModelFactory(fragment,
            RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        MonthlyStatementsFragment_MembersInjector.injectAnalytics(fragment,
            DaggerAppComponent.this.analyticsProvider.get());
        MonthlyStatementsFragment_MembersInjector.injectFeatureToggle(fragment,
            DaggerAppComponent.this.featureToggleImplProvider.get());
        MonthlyStatementsFragment_MembersInjector.injectChild(fragment,
            MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return fragment;
      }
    }

    private final class TaxDocumentFragmentSubcomponentFactory
        implements InvestDashboardModule_ContributeTaxDocumentFragment.TaxDocumentFragmentSubcomponent.Factory {
      @Override
      public InvestDashboardModule_ContributeTaxDocumentFragment.TaxDocumentFragmentSubcomponent create(
          TaxDocumentFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TaxDocumentFragmentSubcomponentImpl(fragment);
      }
    }

    private final class TaxDocumentFragmentSubcomponentImpl
        implements InvestDashboardModule_ContributeTaxDocumentFragment.TaxDocumentFragmentSubcomponent {
      private TaxDocumentFragmentSubcomponentImpl(TaxDocumentFragment fragment) {
      }

      @Override
      public void inject(TaxDocumentFragment fragment) {
        injectTaxDocumentFragment(fragment);
      }

      private TaxDocumentFragment injectTaxDocumentFragment(TaxDocumentFragment fragment) {
        TaxDocumentFragment_MembersInjector.injectSchedulers(fragment,
            DaggerAppComponent.this.schedulersProvider.get());
        TaxDocumentFragment_MembersInjector.injectViewModelFactory(fragment,
            RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        TaxDocumentFragment_MembersInjector.injectAnalytics(fragment,
            DaggerAppComponent.this.analyticsProvider.get());
        TaxDocumentFragment_MembersInjector.injectFeatureToggle(fragment,
            DaggerAppComponent.this.featureToggleImplProvider.get());
        TaxDocumentFragment_MembersInjector.injectChild(fragment,
            MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return fragment;
      }
    }

    /**
     * This factory implements the interface nested in
     * InvestDashboardModule_ContributeCompanyStockSearchFragment, but it builds the parent search
     * fragment. Because the module class name and the fragment name differ, a rename on either
     * side has to be matched here.
     */
    private final class ParentCompanyStockSearchFragmentSubcomponentFactory
        implements InvestDashboardModule_ContributeCompanyStockSearchFragment.ParentCompanyStockSearchFragmentSubcomponent.Factory {
      @Override
      public InvestDashboardModule_ContributeCompanyStockSearchFragment.ParentCompanyStockSearchFragmentSubcomponent create(
          ParentCompanyStockSearchFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ParentCompanyStockSearchFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ParentCompanyStockSearchFragmentSubcomponentImpl
        implements InvestDashboardModule_ContributeCompanyStockSearchFragment.ParentCompanyStockSearchFragmentSubcomponent {
      private ParentCompanyStockSearchFragmentSubcomponentImpl(
          ParentCompanyStockSearchFragment fragment) {
      }

      @Override
      public void inject(ParentCompanyStockSearchFragment fragment) {
        injectParentCompanyStockSearchFragment(fragment);
      }

      /**
       * Same six members, injected in the same order as the child variant. Only the fragment type
       * differs.
       */
      private ParentCompanyStockSearchFragment injectParentCompanyStockSearchFragment(
          ParentCompanyStockSearchFragment fragment) {
        CompanyStockSearchBaseFragment_MembersInjector.injectSchedulers(fragment,
            DaggerAppComponent.this.schedulersProvider.get());
        CompanyStockSearchBaseFragment_MembersInjector.injectViewModelFactory(fragment,
            RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        CompanyStockSearchBaseFragment_MembersInjector.injectAnalytics(fragment,
            DaggerAppComponent.this.analyticsProvider.get());
        CompanyStockSearchBaseFragment_MembersInjector.injectFeatureToggle(fragment,
            DaggerAppComponent.this.featureToggleImplProvider.get());
        CompanyStockSearchBaseFragment_MembersInjector.injectChild(fragment,
            MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        CompanyStockSearchBaseFragment_MembersInjector.injectParent(fragment,
            MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return fragment;
      }
    }
  }
}
