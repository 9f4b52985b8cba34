package me.greenlight.di;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;
import java.util.Collections;

import javax.inject.Provider;
import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggleImpl;
import me.greenlight.app.refresh.give.ChildGiveFragment;
import me.greenlight.app.refresh.give.GiveFragment_MembersInjector;
import me.greenlight.app.refresh.give.ParentGiveFragment;
import me.greenlight.app.refresh.give.di.GiveModule_ContributeChildGiveFragment;
import me.greenlight.app.refresh.give.di.GiveModule_ContributeParentGiveFragment;
import me.greenlight.app.refresh.movemoney.di.MoveMoneyModule_ContributeMoveMoneyFragment;
import me.greenlight.app.refresh.movemoney.di.MoveMoneyModule_ContributeMoveMoneyFundingRequestFragment;
import me.greenlight.app.refresh.movemoney.di.MoveMoneyModule_ContributeMoveMoneyInvestBuySellFragment;
import me.greenlight.app.refresh.movemoney.di.MoveMoneyModule_ProvideNsfAlert;
import me.greenlight.app.refresh.movemoney.ui.MoveMoneyFragment;
import me.greenlight.app.refresh.movemoney.ui.base.MoveMoneyBaseFragment_MembersInjector;
import me.greenlight.app.refresh.movemoney.ui.fundingrequest.MoveMoneyFundingRequestFragment;
import me.greenlight.app.refresh.movemoney.ui.investbuysell.MoveMoneyInvestBuySellFragment;
import me.greenlight.app.refresh.movemoney.util.NsfAlertHelper;
import me.greenlight.app.refresh.movemoney.util.NsfAlertHelper_NsfAlert_MembersInjector;
import me.greenlight.app.refresh.spend.ChildSpendFragment;
import me.greenlight.app.refresh.spend.SpendFragment_MembersInjector;
import me.greenlight.app.refresh.spend.di.SpendModule_ContributeChildSpendFragment;
import me.greenlight.app.refresh.spend.di.SpendModule_ContributeChildStoreSearchFragment;
import me.greenlight.app.refresh.spend.di.SpendModule_ContributeParentStoreSearchFragment;
import me.greenlight.app.refresh.spend.di.SpendModule_ContributeStoreSearchFragment;
import me.greenlight.app.refresh.spend.store.ChildStoreSearchFragment;
import me.greenlight.app.refresh.spend.store.ParentStoreSearchFragment;
import me.greenlight.app.refresh.spend.store.StoreSearchFragment;
import me.greenlight.app.refresh.spend.store.StoreSearchFragment_MembersInjector;
import me.greenlight.app.refresh.util.di.MainDataModelModule;
import me.greenlight.app.refresh.util.di.MainDataModelModule_ProvideActiveChildFactory;
import me.greenlight.app.refresh.util.di.MainDataModelModule_ProvideActiveParentFactory;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease;

/**
 * Root component. The fragment subcomponents are inner classes, so they read the app-level
 * providers through DaggerAppComponent.this instead of holding their own copies.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Final, so every fragment's settings come from this one module instance.
   */
  private final ApplicationModule applicationModule;

  /**
   * Read with get() on each fragment injection. The fragment subcomponents never cache the result.
   */
  private Provider<FeatureToggleImpl> featureToggleImplProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<GLAnalytics> analyticsProvider;

  /**
   * Activity subcomponent. Every fragment subcomponent nested in it takes the active child, and
   * for move money also the active parent, from this instance's mainDataModelModule. Fragments
   * injected through the same activity subcomponent therefore draw on the same module instance.
   */
  private final class RefreshActivitySubcomponentImpl implements ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease.RefreshActivitySubcomponent {
    /**
     * Used by all nested fragment subcomponents through the enclosing instance; none of them has
     * its own copy.
     */
    private final MainDataModelModule mainDataModelModule;

    private final class ChildSpendFragmentSubcomponentFactory implements SpendModule_ContributeChildSpendFragment.ChildSpendFragmentSubcomponent.Factory {
      @Override
      public SpendModule_ContributeChildSpendFragment.ChildSpendFragmentSubcomponent create(ChildSpendFragment fragment) {
        // A null fragment fails here with a NullPointerException, before any subcomponent exists,
        // not later during member injection. The fragment is only checked: the constructor below
        // ignores it.
        Preconditions.checkNotNull(fragment);
        return new ChildSpendFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ChildSpendFragmentSubcomponentImpl implements SpendModule_ContributeChildSpendFragment.ChildSpendFragmentSubcomponent {
      /**
       * Holds no state. The fragment given at creation is dropped, and inject works on whatever
       * fragment it is passed.
       */
      private ChildSpendFragmentSubcomponentImpl(ChildSpendFragment fragment) {


      }

      @Override
      public void inject(ChildSpendFragment fragment) {
        // The returned instance is discarded. Members are set in place on the fragment passed in.
        injectChildSpendFragment(fragment);
      }

      /**
       * Every dependency is fetched at injection time. Each fragment gets whatever Provider.get()
       * returns at that moment. Whether that instance is shared with other fragments depends on
       * each binding's scope, not on this method.
       */
      private ChildSpendFragment injectChildSpendFragment(ChildSpendFragment instance) {
        SpendFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        SpendFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        // Settings come straight from applicationModule on each injection, not through a Provider
        // field.
        SpendFragment_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(DaggerAppComponent.this.applicationModule));
        SpendFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        SpendFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        // The fragment keeps the object it is handed here. It is only replaced if inject is called
        // again on the same fragment.
        SpendFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class ChildStoreSearchFragmentSubcomponentFactory implements SpendModule_ContributeChildStoreSearchFragment.ChildStoreSearchFragmentSubcomponent.Factory {
      @Override
      public SpendModule_ContributeChildStoreSearchFragment.ChildStoreSearchFragmentSubcomponent create(
          ChildStoreSearchFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ChildStoreSearchFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ChildStoreSearchFragmentSubcomponentImpl implements SpendModule_ContributeChildStoreSearchFragment.ChildStoreSearchFragmentSubcomponent {
      private ChildStoreSearchFragmentSubcomponentImpl(ChildStoreSearchFragment fragment) {


      }

      @Override
      public void inject(ChildStoreSearchFragment fragment) {
        injectChildStoreSearchFragment(fragment);
      }

      /**
       * The child, parent and plain store search variants all receive the same four members,
       * active child included. Store search fragments get no feature toggle and no settings,
       * unlike the spend fragment.
       */
      private ChildStoreSearchFragment injectChildStoreSearchFragment(
          ChildStoreSearchFragment instance) {
        StoreSearchFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        StoreSearchFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        StoreSearchFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        StoreSearchFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        return instance;
      }
    }

    private final class ParentStoreSearchFragmentSubcomponentFactory implements SpendModule_ContributeParentStoreSearchFragment.ParentStoreSearchFragmentSubcomponent.Factory {
      @Override
      public SpendModule_ContributeParentStoreSearchFragment.ParentStoreSearchFragmentSubcomponent create(
          ParentStoreSearchFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ParentStoreSearchFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ParentStoreSearchFragmentSubcomponentImpl implements SpendModule_ContributeParentStoreSearchFragment.ParentStoreSearchFragmentSubcomponent {
      private ParentStoreSearchFragmentSubcomponentImpl(ParentStoreSearchFragment fragment) {


      }

      @Override
      public void inject(ParentStoreSearchFragment fragment) {
        injectParentStoreSearchFragment(fragment);
      }

      /**
       * Same four members as the other two store search variants, active child included.
       */
      private ParentStoreSearchFragment injectParentStoreSearchFragment(
          ParentStoreSearchFragment instance) {
        StoreSearchFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        StoreSearchFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        StoreSearchFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        StoreSearchFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        return instance;
      }
    }

    private final class StoreSearchFragmentSubcomponentFactory implements SpendModule_ContributeStoreSearchFragment.StoreSearchFragmentSubcomponent.Factory {
      @Override
      public SpendModule_ContributeStoreSearchFragment.StoreSearchFragmentSubcomponent create(
          StoreSearchFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new StoreSearchFragmentSubcomponentImpl(fragment);
      }
    }

    private final class StoreSearchFragmentSubcomponentImpl implements SpendModule_ContributeStoreSearchFragment.StoreSearchFragmentSubcomponent {
      private StoreSearchFragmentSubcomponentImpl(StoreSearchFragment fragment) {


      }

      @Override
      public void inject(StoreSearchFragment fragment) {
        injectStoreSearchFragment(fragment);
      }

      private StoreSearchFragment injectStoreSearchFragment(StoreSearchFragment instance) {
        StoreSearchFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        StoreSearchFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        StoreSearchFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        StoreSearchFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        return instance;
      }
    }

    private final class ChildGiveFragmentSubcomponentFactory implements GiveModule_ContributeChildGiveFragment.ChildGiveFragmentSubcomponent.Factory {
      @Override
      public GiveModule_ContributeChildGiveFragment.ChildGiveFragmentSubcomponent create(
          ChildGiveFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ChildGiveFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ChildGiveFragmentSubcomponentImpl implements GiveModule_ContributeChildGiveFragment.ChildGiveFragmentSubcomponent {
      private ChildGiveFragmentSubcomponentImpl(ChildGiveFragment fragment) {


      }

      @Override
      public void inject(ChildGiveFragment fragment) {
        injectChildGiveFragment(fragment);
      }

      /**
       * Unlike store search, give fragments also receive the feature toggle. The child and parent
       * variants are injected identically.
       */
      private ChildGiveFragment injectChildGiveFragment(ChildGiveFragment instance) {
        GiveFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        GiveFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        GiveFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        GiveFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        GiveFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class ParentGiveFragmentSubcomponentFactory implements GiveModule_ContributeParentGiveFragment.ParentGiveFragmentSubcomponent.Factory {
      @Override
      public GiveModule_ContributeParentGiveFragment.ParentGiveFragmentSubcomponent create(
          ParentGiveFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ParentGiveFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ParentGiveFragmentSubcomponentImpl implements GiveModule_ContributeParentGiveFragment.ParentGiveFragmentSubcomponent {
      private ParentGiveFragmentSubcomponentImpl(ParentGiveFragment fragment) {


      }

      @Override
      public void inject(ParentGiveFragment fragment) {
        injectParentGiveFragment(fragment);
      }

      private ParentGiveFragment injectParentGiveFragment(ParentGiveFragment instance) {
        GiveFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        GiveFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        GiveFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        GiveFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        GiveFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class MoveMoneyFragmentSubcomponentFactory implements MoveMoneyModule_ContributeMoveMoneyFragment.MoveMoneyFragmentSubcomponent.Factory {
      @Override
      public MoveMoneyModule_ContributeMoveMoneyFragment.MoveMoneyFragmentSubcomponent create(
          MoveMoneyFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MoveMoneyFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MoveMoneyFragmentSubcomponentImpl implements MoveMoneyModule_ContributeMoveMoneyFragment.MoveMoneyFragmentSubcomponent {
      private MoveMoneyFragmentSubcomponentImpl(MoveMoneyFragment fragment) {


      }

      @Override
      public void inject(MoveMoneyFragment fragment) {
        injectMoveMoneyFragment(fragment);
      }

      /**
       * The move money fragments are the only ones here that also receive the active parent. Child
       * and parent are both read from the same mainDataModelModule at injection time.
       */
      private MoveMoneyFragment injectMoveMoneyFragment(MoveMoneyFragment instance) {
        MoveMoneyBaseFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        MoveMoneyBaseFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        MoveMoneyBaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        MoveMoneyBaseFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        MoveMoneyBaseFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        MoveMoneyBaseFragment_MembersInjector.injectParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    private final class MoveMoneyFundingRequestFragmentSubcomponentFactory implements MoveMoneyModule_ContributeMoveMoneyFundingRequestFragment.MoveMoneyFundingRequestFragmentSubcomponent.Factory {
      @Override
      public MoveMoneyModule_ContributeMoveMoneyFundingRequestFragment.MoveMoneyFundingRequestFragmentSubcomponent create(
          MoveMoneyFundingRequestFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MoveMoneyFundingRequestFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MoveMoneyFundingRequestFragmentSubcomponentImpl implements MoveMoneyModule_ContributeMoveMoneyFundingRequestFragment.MoveMoneyFundingRequestFragmentSubcomponent {
      private MoveMoneyFundingRequestFragmentSubcomponentImpl(MoveMoneyFundingRequestFragment fragment) {


      }

      @Override
      public void inject(MoveMoneyFundingRequestFragment fragment) {
        injectMoveMoneyFundingRequestFragment(fragment);
      }

      private MoveMoneyFundingRequestFragment injectMoveMoneyFundingRequestFragment(
          MoveMoneyFundingRequestFragment instance) {
        MoveMoneyBaseFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        MoveMoneyBaseFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        MoveMoneyBaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        MoveMoneyBaseFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        MoveMoneyBaseFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        MoveMoneyBaseFragment_MembersInjector.injectParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    private final class MoveMoneyInvestBuySellFragmentSubcomponentFactory implements MoveMoneyModule_ContributeMoveMoneyInvestBuySellFragment.MoveMoneyInvestBuySellFragmentSubcomponent.Factory {
      @Override
      public MoveMoneyModule_ContributeMoveMoneyInvestBuySellFragment.MoveMoneyInvestBuySellFragmentSubcomponent create(
          MoveMoneyInvestBuySellFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MoveMoneyInvestBuySellFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MoveMoneyInvestBuySellFragmentSubcomponentImpl implements MoveMoneyModule_ContributeMoveMoneyInvestBuySellFragment.MoveMoneyInvestBuySellFragmentSubcomponent {
      private MoveMoneyInvestBuySellFragmentSubcomponentImpl(MoveMoneyInvestBuySellFragment fragment) {


      }

      @Override
      public void inject(MoveMoneyInvestBuySellFragment fragment) {
        injectMoveMoneyInvestBuySellFragment(fragment);
      }

      private MoveMoneyInvestBuySellFragment injectMoveMoneyInvestBuySellFragment(
          MoveMoneyInvestBuySellFragment instance) {
        MoveMoneyBaseFragment_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.schedulersProvider.get());
        MoveMoneyBaseFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        MoveMoneyBaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        MoveMoneyBaseFragment_MembersInjector.injectFeatureToggle(instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        MoveMoneyBaseFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        MoveMoneyBaseFragment_MembersInjector.injectParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    /**
     * Unlike the other factories, this one builds a subcomponent for an alert, not for a fragment.
     */
    private final class NsfAlertSubcomponentFactory implements MoveMoneyModule_ProvideNsfAlert.NsfAlertSubcomponent.Factory {
      @Override
      public MoveMoneyModule_ProvideNsfAlert.NsfAlertSubcomponent create(NsfAlertHelper.NsfAlert alert) {
        // A null alert is rejected with a NullPointerException before the subcomponent is built.
        Preconditions.checkNotNull(alert);
        return new NsfAlertSubcomponentImpl(alert);
      }
    }

    private final class NsfAlertSubcomponentImpl implements MoveMoneyModule_ProvideNsfAlert.NsfAlertSubcomponent {
      /**
       * The alert is only null-checked by the factory and is not kept. inject acts on whichever
       * alert it is given.
       */
      private NsfAlertSubcomponentImpl(NsfAlertHelper.NsfAlert alert) {


      }

      /**
       * Typed to android.app.Fragment, the platform fragment class, so this injector dispatches
       * only platform fragments.
       */
      private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment(
          ) {
        // Builds a new DispatchingAndroidInjector on every call, so each injected alert gets its
        // own instance. The second map, keyed by class name, is passed empty. Dispatch therefore
        // relies only on the class-keyed factories in the first argument, and injecting a fragment
        // with no entry there makes the injector throw.
        return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }

      @Override
      public void inject(NsfAlertHelper.NsfAlert alert) {
        injectNsfAlert(alert);
      }

      /**
       * The alert receives only a child fragment injector and a wallet repository. Nothing is read
       * from the outer providers or from mainDataModelModule here.
       */
      private NsfAlertHelper.NsfAlert injectNsfAlert(NsfAlertHelper.NsfAlert instance) {
        // The child fragment injector is set before the wallet repository. Each alert gets a
        // freshly built dispatcher, never one shared with another alert.
        NsfAlertHelper_NsfAlert_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        NsfAlertHelper_NsfAlert_MembersInjector.injectWalletRepository(instance, getWalletRepositoryImpl());
        return instance;
      }
    }
  }
}
