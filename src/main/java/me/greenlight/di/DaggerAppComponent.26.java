package me.greenlight.di;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggleImpl;
import me.greenlight.app.refresh.invest.cash_to_invest.CashToInvestFragment;
import me.greenlight.app.refresh.invest.cash_to_invest.CashToInvestFragment_MembersInjector;
import me.greenlight.app.refresh.invest.dashboard.InvestBaseFragment_MembersInjector;
import me.greenlight.app.refresh.invest.dashboard.child.ChildInvestDashboardFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeCashToInvestFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeChildEtfGlobalSearchFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeChildEtfSearchFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeChildInvestDashboardFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeEtfSearchFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeEtfSearchGlobalFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeFundsFragment;
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule_ContributeInvestDashboardFragment;
import me.greenlight.app.refresh.invest.dashboard.parent.ParentInvestDashboardFragment;
import me.greenlight.app.refresh.invest.etf_funds.FundsFragment;
import me.greenlight.app.refresh.invest.etf_funds.FundsFragment_MembersInjector;
import me.greenlight.app.refresh.invest.etfresearch.EtfGlobalSearchBaseFragment_MembersInjector;
import me.greenlight.app.refresh.invest.etfresearch.EtfSearchBaseFragment_MembersInjector;
import me.greenlight.app.refresh.invest.etfresearch.child.ChildEtfGlobalSearchFragment;
import me.greenlight.app.refresh.invest.etfresearch.child.ChildEtfSearchFragment;
import me.greenlight.app.refresh.invest.etfresearch.parent.ParentEtfGlobalSearchFragment;
import me.greenlight.app.refresh.invest.etfresearch.parent.ParentEtfSearchFragment;
import me.greenlight.app.refresh.invest.investprofilesetup.AccountMultiSelectFragment;
import me.greenlight.app.refresh.invest.investprofilesetup.di.InvestProfileSetUpModule_ContributeAccountMultiSelectFragment;
import me.greenlight.app.refresh.util.di.MainDataModelModule;
import me.greenlight.app.refresh.util.di.MainDataModelModule_ProvideActiveChildFactory;
import me.greenlight.app.refresh.util.di.MainDataModelModule_ProvideActiveParentFactory;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease;

/**
 * Root component. It owns applicationModule and the three shared providers that every fragment
 * subcomponent in this file reads.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Used directly for settings during cash-to-invest injection. It must be set before any fragment
   * is injected.
   */
  private final ApplicationModule applicationModule;

  /**
   * Called once per fragment injection. Whether each call returns the same analytics object is up
   * to the provider's own binding.
   */
  private Provider<GLAnalytics> analyticsProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<FeatureToggleImpl> featureToggleImplProvider;

  /**
   * Each fragment subcomponent below is an inner class of this activity subcomponent. It reads
   * app-wide providers through DaggerAppComponent.this and per-activity values through
   * RefreshActivitySubcomponentImpl.this. All fragments injected under one refresh activity
   * therefore share the same mainDataModelModule.
   */
  private final class RefreshActivitySubcomponentImpl implements ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease.RefreshActivitySubcomponent {
    private final MainDataModelModule mainDataModelModule;

    private final class ParentInvestDashboardFragmentSubcomponentFactory implements InvestDashboardModule_ContributeInvestDashboardFragment.ParentInvestDashboardFragmentSubcomponent.Factory {
      @Override
      public InvestDashboardModule_ContributeInvestDashboardFragment.ParentInvestDashboardFragmentSubcomponent create(ParentInvestDashboardFragment instance) {
        // A null fragment throws here, before any subcomponent is built, so nothing is injected
        // for it.
        Preconditions.checkNotNull(instance);
        return new ParentInvestDashboardFragmentSubcomponentImpl(instance);
      }
    }

    private final class ParentInvestDashboardFragmentSubcomponentImpl implements InvestDashboardModule_ContributeInvestDashboardFragment.ParentInvestDashboardFragmentSubcomponent {
      /**
       * The fragment passed to create is not kept. The same fragment must be handed again to
       * inject, which is the only place its fields are written.
       */
      private ParentInvestDashboardFragmentSubcomponentImpl(ParentInvestDashboardFragment instance) {}

      @Override
      public void inject(ParentInvestDashboardFragment fragment) {
        // The returned instance is dropped. The fragment is changed in place.
        injectParentInvestDashboardFragment(fragment);
      }

      /**
       * Sets the six members declared on the shared invest base fragment. The child dashboard
       * fragment below uses the same injector and the same six values, so a new base member must
       * be added in both places.
       */
      private ParentInvestDashboardFragment injectParentInvestDashboardFragment(
          ParentInvestDashboardFragment instance) {
        // Every dependency is fetched from its provider when inject runs. A fragment that is
        // injected again gets fresh results from get(), and earlier values are overwritten.
        InvestBaseFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        // The view model factory comes from the enclosing activity subcomponent, not the
        // application component, so it follows that activity's lifetime.
        InvestBaseFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        InvestBaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        InvestBaseFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        // The active child and parent are recomputed from mainDataModelModule on every injection
        // rather than stored, so a fragment gets whatever that module returns at the moment inject
        // runs.
        InvestBaseFragment_MembersInjector.injectChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        InvestBaseFragment_MembersInjector.injectParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        return instance;
      }
    }

    private final class ChildInvestDashboardFragmentSubcomponentFactory implements InvestDashboardModule_ContributeChildInvestDashboardFragment.ChildInvestDashboardFragmentSubcomponent.Factory {
      @Override
      public InvestDashboardModule_ContributeChildInvestDashboardFragment.ChildInvestDashboardFragmentSubcomponent create(ChildInvestDashboardFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ChildInvestDashboardFragmentSubcomponentImpl(instance);
      }
    }

    private final class ChildInvestDashboardFragmentSubcomponentImpl implements InvestDashboardModule_ContributeChildInvestDashboardFragment.ChildInvestDashboardFragmentSubcomponent {
      private ChildInvestDashboardFragmentSubcomponentImpl(ChildInvestDashboardFragment instance) {}

      @Override
      public void inject(ChildInvestDashboardFragment fragment) {
        injectChildInvestDashboardFragment(fragment);
      }

      /**
       * Same six members as the parent dashboard fragment, taken from the same sources. Only the
       * subcomponent type differs.
       */
      private ChildInvestDashboardFragment injectChildInvestDashboardFragment(
          ChildInvestDashboardFragment instance) {
        InvestBaseFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        InvestBaseFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        InvestBaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        InvestBaseFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        InvestBaseFragment_MembersInjector.injectChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        InvestBaseFragment_MembersInjector.injectParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        return instance;
      }
    }

    /**
     * Creates a fresh subcomponent per fragment instance. Nothing is cached between calls, so two
     * fragments never share a subcomponent.
     */
    private final class ParentEtfGlobalSearchFragmentSubcomponentFactory implements InvestDashboardModule_ContributeEtfSearchGlobalFragment.ParentEtfGlobalSearchFragmentSubcomponent.Factory {
      @Override
      public InvestDashboardModule_ContributeEtfSearchGlobalFragment.ParentEtfGlobalSearchFragmentSubcomponent create(ParentEtfGlobalSearchFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ParentEtfGlobalSearchFragmentSubcomponentImpl(instance);
      }
    }

    private final class ParentEtfGlobalSearchFragmentSubcomponentImpl implements InvestDashboardModule_ContributeEtfSearchGlobalFragment.ParentEtfGlobalSearchFragmentSubcomponent {
      private ParentEtfGlobalSearchFragmentSubcomponentImpl(ParentEtfGlobalSearchFragment instance) {}

      @Override
      public void inject(ParentEtfGlobalSearchFragment fragment) {
        injectParentEtfGlobalSearchFragment(fragment);
      }

      /**
       * Global search fragments use their own base injector. Feature toggle is set last here,
       * unlike the dashboard fragments, and no member read depends on another, so the order
       * carries no meaning.
       */
      private ParentEtfGlobalSearchFragment injectParentEtfGlobalSearchFragment(
          ParentEtfGlobalSearchFragment instance) {
        EtfGlobalSearchBaseFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        EtfGlobalSearchBaseFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        EtfGlobalSearchBaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        EtfGlobalSearchBaseFragment_MembersInjector.injectChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        EtfGlobalSearchBaseFragment_MembersInjector.injectParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        EtfGlobalSearchBaseFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        return instance;
      }
    }

    private final class ChildEtfGlobalSearchFragmentSubcomponentFactory implements InvestDashboardModule_ContributeChildEtfGlobalSearchFragment.ChildEtfGlobalSearchFragmentSubcomponent.Factory {
      @Override
      public InvestDashboardModule_ContributeChildEtfGlobalSearchFragment.ChildEtfGlobalSearchFragmentSubcomponent create(ChildEtfGlobalSearchFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ChildEtfGlobalSearchFragmentSubcomponentImpl(instance);
      }
    }

    private final class ChildEtfGlobalSearchFragmentSubcomponentImpl implements InvestDashboardModule_ContributeChildEtfGlobalSearchFragment.ChildEtfGlobalSearchFragmentSubcomponent {
      private ChildEtfGlobalSearchFragmentSubcomponentImpl(ChildEtfGlobalSearchFragment instance) {}

      @Override
      public void inject(ChildEtfGlobalSearchFragment fragment) {
        injectChildEtfGlobalSearchFragment(fragment);
      }

      /**
       * Matches the parent global search injection exactly. Both must stay in step when a base
       * member is added.
       */
      private ChildEtfGlobalSearchFragment injectChildEtfGlobalSearchFragment(
          ChildEtfGlobalSearchFragment instance) {
        EtfGlobalSearchBaseFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        EtfGlobalSearchBaseFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        EtfGlobalSearchBaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        EtfGlobalSearchBaseFragment_MembersInjector.injectChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        EtfGlobalSearchBaseFragment_MembersInjector.injectParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        EtfGlobalSearchBaseFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        return instance;
      }
    }

    private final class ParentEtfSearchFragmentSubcomponentFactory implements InvestDashboardModule_ContributeEtfSearchFragment.ParentEtfSearchFragmentSubcomponent.Factory {
      @Override
      public InvestDashboardModule_ContributeEtfSearchFragment.ParentEtfSearchFragmentSubcomponent create(ParentEtfSearchFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ParentEtfSearchFragmentSubcomponentImpl(instance);
      }
    }

    private final class ParentEtfSearchFragmentSubcomponentImpl implements InvestDashboardModule_ContributeEtfSearchFragment.ParentEtfSearchFragmentSubcomponent {
      private ParentEtfSearchFragmentSubcomponentImpl(ParentEtfSearchFragment instance) {}

      @Override
      public void inject(ParentEtfSearchFragment fragment) {
        injectParentEtfSearchFragment(fragment);
      }

      /**
       * Plain ETF search fragments use a separate base injector from global search, though the set
       * of injected values is the same.
       */
      private ParentEtfSearchFragment injectParentEtfSearchFragment(
          ParentEtfSearchFragment instance) {
        EtfSearchBaseFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        EtfSearchBaseFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        EtfSearchBaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        EtfSearchBaseFragment_MembersInjector.injectChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        EtfSearchBaseFragment_MembersInjector.injectParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        EtfSearchBaseFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        return instance;
      }
    }

    private final class ChildEtfSearchFragmentSubcomponentFactory implements InvestDashboardModule_ContributeChildEtfSearchFragment.ChildEtfSearchFragmentSubcomponent.Factory {
      @Override
      public InvestDashboardModule_ContributeChildEtfSearchFragment.ChildEtfSearchFragmentSubcomponent create(ChildEtfSearchFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ChildEtfSearchFragmentSubcomponentImpl(instance);
      }
    }

    private final class ChildEtfSearchFragmentSubcomponentImpl implements InvestDashboardModule_ContributeChildEtfSearchFragment.ChildEtfSearchFragmentSubcomponent {
      private ChildEtfSearchFragmentSubcomponentImpl(ChildEtfSearchFragment instance) {}

      @Override
      public void inject(ChildEtfSearchFragment fragment) {
        injectChildEtfSearchFragment(fragment);
      }

      /**
       * Same six members as the parent ETF search fragment, taken from the same providers and
       * module.
       */
      private ChildEtfSearchFragment injectChildEtfSearchFragment(ChildEtfSearchFragment instance) {
        EtfSearchBaseFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        EtfSearchBaseFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        EtfSearchBaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        EtfSearchBaseFragment_MembersInjector.injectChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        EtfSearchBaseFragment_MembersInjector.injectParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        EtfSearchBaseFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        return instance;
      }
    }

    /**
     * Every factory here rejects a null fragment and builds a new subcomponent per call. None
     * keeps state between calls.
     */
    private final class FundsFragmentSubcomponentFactory implements InvestDashboardModule_ContributeFundsFragment.FundsFragmentSubcomponent.Factory {
      @Override
      public InvestDashboardModule_ContributeFundsFragment.FundsFragmentSubcomponent create(FundsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FundsFragmentSubcomponentImpl(instance);
      }
    }

    private final class FundsFragmentSubcomponentImpl implements InvestDashboardModule_ContributeFundsFragment.FundsFragmentSubcomponent {
      private FundsFragmentSubcomponentImpl(FundsFragment instance) {}

      @Override
      public void inject(FundsFragment fragment) {
        injectFundsFragment(fragment);
      }

      /**
       * The funds fragment has its own members injector rather than a shared base one, so its list
       * of six members is kept separately.
       */
      private FundsFragment injectFundsFragment(FundsFragment instance) {
        FundsFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        FundsFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        FundsFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        FundsFragment_MembersInjector.injectChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        FundsFragment_MembersInjector.injectParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        FundsFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        return instance;
      }
    }

    private final class CashToInvestFragmentSubcomponentFactory implements InvestDashboardModule_ContributeCashToInvestFragment.CashToInvestFragmentSubcomponent.Factory {
      @Override
      public InvestDashboardModule_ContributeCashToInvestFragment.CashToInvestFragmentSubcomponent create(CashToInvestFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CashToInvestFragmentSubcomponentImpl(instance);
      }
    }

    private final class CashToInvestFragmentSubcomponentImpl implements InvestDashboardModule_ContributeCashToInvestFragment.CashToInvestFragmentSubcomponent {
      private CashToInvestFragmentSubcomponentImpl(CashToInvestFragment instance) {}

      @Override
      public void inject(CashToInvestFragment fragment) {
        injectCashToInvestFragment(fragment);
      }

      /**
       * Seven members: the usual six plus settings from the application module.
       */
      private CashToInvestFragment injectCashToInvestFragment(CashToInvestFragment instance) {
        CashToInvestFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        CashToInvestFragment_MembersInjector.injectViewModelFactory(instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        CashToInvestFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        // Only the cash-to-invest fragment receives settings. They are read from applicationModule
        // on each injection rather than through a stored provider, so adding settings to another
        // fragment means calling the same factory method in its inject method.
        CashToInvestFragment_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(DaggerAppComponent.this.applicationModule));
        CashToInvestFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        CashToInvestFragment_MembersInjector.injectChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        CashToInvestFragment_MembersInjector.injectParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        return instance;
      }
    }

    /**
     * Account multi-select is tied to the refresh activity subcomponent like the invest fragments.
     * Its constructor argument is likewise ignored, and inject is the only place the fragment is
     * used.
     */
    private final class AccountMultiSelectFragmentSubcomponentImpl implements InvestProfileSetUpModule_ContributeAccountMultiSelectFragment.AccountMultiSelectFragmentSubcomponent {
      private AccountMultiSelectFragmentSubcomponentImpl(AccountMultiSelectFragment instance) {}

      @Override
      public void inject(AccountMultiSelectFragment fragment) {
        injectAccountMultiSelectFragment(fragment);
      }
    }
  }
}
