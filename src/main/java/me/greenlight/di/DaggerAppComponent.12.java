package me.greenlight.di;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggleImpl;
import me.greenlight.app.refresh.chores.parent.ParentChoresFragment;
import me.greenlight.app.refresh.chores.parent.ParentChoresFragment_MembersInjector;
import me.greenlight.app.refresh.chores.parent.di.ParentChoresModule_ContributeOnetimeChoresFragment;
import me.greenlight.app.refresh.chores.parent.di.ParentChoresModule_ContributeParentChoresFragment;
import me.greenlight.app.refresh.chores.parent.di.ParentChoresModule_ContributeWeeklyChoresFragment;
import me.greenlight.app.refresh.chores.parent.onetime.OnetimeChoreFragment;
import me.greenlight.app.refresh.chores.parent.onetime.OnetimeChoreFragment_MembersInjector;
import me.greenlight.app.refresh.chores.parent.weekly.WeeklyChoresFragment;
import me.greenlight.app.refresh.chores.parent.weekly.WeeklyChoresFragment_MembersInjector;
import me.greenlight.app.refresh.help.HelpWebViewFragment;
import me.greenlight.app.refresh.help.HelpWebViewFragment_MembersInjector;
import me.greenlight.app.refresh.help.di.HelpWebViewModule_ContributeHelpWebViewFragment;
import me.greenlight.app.refresh.recentactivity.ChildRecentActivityFragment;
import me.greenlight.app.refresh.recentactivity.ParentRecentActivityFragment;
import me.greenlight.app.refresh.recentactivity.RecentActivityFragment;
import me.greenlight.app.refresh.recentactivity.RecentActivityFragment_MembersInjector;
import me.greenlight.app.refresh.recentactivity.di.RecentActivityModule_ContributeChildRecentActivityFragment;
import me.greenlight.app.refresh.recentactivity.di.RecentActivityModule_ContributeParentRecentActivityFragment;
import me.greenlight.app.refresh.recentactivity.di.RecentActivityModule_ContributeRecentActivityFragment;
import me.greenlight.app.refresh.save.di.RefreshSaveModule_ContributeChildCreateSavingsGoalFragment;
import me.greenlight.app.refresh.save.di.RefreshSaveModule_ContributeChildRoundUpsFragment;
import me.greenlight.app.refresh.save.di.RefreshSaveModule_ContributeParentCreateSavingsGoalFragment;
import me.greenlight.app.refresh.save.di.RefreshSaveModule_ContributeParentRoundUpsFragment;
import me.greenlight.app.refresh.save.roundups.ChildRoundUpsFragment;
import me.greenlight.app.refresh.save.roundups.ParentRoundUpsFragment;
import me.greenlight.app.refresh.save.roundups.RoundUpsFragment_MembersInjector;
import me.greenlight.app.refresh.save.savingsgoal.ChildCreateSavingsGoalFragment;
import me.greenlight.app.refresh.save.savingsgoal.CreateSavingsGoalFragment_MembersInjector;
import me.greenlight.app.refresh.save.savingsgoal.ParentCreateSavingsGoalFragment;
import me.greenlight.app.refresh.util.di.MainDataModelModule;
import me.greenlight.app.refresh.util.di.MainDataModelModule_ProvideActiveChildFactory;
import me.greenlight.app.refresh.util.di.MainDataModelModule_ProvideActiveParentFactory;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease;

/**
 * Root component implementation. It holds the app-wide providers, and the nested activity and
 * fragment subcomponents reach them through the enclosing instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read on every fragment injection, so it must be set before any subcomponent injects a
   * fragment.
   */
  private Provider<GLAnalytics> analyticsProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<FeatureToggleImpl> featureToggleImplProvider;

  /**
   * Per-activity subcomponent. The fragment subcomponents are inner classes, so each one holds a
   * reference to this instance and to the root component through it.
   */
  private final class RefreshActivitySubcomponentImpl
      implements ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease
          .RefreshActivitySubcomponent {
    /**
     * Assigned once and never replaced, so every fragment injected under this activity reads its
     * active child and parent from this same module instance.
     */
    private final MainDataModelModule mainDataModelModule;

    /**
     * Entry point for the parent chores screen. Each create call builds a new, stateless
     * subcomponent.
     */
    private final class ParentChoresFragmentSubcomponentFactory
        implements ParentChoresModule_ContributeParentChoresFragment.ParentChoresFragmentSubcomponent
            .Factory {
      @Override
      public ParentChoresModule_ContributeParentChoresFragment.ParentChoresFragmentSubcomponent
          create(ParentChoresFragment fragment) {
        // A null fragment fails here with a NullPointerException before any subcomponent exists,
        // so the injection methods never see null from this path.
        Preconditions.checkNotNull(fragment);
        return new ParentChoresFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects schedulers, view model factory, analytics, feature toggle and active child, in that
     * order.
     */
    private final class ParentChoresFragmentSubcomponentImpl
        implements ParentChoresModule_ContributeParentChoresFragment
            .ParentChoresFragmentSubcomponent {

      /**
       * The fragment argument is not stored. The subcomponent keeps no state, and inject works on
       * whatever instance it is handed, which need not be the one passed to create.
       */
      private ParentChoresFragmentSubcomponentImpl(ParentChoresFragment fragment) {
      }

      @Override
      public void inject(ParentChoresFragment fragment) {
        injectParentChoresFragment(fragment);
      }

      /**
       * Members are set one after another from separate providers, and none of these values
       * depends on another. The order can change freely. If a later provider throws, the fields
       * set before it stay set on the fragment.
       */
      private ParentChoresFragment injectParentChoresFragment(ParentChoresFragment instance) {
        // Each injection calls get() again. Whether two fragments share one schedulers object
        // depends on how that provider is bound.
        ParentChoresFragment_MembersInjector.injectSchedulers(
            instance, DaggerAppComponent.this.schedulersProvider.get());
        // The view model factory comes from the enclosing activity subcomponent, not the root
        // component. Fragments injected through different activities therefore go through
        // different activity subcomponents.
        ParentChoresFragment_MembersInjector.injectViewModelFactory(
            instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        ParentChoresFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        ParentChoresFragment_MembersInjector.injectFeatureToggle(
            instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        // The active child is looked up at injection time, not when the subcomponent is created. A
        // fragment injected again picks up whatever the module provides at that moment.
        ParentChoresFragment_MembersInjector.injectActiveChild(
            instance,
            MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(
                RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        // The instance is returned only so the call can be chained. inject discards it.
        return instance;
      }
    }

    /**
     * Same null check as the other factories. Passing null fails before construction.
     */
    private final class WeeklyChoresFragmentSubcomponentFactory
        implements ParentChoresModule_ContributeWeeklyChoresFragment
            .WeeklyChoresFragmentSubcomponent.Factory {
      @Override
      public ParentChoresModule_ContributeWeeklyChoresFragment.WeeklyChoresFragmentSubcomponent
          create(WeeklyChoresFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new WeeklyChoresFragmentSubcomponentImpl(fragment);
      }
    }

    private final class WeeklyChoresFragmentSubcomponentImpl
        implements ParentChoresModule_ContributeWeeklyChoresFragment
            .WeeklyChoresFragmentSubcomponent {

      /**
       * Receives the schedulers, view model factory, active child and analytics, with no feature
       * toggle. The active child is set before analytics, which has no effect because the values
       * are independent.
       */
      private WeeklyChoresFragment injectWeeklyChoresFragment(WeeklyChoresFragment instance) {
        WeeklyChoresFragment_MembersInjector.injectSchedulers(
            instance, DaggerAppComponent.this.schedulersProvider.get());
        WeeklyChoresFragment_MembersInjector.injectViewModelFactory(
            instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        WeeklyChoresFragment_MembersInjector.injectActiveChild(
            instance,
            MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(
                RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        WeeklyChoresFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        return instance;
      }
    }

    /**
     * One-time chores get their own factory, separate from weekly chores, though both are
     * contributed by the same chores module.
     */
    private final class OnetimeChoreFragmentSubcomponentFactory
        implements ParentChoresModule_ContributeOnetimeChoresFragment
            .OnetimeChoreFragmentSubcomponent.Factory {
      @Override
      public ParentChoresModule_ContributeOnetimeChoresFragment.OnetimeChoreFragmentSubcomponent
          create(OnetimeChoreFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new OnetimeChoreFragmentSubcomponentImpl(fragment);
      }
    }

    private final class OnetimeChoreFragmentSubcomponentImpl
        implements ParentChoresModule_ContributeOnetimeChoresFragment
            .OnetimeChoreFragmentSubcomponent {

      private OnetimeChoreFragmentSubcomponentImpl(OnetimeChoreFragment fragment) {
      }

      @Override
      public void inject(OnetimeChoreFragment fragment) {
        injectOnetimeChoreFragment(fragment);
      }

      private OnetimeChoreFragment injectOnetimeChoreFragment(OnetimeChoreFragment instance) {
        OnetimeChoreFragment_MembersInjector.injectSchedulers(
            instance, DaggerAppComponent.this.schedulersProvider.get());
        OnetimeChoreFragment_MembersInjector.injectViewModelFactory(
            instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        OnetimeChoreFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        OnetimeChoreFragment_MembersInjector.injectActiveChild(
            instance,
            MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(
                RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        // This is the only fragment here that receives the active parent as well as the active
        // child. Both are read from the same activity module.
        OnetimeChoreFragment_MembersInjector.injectActiveParent(
            instance,
            MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(
                RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        return instance;
      }
    }

    private final class HelpWebViewFragmentSubcomponentFactory
        implements HelpWebViewModule_ContributeHelpWebViewFragment.HelpWebViewFragmentSubcomponent
            .Factory {
      @Override
      public HelpWebViewModule_ContributeHelpWebViewFragment.HelpWebViewFragmentSubcomponent
          create(HelpWebViewFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HelpWebViewFragmentSubcomponentImpl(fragment);
      }
    }

    private final class HelpWebViewFragmentSubcomponentImpl
        implements HelpWebViewModule_ContributeHelpWebViewFragment.HelpWebViewFragmentSubcomponent {

      private HelpWebViewFragmentSubcomponentImpl(HelpWebViewFragment fragment) {
      }

      @Override
      public void inject(HelpWebViewFragment fragment) {
        injectHelpWebViewFragment(fragment);
      }

      /**
       * The help screen gets the three app-wide values plus the activity view model factory. It
       * takes nothing from the activity data module, so it does not depend on an active child.
       */
      private HelpWebViewFragment injectHelpWebViewFragment(HelpWebViewFragment instance) {
        HelpWebViewFragment_MembersInjector.injectSchedulers(
            instance, DaggerAppComponent.this.schedulersProvider.get());
        HelpWebViewFragment_MembersInjector.injectViewModelFactory(
            instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        HelpWebViewFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        HelpWebViewFragment_MembersInjector.injectFeatureToggle(
            instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        return instance;
      }
    }

    /**
     * Child variant of recent activity. It is injected exactly like the parent and base variants.
     */
    private final class ChildRecentActivityFragmentSubcomponentFactory
        implements RecentActivityModule_ContributeChildRecentActivityFragment
            .ChildRecentActivityFragmentSubcomponent.Factory {
      @Override
      public RecentActivityModule_ContributeChildRecentActivityFragment
              .ChildRecentActivityFragmentSubcomponent
          create(ChildRecentActivityFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ChildRecentActivityFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ChildRecentActivityFragmentSubcomponentImpl
        implements RecentActivityModule_ContributeChildRecentActivityFragment
            .ChildRecentActivityFragmentSubcomponent {

      private ChildRecentActivityFragmentSubcomponentImpl(ChildRecentActivityFragment fragment) {
      }

      @Override
      public void inject(ChildRecentActivityFragment fragment) {
        injectChildRecentActivityFragment(fragment);
      }

      private ChildRecentActivityFragment injectChildRecentActivityFragment(
          ChildRecentActivityFragment instance) {
        // The child, parent and base recent-activity fragments all go through the shared
        // RecentActivityFragment injector. They receive the same four members whatever the
        // subtype, and none of them gets an active child.
        RecentActivityFragment_MembersInjector.injectSchedulers(
            instance, DaggerAppComponent.this.schedulersProvider.get());
        RecentActivityFragment_MembersInjector.injectViewModelFactory(
            instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        RecentActivityFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        RecentActivityFragment_MembersInjector.injectFeatureToggle(
            instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        return instance;
      }
    }

    private final class ParentRecentActivityFragmentSubcomponentFactory
        implements RecentActivityModule_ContributeParentRecentActivityFragment
            .ParentRecentActivityFragmentSubcomponent.Factory {
      @Override
      public RecentActivityModule_ContributeParentRecentActivityFragment
              .ParentRecentActivityFragmentSubcomponent
          create(ParentRecentActivityFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ParentRecentActivityFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ParentRecentActivityFragmentSubcomponentImpl
        implements RecentActivityModule_ContributeParentRecentActivityFragment
            .ParentRecentActivityFragmentSubcomponent {

      private ParentRecentActivityFragmentSubcomponentImpl(ParentRecentActivityFragment fragment) {
      }

      @Override
      public void inject(ParentRecentActivityFragment fragment) {
        injectParentRecentActivityFragment(fragment);
      }

      private ParentRecentActivityFragment injectParentRecentActivityFragment(
          ParentRecentActivityFragment instance) {
        RecentActivityFragment_MembersInjector.injectSchedulers(
            instance, DaggerAppComponent.this.schedulersProvider.get());
        RecentActivityFragment_MembersInjector.injectViewModelFactory(
            instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        RecentActivityFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        RecentActivityFragment_MembersInjector.injectFeatureToggle(
            instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        return instance;
      }
    }

    private final class RecentActivityFragmentSubcomponentFactory
        implements RecentActivityModule_ContributeRecentActivityFragment
            .RecentActivityFragmentSubcomponent.Factory {
      @Override
      public RecentActivityModule_ContributeRecentActivityFragment
              .RecentActivityFragmentSubcomponent
          create(RecentActivityFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RecentActivityFragmentSubcomponentImpl(fragment);
      }
    }

    private final class RecentActivityFragmentSubcomponentImpl
        implements RecentActivityModule_ContributeRecentActivityFragment
            .RecentActivityFragmentSubcomponent {

      private RecentActivityFragmentSubcomponentImpl(RecentActivityFragment fragment) {
      }

      @Override
      public void inject(RecentActivityFragment fragment) {
        injectRecentActivityFragment(fragment);
      }

      private RecentActivityFragment injectRecentActivityFragment(
          RecentActivityFragment instance) {
        RecentActivityFragment_MembersInjector.injectSchedulers(
            instance, DaggerAppComponent.this.schedulersProvider.get());
        RecentActivityFragment_MembersInjector.injectViewModelFactory(
            instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        RecentActivityFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        RecentActivityFragment_MembersInjector.injectFeatureToggle(
            instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        return instance;
      }
    }

    /**
     * Child round-ups factory. The resulting injection matches the parent round-ups one member for
     * member.
     */
    private final class ChildRoundUpsFragmentSubcomponentFactory
        implements RefreshSaveModule_ContributeChildRoundUpsFragment
            .ChildRoundUpsFragmentSubcomponent.Factory {
      @Override
      public RefreshSaveModule_ContributeChildRoundUpsFragment
              .ChildRoundUpsFragmentSubcomponent
          create(ChildRoundUpsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ChildRoundUpsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ChildRoundUpsFragmentSubcomponentImpl
        implements RefreshSaveModule_ContributeChildRoundUpsFragment
            .ChildRoundUpsFragmentSubcomponent {

      private ChildRoundUpsFragmentSubcomponentImpl(ChildRoundUpsFragment fragment) {
      }

      @Override
      public void inject(ChildRoundUpsFragment fragment) {
        injectChildRoundUpsFragment(fragment);
      }

      private ChildRoundUpsFragment injectChildRoundUpsFragment(ChildRoundUpsFragment instance) {
        // Both round-ups variants share RoundUpsFragment_MembersInjector and receive the same five
        // members. That includes the active child from the activity module.
        RoundUpsFragment_MembersInjector.injectSchedulers(
            instance, DaggerAppComponent.this.schedulersProvider.get());
        RoundUpsFragment_MembersInjector.injectViewModelFactory(
            instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        RoundUpsFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        RoundUpsFragment_MembersInjector.injectFeatureToggle(
            instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        RoundUpsFragment_MembersInjector.injectActiveChild(
            instance,
            MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(
                RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        return instance;
      }
    }

    private final class ParentRoundUpsFragmentSubcomponentFactory
        implements RefreshSaveModule_ContributeParentRoundUpsFragment
            .ParentRoundUpsFragmentSubcomponent.Factory {
      @Override
      public RefreshSaveModule_ContributeParentRoundUpsFragment
              .ParentRoundUpsFragmentSubcomponent
          create(ParentRoundUpsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ParentRoundUpsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ParentRoundUpsFragmentSubcomponentImpl
        implements RefreshSaveModule_ContributeParentRoundUpsFragment
            .ParentRoundUpsFragmentSubcomponent {

      private ParentRoundUpsFragmentSubcomponentImpl(ParentRoundUpsFragment fragment) {
      }

      @Override
      public void inject(ParentRoundUpsFragment fragment) {
        injectParentRoundUpsFragment(fragment);
      }

      private ParentRoundUpsFragment injectParentRoundUpsFragment(
          ParentRoundUpsFragment instance) {
        // Same member set and order as the child round-ups variant. The active child is injected
        // here too, and no active parent is.
        RoundUpsFragment_MembersInjector.injectSchedulers(
            instance, DaggerAppComponent.this.schedulersProvider.get());
        RoundUpsFragment_MembersInjector.injectViewModelFactory(
            instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        RoundUpsFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        RoundUpsFragment_MembersInjector.injectFeatureToggle(
            instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        RoundUpsFragment_MembersInjector.injectActiveChild(
            instance,
            MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(
                RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        return instance;
      }
    }

    /**
     * Child create-savings-goal factory. It rejects a null fragment the same way as the others.
     */
    private final class ChildCreateSavingsGoalFragmentSubcomponentFactory
        implements RefreshSaveModule_ContributeChildCreateSavingsGoalFragment
            .ChildCreateSavingsGoalFragmentSubcomponent.Factory {
      @Override
      public RefreshSaveModule_ContributeChildCreateSavingsGoalFragment
              .ChildCreateSavingsGoalFragmentSubcomponent
          create(ChildCreateSavingsGoalFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ChildCreateSavingsGoalFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ChildCreateSavingsGoalFragmentSubcomponentImpl
        implements RefreshSaveModule_ContributeChildCreateSavingsGoalFragment
            .ChildCreateSavingsGoalFragmentSubcomponent {

      private ChildCreateSavingsGoalFragmentSubcomponentImpl(ChildCreateSavingsGoalFragment fragment) {
      }

      @Override
      public void inject(ChildCreateSavingsGoalFragment fragment) {
        injectChildCreateSavingsGoalFragment(fragment);
      }

      private ChildCreateSavingsGoalFragment injectChildCreateSavingsGoalFragment(
          ChildCreateSavingsGoalFragment instance) {
        // Goes through the shared create-savings-goal injector and gets four members with no
        // feature toggle, so a feature check in this fragment has nothing injected to read.
        CreateSavingsGoalFragment_MembersInjector.injectSchedulers(
            instance, DaggerAppComponent.this.schedulersProvider.get());
        CreateSavingsGoalFragment_MembersInjector.injectViewModelFactory(
            instance, RefreshActivitySubcomponentImpl.this.getViewModelFactory());
        CreateSavingsGoalFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        CreateSavingsGoalFragment_MembersInjector.injectActiveChild(
            instance,
            MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(
                RefreshActivitySubcomponentImpl.this.mainDataModelModule));
        return instance;
      }
    }

    private final class ParentCreateSavingsGoalFragmentSubcomponentImpl
        implements RefreshSaveModule_ContributeParentCreateSavingsGoalFragment
            .ParentCreateSavingsGoalFragmentSubcomponent {

      private ParentCreateSavingsGoalFragmentSubcomponentImpl(
          ParentCreateSavingsGoalFragment fragment) {
      }

      @Override
      public void inject(ParentCreateSavingsGoalFragment fragment) {
        injectParentCreateSavingsGoalFragment(fragment);
      }
    }
  }
}
