package me.greenlight.di;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.featuretoggle.FeatureToggleImpl;
import me.greenlight.app.refresh.child.card.pin.SetCardPinFragment;
import me.greenlight.app.refresh.child.card.pin.SetCardPinFragment_MembersInjector;
import me.greenlight.app.refresh.child.card.pin.di.SetCardPinModule_ContributeSetCardPinFragment;
import me.greenlight.app.refresh.child.enableapp.EnableAppFragment;
import me.greenlight.app.refresh.child.enableapp.EnableAppFragment_MembersInjector;
import me.greenlight.app.refresh.child.enableapp.di.EnableAppModule_ContributeEnableAppFragment;
import me.greenlight.app.refresh.child.preferences.ChildPreferencesFragment;
import me.greenlight.app.refresh.child.preferences.ChildPreferencesFragment_MembersInjector;
import me.greenlight.app.refresh.child.preferences.di.ChildPreferencesModule_ContributeChildPreferencesFragment;
import me.greenlight.app.refresh.chores.child.ChildChoresDayFragment;
import me.greenlight.app.refresh.chores.child.ChildChoresDayFragment_MembersInjector;
import me.greenlight.app.refresh.chores.child.ChildChoresFragment;
import me.greenlight.app.refresh.chores.child.ChildChoresFragment_MembersInjector;
import me.greenlight.app.refresh.chores.child.detail.ChildChoresDetailFragment;
import me.greenlight.app.refresh.chores.child.detail.ChildChoresDetailFragment_MembersInjector;
import me.greenlight.app.refresh.chores.child.detail.ChildChoresDetailManagerFragment;
import me.greenlight.app.refresh.chores.child.di.ChildChoresModule_ContributeChildChoresDayFragment;
import me.greenlight.app.refresh.chores.child.di.ChildChoresModule_ContributeChildChoresDetailFragment;
import me.greenlight.app.refresh.chores.child.di.ChildChoresModule_ContributeChildChoresDetailManagerFragment;
import me.greenlight.app.refresh.chores.child.di.ChildChoresModule_ContributeChildChoresFragment;
import me.greenlight.app.refresh.gift.redeem.child.ChildRedeemGiftFragment;
import me.greenlight.app.refresh.gift.redeem.child.ChildRedeemGiftFragment_MembersInjector;
import me.greenlight.app.refresh.gift.redeem.child.di.ChildRedeemGiftModule_ContributeChildRedeemGiftFragment;
import me.greenlight.app.refresh.gift.redeem.parent.ParentRedeemGiftFragment;
import me.greenlight.app.refresh.gift.redeem.parent.ParentRedeemGiftFragment_MembersInjector;
import me.greenlight.app.refresh.gift.redeem.parent.di.ParentRedeemGiftModule_ContributeParentRedeemGiftFragment;
import me.greenlight.app.refresh.parent.settings.plan.cancel.contact_support.CancelAccountContactSupportFragment;
import me.greenlight.app.refresh.parent.settings.plan.cancel.contact_support.CancelAccountContactSupportFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.plan.cancel.di.CancelAccountModule_ContributeCancelAccountContactSupportFragment;
import me.greenlight.app.refresh.parent.settings.plan.cancel.di.CancelAccountModule_ContributeCancelAccountFreeMonthsFragment;
import me.greenlight.app.refresh.parent.settings.plan.cancel.free_months.FreeMonthsFragment;
import me.greenlight.app.refresh.util.di.MainDataModelModule;
import me.greenlight.app.refresh.util.di.MainDataModelModule_ProvideActiveChildFactory;
import me.greenlight.app.refresh.util.di.MainDataModelModule_ProvideActiveParentFactory;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease;

/**
 * Root component. Every nested subcomponent shares its three providers, and each get() call runs
 * when a fragment is injected, not when its subcomponent is built.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<FeatureToggleImpl> featureToggleImplProvider;

  private Provider<GLAnalytics> analyticsProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  /**
   * Scope for one refresh activity. The fragment subcomponents below are inner classes so they can
   * reach both this activity's mainDataModelModule and the root providers.
   */
  private final class RefreshActivitySubcomponentImpl
      implements ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease.RefreshActivitySubcomponent {
    /**
     * Source of the active parent and active child. Both are read from this module each time a
     * fragment is injected. A fragment keeps whatever the module returned at that moment and is
     * not updated afterwards.
     */
    private final MainDataModelModule mainDataModelModule;

    private final class EnableAppFragmentSubcomponentImpl
        implements EnableAppModule_ContributeEnableAppFragment.EnableAppFragmentSubcomponent {
      /**
       * The fragment passed here is not kept. Members are written only when inject is called,
       * using the instance passed to inject.
       */
      private EnableAppFragmentSubcomponentImpl(EnableAppFragment instance) {
      }

      @Override
      public void inject(EnableAppFragment instance) {
        // The helper's return value is discarded; injection works only through its writes to the
        // fragment.
        injectEnableAppFragment(instance);
      }

      /**
       * Fields are set in this fixed order. If a provider or getViewModelFactory() throws, the
       * fields set before it stay assigned and the rest stay unset. Returns the same instance it
       * was given.
       */
      private EnableAppFragment injectEnableAppFragment(EnableAppFragment instance) {
        EnableAppFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        EnableAppFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        EnableAppFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        // The provider is typed to the implementation class, while the fragment member takes the
        // FeatureToggle interface, hence the cast.
        EnableAppFragment_MembersInjector.injectFeatureToggle(instance, (FeatureToggle) featureToggleImplProvider.get());
        // This fragment receives both the active parent and the active child; every other fragment
        // here gets at most one of them.
        EnableAppFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        EnableAppFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class EnableAppFragmentSubcomponentFactory
        implements EnableAppModule_ContributeEnableAppFragment.EnableAppFragmentSubcomponent.Factory {
      @Override
      public EnableAppModule_ContributeEnableAppFragment.EnableAppFragmentSubcomponent create(EnableAppFragment instance) {
        // A null fragment fails here with NullPointerException before any subcomponent is created.
        Preconditions.checkNotNull(instance);
        // A new subcomponent is built on every call; nothing is shared between two injections of
        // the same fragment type.
        return new EnableAppFragmentSubcomponentImpl(instance);
      }
    }

    private final class ChildPreferencesFragmentSubcomponentImpl
        implements ChildPreferencesModule_ContributeChildPreferencesFragment.ChildPreferencesFragmentSubcomponent {
      private ChildPreferencesFragmentSubcomponentImpl(ChildPreferencesFragment instance) {
      }

      @Override
      public void inject(ChildPreferencesFragment instance) {
        injectChildPreferencesFragment(instance);
      }

      /**
       * Receives the active child only; no active parent is set on this fragment.
       */
      private ChildPreferencesFragment injectChildPreferencesFragment(ChildPreferencesFragment instance) {
        ChildPreferencesFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ChildPreferencesFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ChildPreferencesFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ChildPreferencesFragment_MembersInjector.injectFeatureToggle(instance, (FeatureToggle) featureToggleImplProvider.get());
        ChildPreferencesFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class ChildPreferencesFragmentSubcomponentFactory
        implements ChildPreferencesModule_ContributeChildPreferencesFragment.ChildPreferencesFragmentSubcomponent.Factory {
      @Override
      public ChildPreferencesModule_ContributeChildPreferencesFragment.ChildPreferencesFragmentSubcomponent create(
          ChildPreferencesFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ChildPreferencesFragmentSubcomponentImpl(instance);
      }
    }

    private final class ChildChoresDetailManagerFragmentSubcomponentImpl
        implements ChildChoresModule_ContributeChildChoresDetailManagerFragment.ChildChoresDetailManagerFragmentSubcomponent {
      private ChildChoresDetailManagerFragmentSubcomponentImpl(
          ChildChoresDetailManagerFragment instance) {
      }

      /**
       * Injects nothing, so this fragment must not depend on any injected member.
       */
      @Override
      public void inject(ChildChoresDetailManagerFragment instance) {
      }
    }

    private final class ChildChoresDetailManagerFragmentSubcomponentFactory
        implements ChildChoresModule_ContributeChildChoresDetailManagerFragment.ChildChoresDetailManagerFragmentSubcomponent.Factory {
      @Override
      public ChildChoresModule_ContributeChildChoresDetailManagerFragment.ChildChoresDetailManagerFragmentSubcomponent create(
          ChildChoresDetailManagerFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ChildChoresDetailManagerFragmentSubcomponentImpl(instance);
      }
    }

    private final class ChildChoresDetailFragmentSubcomponentImpl
        implements ChildChoresModule_ContributeChildChoresDetailFragment.ChildChoresDetailFragmentSubcomponent {
      private ChildChoresDetailFragmentSubcomponentImpl(ChildChoresDetailFragment instance) {
      }

      @Override
      public void inject(ChildChoresDetailFragment instance) {
        injectChildChoresDetailFragment(instance);
      }

      private ChildChoresDetailFragment injectChildChoresDetailFragment(ChildChoresDetailFragment instance) {
        ChildChoresDetailFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ChildChoresDetailFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ChildChoresDetailFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ChildChoresDetailFragment_MembersInjector.injectFeatureToggle(instance, (FeatureToggle) featureToggleImplProvider.get());
        ChildChoresDetailFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class ChildChoresDetailFragmentSubcomponentFactory
        implements ChildChoresModule_ContributeChildChoresDetailFragment.ChildChoresDetailFragmentSubcomponent.Factory {
      @Override
      public ChildChoresModule_ContributeChildChoresDetailFragment.ChildChoresDetailFragmentSubcomponent create(
          ChildChoresDetailFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ChildChoresDetailFragmentSubcomponentImpl(instance);
      }
    }

    private final class ChildChoresDayFragmentSubcomponentImpl
        implements ChildChoresModule_ContributeChildChoresDayFragment.ChildChoresDayFragmentSubcomponent {
      private ChildChoresDayFragmentSubcomponentImpl(ChildChoresDayFragment instance) {
      }

      @Override
      public void inject(ChildChoresDayFragment instance) {
        injectChildChoresDayFragment(instance);
      }

      /**
       * Unlike the other chores fragments here, this one receives no feature toggle.
       */
      private ChildChoresDayFragment injectChildChoresDayFragment(ChildChoresDayFragment instance) {
        ChildChoresDayFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ChildChoresDayFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ChildChoresDayFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ChildChoresDayFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class ChildChoresDayFragmentSubcomponentFactory
        implements ChildChoresModule_ContributeChildChoresDayFragment.ChildChoresDayFragmentSubcomponent.Factory {
      @Override
      public ChildChoresModule_ContributeChildChoresDayFragment.ChildChoresDayFragmentSubcomponent create(ChildChoresDayFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ChildChoresDayFragmentSubcomponentImpl(instance);
      }
    }

    private final class ChildChoresFragmentSubcomponentImpl
        implements ChildChoresModule_ContributeChildChoresFragment.ChildChoresFragmentSubcomponent {
      private ChildChoresFragmentSubcomponentImpl(ChildChoresFragment instance) {
      }

      @Override
      public void inject(ChildChoresFragment instance) {
        injectChildChoresFragment(instance);
      }

      private ChildChoresFragment injectChildChoresFragment(ChildChoresFragment instance) {
        ChildChoresFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ChildChoresFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ChildChoresFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ChildChoresFragment_MembersInjector.injectFeatureToggle(instance, (FeatureToggle) featureToggleImplProvider.get());
        ChildChoresFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class ChildChoresFragmentSubcomponentFactory
        implements ChildChoresModule_ContributeChildChoresFragment.ChildChoresFragmentSubcomponent.Factory {
      @Override
      public ChildChoresModule_ContributeChildChoresFragment.ChildChoresFragmentSubcomponent create(ChildChoresFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ChildChoresFragmentSubcomponentImpl(instance);
      }
    }

    private final class SetCardPinFragmentSubcomponentImpl
        implements SetCardPinModule_ContributeSetCardPinFragment.SetCardPinFragmentSubcomponent {
      private SetCardPinFragmentSubcomponentImpl(SetCardPinFragment instance) {
      }

      @Override
      public void inject(SetCardPinFragment instance) {
        injectSetCardPinFragment(instance);
      }

      private SetCardPinFragment injectSetCardPinFragment(SetCardPinFragment instance) {
        SetCardPinFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        SetCardPinFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        SetCardPinFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        SetCardPinFragment_MembersInjector.injectFeatureToggle(instance, (FeatureToggle) featureToggleImplProvider.get());
        SetCardPinFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class SetCardPinFragmentSubcomponentFactory
        implements SetCardPinModule_ContributeSetCardPinFragment.SetCardPinFragmentSubcomponent.Factory {
      @Override
      public SetCardPinModule_ContributeSetCardPinFragment.SetCardPinFragmentSubcomponent create(SetCardPinFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SetCardPinFragmentSubcomponentImpl(instance);
      }
    }

    private final class ChildRedeemGiftFragmentSubcomponentImpl
        implements ChildRedeemGiftModule_ContributeChildRedeemGiftFragment.ChildRedeemGiftFragmentSubcomponent {
      private ChildRedeemGiftFragmentSubcomponentImpl(ChildRedeemGiftFragment instance) {
      }

      @Override
      public void inject(ChildRedeemGiftFragment instance) {
        injectChildRedeemGiftFragment(instance);
      }

      /**
       * Receives only the shared root-level members, with no active parent or active child.
       */
      private ChildRedeemGiftFragment injectChildRedeemGiftFragment(ChildRedeemGiftFragment instance) {
        ChildRedeemGiftFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ChildRedeemGiftFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ChildRedeemGiftFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ChildRedeemGiftFragment_MembersInjector.injectFeatureToggle(instance, (FeatureToggle) featureToggleImplProvider.get());
        return instance;
      }
    }

    private final class ChildRedeemGiftFragmentSubcomponentFactory
        implements ChildRedeemGiftModule_ContributeChildRedeemGiftFragment.ChildRedeemGiftFragmentSubcomponent.Factory {
      @Override
      public ChildRedeemGiftModule_ContributeChildRedeemGiftFragment.ChildRedeemGiftFragmentSubcomponent create(ChildRedeemGiftFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ChildRedeemGiftFragmentSubcomponentImpl(instance);
      }
    }

    private final class ParentRedeemGiftFragmentSubcomponentImpl
        implements ParentRedeemGiftModule_ContributeParentRedeemGiftFragment.ParentRedeemGiftFragmentSubcomponent {
      private ParentRedeemGiftFragmentSubcomponentImpl(ParentRedeemGiftFragment instance) {
      }

      @Override
      public void inject(ParentRedeemGiftFragment instance) {
        injectParentRedeemGiftFragment(instance);
      }

      /**
       * Receives the active parent, not the active child.
       */
      private ParentRedeemGiftFragment injectParentRedeemGiftFragment(ParentRedeemGiftFragment instance) {
        ParentRedeemGiftFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ParentRedeemGiftFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ParentRedeemGiftFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ParentRedeemGiftFragment_MembersInjector.injectFeatureToggle(instance, (FeatureToggle) featureToggleImplProvider.get());
        ParentRedeemGiftFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    private final class ParentRedeemGiftFragmentSubcomponentFactory
        implements ParentRedeemGiftModule_ContributeParentRedeemGiftFragment.ParentRedeemGiftFragmentSubcomponent.Factory {
      @Override
      public ParentRedeemGiftModule_ContributeParentRedeemGiftFragment.ParentRedeemGiftFragmentSubcomponent create(ParentRedeemGiftFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ParentRedeemGiftFragmentSubcomponentImpl(instance);
      }
    }

    private final class CancelAccountContactSupportFragmentSubcomponentImpl
        implements CancelAccountModule_ContributeCancelAccountContactSupportFragment.CancelAccountContactSupportFragmentSubcomponent {
      private CancelAccountContactSupportFragmentSubcomponentImpl(
          CancelAccountContactSupportFragment instance) {
      }

      @Override
      public void inject(CancelAccountContactSupportFragment instance) {
        injectCancelAccountContactSupportFragment(instance);
      }

      /**
       * Receives no feature toggle, and only the active parent.
       */
      private CancelAccountContactSupportFragment injectCancelAccountContactSupportFragment(CancelAccountContactSupportFragment instance) {
        CancelAccountContactSupportFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        CancelAccountContactSupportFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        CancelAccountContactSupportFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        CancelAccountContactSupportFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    private final class CancelAccountContactSupportFragmentSubcomponentFactory
        implements CancelAccountModule_ContributeCancelAccountContactSupportFragment.CancelAccountContactSupportFragmentSubcomponent.Factory {
      @Override
      public CancelAccountModule_ContributeCancelAccountContactSupportFragment.CancelAccountContactSupportFragmentSubcomponent create(
          CancelAccountContactSupportFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CancelAccountContactSupportFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for FreeMonthsFragment. Like the others, it ignores the fragment handed to its
     * constructor.
     */
    private final class FreeMonthsFragmentSubcomponentImpl
        implements CancelAccountModule_ContributeCancelAccountFreeMonthsFragment.FreeMonthsFragmentSubcomponent {
      private FreeMonthsFragmentSubcomponentImpl(FreeMonthsFragment instance) {
      }

      @Override
      public void inject(FreeMonthsFragment instance) {
        injectFreeMonthsFragment(instance);
      }
    }
  }
}
