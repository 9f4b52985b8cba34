package me.greenlight.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggleImpl;
import me.greenlight.app.refresh.dashboard.ChildDashboardFragment;
import me.greenlight.app.refresh.dashboard.FamilyMemberFragment_MembersInjector;
import me.greenlight.app.refresh.dashboard.child.ChildAppDashboardFragment;
import me.greenlight.app.refresh.dashboard.child.ChildAppDashboardFragment_MembersInjector;
import me.greenlight.app.refresh.dashboard.di.DashboardModule_ContributeChildAppDashboardFragment;
import me.greenlight.app.refresh.dashboard.di.DashboardModule_ContributeChildDashboardFragment;
import me.greenlight.app.refresh.save.SaveFragment_MembersInjector;
import me.greenlight.app.refresh.save.child.ChildSaveFragment;
import me.greenlight.app.refresh.save.di.RefreshSaveModule_ContributeChildPPIFragment;
import me.greenlight.app.refresh.save.di.RefreshSaveModule_ContributeCreateSavingsGoalFragment;
import me.greenlight.app.refresh.save.di.RefreshSaveModule_ContributeParentCreateSavingsGoalFragment;
import me.greenlight.app.refresh.save.di.RefreshSaveModule_ContributeParentPPIFragment;
import me.greenlight.app.refresh.save.di.RefreshSaveModule_ContributeParentPaidInterestFragment;
import me.greenlight.app.refresh.save.di.RefreshSaveModule_ContributeRefreshChildSaveFragment;
import me.greenlight.app.refresh.save.di.RefreshSaveModule_ContributeRefreshParentSaveFragment;
import me.greenlight.app.refresh.save.di.RefreshSaveModule_ContributeRoundupsFragment;
import me.greenlight.app.refresh.save.parent.ParentSaveFragment;
import me.greenlight.app.refresh.save.parentpaidinterest.ChildPPIFragment;
import me.greenlight.app.refresh.save.parentpaidinterest.ParentPPIFragment;
import me.greenlight.app.refresh.save.parentpaidinterest.ParentPaidInterestFragment;
import me.greenlight.app.refresh.save.parentpaidinterest.ParentPaidInterestFragment_MembersInjector;
import me.greenlight.app.refresh.save.roundups.RoundUpsFragment;
import me.greenlight.app.refresh.save.roundups.RoundUpsFragment_MembersInjector;
import me.greenlight.app.refresh.save.savingsgoal.CreateSavingsGoalFragment;
import me.greenlight.app.refresh.save.savingsgoal.CreateSavingsGoalFragment_MembersInjector;
import me.greenlight.app.refresh.save.savingsgoal.ParentCreateSavingsGoalFragment;
import me.greenlight.app.refresh.util.di.MainDataModelModule;
import me.greenlight.app.refresh.util.di.MainDataModelModule_ProvideActiveChildFactory;
import me.greenlight.app.refresh.util.di.MainDataModelModule_ProvideActiveParentFactory;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease;

/**
 * Generated Dagger component of the application. The refresh activity subcomponent holds
 * the nested subcomponent implementations and factories that inject members into the
 * save, dashboard and savings goal fragments.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Module instance kept for the whole component; ChildDashboardFragment settings are read from it
  // on every injection rather than stored.
  private final ApplicationModule applicationModule;

  // Not final and has no initializer, so it stays null until assigned; every fragment injection
  // below calls get() on it, so it must be set before the first inject or get() throws
  // NullPointerException.
  private Provider<SchedulersProvider> schedulersProvider;

  // Read only by injectors that take a feature toggle; the savings goal fragments never call it.
  private Provider<FeatureToggleImpl> featureToggleImplProvider;

  // Shared by every fragment injection below; get() is called again on each inject, not cached per
  // fragment.
  private Provider<GLAnalytics> analyticsProvider;

  // Inner class, so every nested factory and subcomponent reads the providers of the enclosing
  // component instance and this activity's data model module.
  private final class RefreshActivitySubcomponentImpl implements
      ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease.RefreshActivitySubcomponent {
    /**
     * One module per refresh activity; every fragment injected through this activity resolves its
     * active child, and the dashboard its active parent, from this same module.
     */
    private final MainDataModelModule mainDataModelModule;

    /**
     * Each factory checks for null and builds a subcomponent; the subcomponent keeps no reference
     * to the fragment.
     */
    private final class ParentCreateSavingsGoalFragmentSubcomponentFactory implements RefreshSaveModule_ContributeParentCreateSavingsGoalFragment.ParentCreateSavingsGoalFragmentSubcomponent.Factory {
      @Override
      public RefreshSaveModule_ContributeParentCreateSavingsGoalFragment.ParentCreateSavingsGoalFragmentSubcomponent create(
          ParentCreateSavingsGoalFragment instance) {
        // Throws NullPointerException on a null fragment, so no subcomponent is built for it.
        Preconditions.checkNotNull(instance);
        return new ParentCreateSavingsGoalFragmentSubcomponentImpl(instance);
      }
    }

    private final class ParentCreateSavingsGoalFragmentSubcomponentImpl implements RefreshSaveModule_ContributeParentCreateSavingsGoalFragment.ParentCreateSavingsGoalFragmentSubcomponent {
      /**
       * The fragment argument is ignored; injection acts only on the instance passed to inject,
       * which may differ from this one.
       */
      private ParentCreateSavingsGoalFragmentSubcomponentImpl(
          ParentCreateSavingsGoalFragment instance) {

      }


      @Override
      public void inject(ParentCreateSavingsGoalFragment fragment) {
        // The returned instance is dropped; injection works only through side effects on the
        // fragment.
        injectParentCreateSavingsGoalFragment(fragment);
      }

      /**
       * Shares CreateSavingsGoalFragment_MembersInjector with CreateSavingsGoalFragment, so a
       * member added there must also be added here. Neither variant receives a feature toggle.
       */
      private ParentCreateSavingsGoalFragment injectParentCreateSavingsGoalFragment(
          ParentCreateSavingsGoalFragment instance) {
        CreateSavingsGoalFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        CreateSavingsGoalFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        CreateSavingsGoalFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        // The static provider runs on every injection, so a recreated fragment gets the active
        // child at that moment, not the one from a previous injection.
        CreateSavingsGoalFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class CreateSavingsGoalFragmentSubcomponentFactory implements RefreshSaveModule_ContributeCreateSavingsGoalFragment.CreateSavingsGoalFragmentSubcomponent.Factory {
      @Override
      public RefreshSaveModule_ContributeCreateSavingsGoalFragment.CreateSavingsGoalFragmentSubcomponent create(
          CreateSavingsGoalFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CreateSavingsGoalFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Same member set as the parent variant above; keep the two injection bodies in step.
     */
    private final class CreateSavingsGoalFragmentSubcomponentImpl implements RefreshSaveModule_ContributeCreateSavingsGoalFragment.CreateSavingsGoalFragmentSubcomponent {
      private CreateSavingsGoalFragmentSubcomponentImpl(CreateSavingsGoalFragment instance) {

      }


      @Override
      public void inject(CreateSavingsGoalFragment fragment) {
        injectCreateSavingsGoalFragment(fragment);
      }

      private CreateSavingsGoalFragment injectCreateSavingsGoalFragment(
          CreateSavingsGoalFragment instance) {
        CreateSavingsGoalFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        CreateSavingsGoalFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        CreateSavingsGoalFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        CreateSavingsGoalFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class RoundUpsFragmentSubcomponentFactory implements RefreshSaveModule_ContributeRoundupsFragment.RoundUpsFragmentSubcomponent.Factory {
      @Override
      public RefreshSaveModule_ContributeRoundupsFragment.RoundUpsFragmentSubcomponent create(
          RoundUpsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new RoundUpsFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Unlike the savings goal screens, round-ups also receive the feature toggle.
     */
    private final class RoundUpsFragmentSubcomponentImpl implements RefreshSaveModule_ContributeRoundupsFragment.RoundUpsFragmentSubcomponent {
      private RoundUpsFragmentSubcomponentImpl(RoundUpsFragment instance) {

      }


      @Override
      public void inject(RoundUpsFragment fragment) {
        injectRoundUpsFragment(fragment);
      }

      private RoundUpsFragment injectRoundUpsFragment(RoundUpsFragment instance) {
        RoundUpsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        RoundUpsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        RoundUpsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        RoundUpsFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        RoundUpsFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class ChildPPIFragmentSubcomponentFactory implements RefreshSaveModule_ContributeChildPPIFragment.ChildPPIFragmentSubcomponent.Factory {
      @Override
      public RefreshSaveModule_ContributeChildPPIFragment.ChildPPIFragmentSubcomponent create(
          ChildPPIFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ChildPPIFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Injected through ParentPaidInterestFragment_MembersInjector, sharing its five members with
     * ParentPPIFragment and ParentPaidInterestFragment; all three must change together.
     */
    private final class ChildPPIFragmentSubcomponentImpl implements RefreshSaveModule_ContributeChildPPIFragment.ChildPPIFragmentSubcomponent {
      private ChildPPIFragmentSubcomponentImpl(ChildPPIFragment instance) {

      }


      @Override
      public void inject(ChildPPIFragment fragment) {
        injectChildPPIFragment(fragment);
      }

      /**
       * Still receives the active child from the data model module like the other two, even though
       * it is the child-facing screen.
       */
      private ChildPPIFragment injectChildPPIFragment(ChildPPIFragment instance) {
        ParentPaidInterestFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ParentPaidInterestFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ParentPaidInterestFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ParentPaidInterestFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        ParentPaidInterestFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class ParentPPIFragmentSubcomponentFactory implements RefreshSaveModule_ContributeParentPPIFragment.ParentPPIFragmentSubcomponent.Factory {
      @Override
      public RefreshSaveModule_ContributeParentPPIFragment.ParentPPIFragmentSubcomponent create(
          ParentPPIFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ParentPPIFragmentSubcomponentImpl(instance);
      }
    }

    private final class ParentPPIFragmentSubcomponentImpl implements RefreshSaveModule_ContributeParentPPIFragment.ParentPPIFragmentSubcomponent {
      private ParentPPIFragmentSubcomponentImpl(ParentPPIFragment instance) {

      }


      @Override
      public void inject(ParentPPIFragment fragment) {
        injectParentPPIFragment(fragment);
      }

      private ParentPPIFragment injectParentPPIFragment(ParentPPIFragment instance) {
        ParentPaidInterestFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ParentPaidInterestFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ParentPaidInterestFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ParentPaidInterestFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        ParentPaidInterestFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class ParentPaidInterestFragmentSubcomponentFactory implements RefreshSaveModule_ContributeParentPaidInterestFragment.ParentPaidInterestFragmentSubcomponent.Factory {
      @Override
      public RefreshSaveModule_ContributeParentPaidInterestFragment.ParentPaidInterestFragmentSubcomponent create(
          ParentPaidInterestFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ParentPaidInterestFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Base of the ChildPPIFragment and ParentPPIFragment injections above; it gets the same five
     * members they do.
     */
    private final class ParentPaidInterestFragmentSubcomponentImpl implements RefreshSaveModule_ContributeParentPaidInterestFragment.ParentPaidInterestFragmentSubcomponent {
      private ParentPaidInterestFragmentSubcomponentImpl(ParentPaidInterestFragment instance) {

      }


      @Override
      public void inject(ParentPaidInterestFragment fragment) {
        injectParentPaidInterestFragment(fragment);
      }

      private ParentPaidInterestFragment injectParentPaidInterestFragment(
          ParentPaidInterestFragment instance) {
        ParentPaidInterestFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ParentPaidInterestFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ParentPaidInterestFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ParentPaidInterestFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        ParentPaidInterestFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class ChildSaveFragmentSubcomponentFactory implements RefreshSaveModule_ContributeRefreshChildSaveFragment.ChildSaveFragmentSubcomponent.Factory {
      @Override
      public RefreshSaveModule_ContributeRefreshChildSaveFragment.ChildSaveFragmentSubcomponent create(
          ChildSaveFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ChildSaveFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Injected through SaveFragment_MembersInjector, like ParentSaveFragment, so both save screens
     * get identical members.
     */
    private final class ChildSaveFragmentSubcomponentImpl implements RefreshSaveModule_ContributeRefreshChildSaveFragment.ChildSaveFragmentSubcomponent {
      private ChildSaveFragmentSubcomponentImpl(ChildSaveFragment instance) {

      }


      @Override
      public void inject(ChildSaveFragment fragment) {
        injectChildSaveFragment(fragment);
      }

      /**
       * Both save screens receive the active child; neither receives an active parent.
       */
      private ChildSaveFragment injectChildSaveFragment(ChildSaveFragment instance) {
        SaveFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        SaveFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        SaveFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        SaveFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        SaveFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class ParentSaveFragmentSubcomponentFactory implements RefreshSaveModule_ContributeRefreshParentSaveFragment.ParentSaveFragmentSubcomponent.Factory {
      @Override
      public RefreshSaveModule_ContributeRefreshParentSaveFragment.ParentSaveFragmentSubcomponent create(
          ParentSaveFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ParentSaveFragmentSubcomponentImpl(instance);
      }
    }

    private final class ParentSaveFragmentSubcomponentImpl implements RefreshSaveModule_ContributeRefreshParentSaveFragment.ParentSaveFragmentSubcomponent {
      private ParentSaveFragmentSubcomponentImpl(ParentSaveFragment instance) {

      }


      @Override
      public void inject(ParentSaveFragment fragment) {
        injectParentSaveFragment(fragment);
      }

      private ParentSaveFragment injectParentSaveFragment(ParentSaveFragment instance) {
        SaveFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        SaveFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        SaveFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        SaveFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        SaveFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class ChildAppDashboardFragmentSubcomponentFactory implements DashboardModule_ContributeChildAppDashboardFragment.ChildAppDashboardFragmentSubcomponent.Factory {
      @Override
      public DashboardModule_ContributeChildAppDashboardFragment.ChildAppDashboardFragmentSubcomponent create(
          ChildAppDashboardFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ChildAppDashboardFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * The only injector here that sets the active child first; each call assigns one independent
     * member.
     */
    private final class ChildAppDashboardFragmentSubcomponentImpl implements DashboardModule_ContributeChildAppDashboardFragment.ChildAppDashboardFragmentSubcomponent {
      private ChildAppDashboardFragmentSubcomponentImpl(ChildAppDashboardFragment instance) {

      }


      @Override
      public void inject(ChildAppDashboardFragment fragment) {
        injectChildAppDashboardFragment(fragment);
      }

      /**
       * Takes no active parent, review manager or settings, unlike ChildDashboardFragment.
       */
      private ChildAppDashboardFragment injectChildAppDashboardFragment(
          ChildAppDashboardFragment instance) {
        ChildAppDashboardFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        ChildAppDashboardFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ChildAppDashboardFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        ChildAppDashboardFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ChildAppDashboardFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }
    }

    private final class ChildDashboardFragmentSubcomponentFactory implements DashboardModule_ContributeChildDashboardFragment.ChildDashboardFragmentSubcomponent.Factory {
      @Override
      public DashboardModule_ContributeChildDashboardFragment.ChildDashboardFragmentSubcomponent create(
          ChildDashboardFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ChildDashboardFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Uses FamilyMemberFragment_MembersInjector, and of these fragments it is the only one that
     * also receives the active parent, a review manager and settings.
     */
    private final class ChildDashboardFragmentSubcomponentImpl implements DashboardModule_ContributeChildDashboardFragment.ChildDashboardFragmentSubcomponent {
      private ChildDashboardFragmentSubcomponentImpl(ChildDashboardFragment instance) {

      }


      @Override
      public void inject(ChildDashboardFragment fragment) {
        injectChildDashboardFragment(fragment);
      }

      /**
       * Active child and active parent both come from the same activity module, so they reflect
       * that module's state at the moment of this call.
       */
      private ChildDashboardFragment injectChildDashboardFragment(ChildDashboardFragment instance) {
        FamilyMemberFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        FamilyMemberFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        FamilyMemberFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        FamilyMemberFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        FamilyMemberFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        FamilyMemberFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        // A fresh getReviewManager() call per injection; no review manager is kept on this
        // subcomponent.
        FamilyMemberFragment_MembersInjector.injectAppReviewManager(instance, getReviewManager());
        // Settings come from the application-wide module, not the activity's data model module.
        FamilyMemberFragment_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(applicationModule));
        return instance;
      }
    }
  }
}
