package me.greenlight.di;

import com.datadog.android.Datadog;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.auth.DeviceAuthentication;
import me.greenlight.app.featuretoggle.FeatureToggleImpl;
import me.greenlight.app.refresh.chores.parent.di.ParentChoresModule_ContributeAddWeeklyChoresFragment;
import me.greenlight.app.refresh.chores.parent.di.ParentChoresModule_ContributeEditWeeklyChoreFragment;
import me.greenlight.app.refresh.chores.parent.di.ParentChoresModule_ContributeOnetimeChoreDetailFragment;
import me.greenlight.app.refresh.chores.parent.di.ParentChoresModule_ContributeOnetimeChoreOptionsFragment;
import me.greenlight.app.refresh.chores.parent.di.ParentChoresModule_ContributeOnetimeChoresDetailManagerFragment;
import me.greenlight.app.refresh.chores.parent.di.ParentChoresModule_ContributeScheduleWeeklyChoresFragment;
import me.greenlight.app.refresh.chores.parent.di.ParentChoresModule_ContributeWeeklyChoresDetailFragment;
import me.greenlight.app.refresh.chores.parent.di.ParentChoresModule_ContributeWeeklyChoresDetailManagerFragment;
import me.greenlight.app.refresh.chores.parent.di.ParentChoresModule_ContributeWeeklyChoresFragment;
import me.greenlight.app.refresh.chores.parent.onetime.OnetimeChoreDetailFragment;
import me.greenlight.app.refresh.chores.parent.onetime.OnetimeChoreDetailFragment_MembersInjector;
import me.greenlight.app.refresh.chores.parent.onetime.OnetimeChoresDetailManagerFragment;
import me.greenlight.app.refresh.chores.parent.onetime.OnetimeChoresDetailManagerFragment_MembersInjector;
import me.greenlight.app.refresh.chores.parent.options.AddWeeklyChoresFragment;
import me.greenlight.app.refresh.chores.parent.options.AddWeeklyChoresFragment_MembersInjector;
import me.greenlight.app.refresh.chores.parent.options.EditWeeklyChoreFragment;
import me.greenlight.app.refresh.chores.parent.options.EditWeeklyChoreFragment_MembersInjector;
import me.greenlight.app.refresh.chores.parent.options.OnetimeChoreOptionsFragment;
import me.greenlight.app.refresh.chores.parent.options.OnetimeChoreOptionsFragment_MembersInjector;
import me.greenlight.app.refresh.chores.parent.options.ScheduleWeeklyChoresFragment;
import me.greenlight.app.refresh.chores.parent.options.ScheduleWeeklyChoresFragment_MembersInjector;
import me.greenlight.app.refresh.chores.parent.weekly.WeeklyChoresDetailFragment;
import me.greenlight.app.refresh.chores.parent.weekly.WeeklyChoresDetailFragment_MembersInjector;
import me.greenlight.app.refresh.chores.parent.weekly.WeeklyChoresDetailManagerFragment;
import me.greenlight.app.refresh.chores.parent.weekly.WeeklyChoresDetailManagerFragment_MembersInjector;
import me.greenlight.app.refresh.chores.parent.weekly.WeeklyChoresFragment;
import me.greenlight.app.refresh.main.RefreshActivity;
import me.greenlight.app.refresh.main.RefreshActivity_MembersInjector;
import me.greenlight.app.refresh.main.di.RefreshModuleExt;
import me.greenlight.app.refresh.main.di.RefreshModuleExt_ProvideRefreshPresenterFactory;
import me.greenlight.app.refresh.util.di.MainDataModelModule;
import me.greenlight.app.refresh.util.di.MainDataModelModule_ProvideActiveChildFactory;
import me.greenlight.app.refresh.util.di.MainDataModelModule_ProvideActiveParentFactory;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease;

/**
 * Root component for the app. Every inject method below calls get() on these provider fields, so
 * all five must be assigned before any activity or fragment is injected, or the call throws
 * NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<FeatureToggleImpl> featureToggleImplProvider;

  private Provider<GLAnalytics> analyticsProvider;

  private Provider<DeviceAuthentication> deviceAuthenticationProvider;

  private Provider<Datadog> dataDogProvider;

  /**
   * Credentials storage and settings are read from this module through static factory calls on
   * every injection. Nothing in this class caches the results, so whether two screens share an
   * instance is up to the module.
   */
  private final ApplicationModule applicationModule;

  /**
   * Inner, non-static class so that its inject methods can reach the outer component's providers
   * and applicationModule. One instance serves the refresh activity and also owns the fragment
   * subcomponents nested in it.
   */
  private final class RefreshActivitySubcomponentImpl
      implements ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease.RefreshActivitySubcomponent {
    private final RefreshModuleExt refreshModuleExt;

    private final MainDataModelModule mainDataModelModule;

    /**
     * Each subcomponent instance builds its own modules. All fragment subcomponents created
     * through this one share this mainDataModelModule for active parent and child, but a second
     * instance of this class would not.
     */
    private RefreshActivitySubcomponentImpl() {
      this.refreshModuleExt = new RefreshModuleExt();
      this.mainDataModelModule = new MainDataModelModule();
    }

    @Override
    public void inject(RefreshActivity activity) {
      injectRefreshActivity(activity);
    }

    /**
     * Fills every injected member of the activity and returns the same object. Members are set one
     * at a time in this order, so if a provider or factory throws partway, the members already set
     * stay set and the rest stay unset.
     */
    private RefreshActivity injectRefreshActivity(RefreshActivity instance) {
      // The fragment injector is set first, before any other member. Fragments of this activity
      // are later injected through the subcomponents defined below.
      RefreshActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      RefreshActivity_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
      RefreshActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      RefreshActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      RefreshActivity_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
      // The presenter is requested from refreshModuleExt on every call. Injecting the same
      // activity twice asks the module again rather than reusing the first result.
      RefreshActivity_MembersInjector.injectPresenter(
          instance, RefreshModuleExt_ProvideRefreshPresenterFactory.provideRefreshPresenter(refreshModuleExt));
      RefreshActivity_MembersInjector.injectCredentialsStorage(instance, ApplicationModule_CredentialsStorageFactory.credentialsStorage(applicationModule));
      // Active parent and child both come from this subcomponent's mainDataModelModule, the same
      // module the fragment subcomponents use for their active child.
      RefreshActivity_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
      RefreshActivity_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
      RefreshActivity_MembersInjector.injectDeviceAuthentication(instance, deviceAuthenticationProvider.get());
      // Each provider's get() runs once per injection. Whether the activity shares an instance
      // with other screens depends on how the outer providers were bound.
      RefreshActivity_MembersInjector.injectDataDog(instance, dataDogProvider.get());
      RefreshActivity_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(applicationModule));
      return instance;
    }

    private final class WeeklyChoresFragmentSubcomponentImpl
        implements ParentChoresModule_ContributeWeeklyChoresFragment.WeeklyChoresFragmentSubcomponent {
      private WeeklyChoresFragmentSubcomponentImpl(WeeklyChoresFragment instance) {
      }

      @Override
      public void inject(WeeklyChoresFragment fragment) {
        injectWeeklyChoresFragment(fragment);
      }
    }

    /**
     * Builds the subcomponent for one AddWeeklyChoresFragment. The same pattern repeats for every
     * fragment type below.
     */
    private final class AddWeeklyChoresFragmentSubcomponentFactory
        implements ParentChoresModule_ContributeAddWeeklyChoresFragment.AddWeeklyChoresFragmentSubcomponent.Factory {
      @Override
      public ParentChoresModule_ContributeAddWeeklyChoresFragment.AddWeeklyChoresFragmentSubcomponent create(AddWeeklyChoresFragment instance) {
        // A null fragment fails here with NullPointerException when the subcomponent is created,
        // not later when it is injected.
        Preconditions.checkNotNull(instance);
        return new AddWeeklyChoresFragmentSubcomponentImpl(instance);
      }
    }

    private final class AddWeeklyChoresFragmentSubcomponentImpl
        implements ParentChoresModule_ContributeAddWeeklyChoresFragment.AddWeeklyChoresFragmentSubcomponent {
      /**
       * The fragment passed in is not stored. The subcomponent keeps no reference to it, and
       * inject works on whichever fragment it is given.
       */
      private AddWeeklyChoresFragmentSubcomponentImpl(AddWeeklyChoresFragment instance) {
      }

      @Override
      public void inject(AddWeeklyChoresFragment fragment) {
        injectAddWeeklyChoresFragment(fragment);
      }

      /**
       * This fragment gets schedulers, the view model factory and the active child, but no
       * analytics. Adding a member here also needs the matching method on its members injector.
       */
      private AddWeeklyChoresFragment injectAddWeeklyChoresFragment(AddWeeklyChoresFragment instance) {
        AddWeeklyChoresFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        AddWeeklyChoresFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        AddWeeklyChoresFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class OnetimeChoreOptionsFragmentSubcomponentFactory
        implements ParentChoresModule_ContributeOnetimeChoreOptionsFragment.OnetimeChoreOptionsFragmentSubcomponent.Factory {
      @Override
      public ParentChoresModule_ContributeOnetimeChoreOptionsFragment.OnetimeChoreOptionsFragmentSubcomponent create(OnetimeChoreOptionsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new OnetimeChoreOptionsFragmentSubcomponentImpl(instance);
      }
    }

    private final class OnetimeChoreOptionsFragmentSubcomponentImpl
        implements ParentChoresModule_ContributeOnetimeChoreOptionsFragment.OnetimeChoreOptionsFragmentSubcomponent {
      private OnetimeChoreOptionsFragmentSubcomponentImpl(OnetimeChoreOptionsFragment instance) {
      }

      @Override
      public void inject(OnetimeChoreOptionsFragment fragment) {
        injectOnetimeChoreOptionsFragment(fragment);
      }

      /**
       * Unlike the add-weekly screen, this one also receives analytics.
       */
      private OnetimeChoreOptionsFragment injectOnetimeChoreOptionsFragment(OnetimeChoreOptionsFragment instance) {
        OnetimeChoreOptionsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        OnetimeChoreOptionsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        OnetimeChoreOptionsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        OnetimeChoreOptionsFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class OnetimeChoresDetailManagerFragmentSubcomponentFactory
        implements ParentChoresModule_ContributeOnetimeChoresDetailManagerFragment.OnetimeChoresDetailManagerFragmentSubcomponent.Factory {
      @Override
      public ParentChoresModule_ContributeOnetimeChoresDetailManagerFragment.OnetimeChoresDetailManagerFragmentSubcomponent create(OnetimeChoresDetailManagerFragment instance) {
        Preconditions.checkNotNull(instance);
        return new OnetimeChoresDetailManagerFragmentSubcomponentImpl(instance);
      }
    }

    private final class OnetimeChoresDetailManagerFragmentSubcomponentImpl
        implements ParentChoresModule_ContributeOnetimeChoresDetailManagerFragment.OnetimeChoresDetailManagerFragmentSubcomponent {
      private OnetimeChoresDetailManagerFragmentSubcomponentImpl(OnetimeChoresDetailManagerFragment instance) {
      }

      @Override
      public void inject(OnetimeChoresDetailManagerFragment fragment) {
        injectOnetimeChoresDetailManagerFragment(fragment);
      }

      /**
       * The manager fragment gets the same four members as the one-time options screen.
       */
      private OnetimeChoresDetailManagerFragment injectOnetimeChoresDetailManagerFragment(OnetimeChoresDetailManagerFragment instance) {
        OnetimeChoresDetailManagerFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        OnetimeChoresDetailManagerFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        OnetimeChoresDetailManagerFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        OnetimeChoresDetailManagerFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class OnetimeChoreDetailFragmentSubcomponentFactory
        implements ParentChoresModule_ContributeOnetimeChoreDetailFragment.OnetimeChoreDetailFragmentSubcomponent.Factory {
      @Override
      public ParentChoresModule_ContributeOnetimeChoreDetailFragment.OnetimeChoreDetailFragmentSubcomponent create(OnetimeChoreDetailFragment instance) {
        Preconditions.checkNotNull(instance);
        return new OnetimeChoreDetailFragmentSubcomponentImpl(instance);
      }
    }

    private final class OnetimeChoreDetailFragmentSubcomponentImpl
        implements ParentChoresModule_ContributeOnetimeChoreDetailFragment.OnetimeChoreDetailFragmentSubcomponent {
      private OnetimeChoreDetailFragmentSubcomponentImpl(OnetimeChoreDetailFragment instance) {
      }

      @Override
      public void inject(OnetimeChoreDetailFragment fragment) {
        injectOnetimeChoreDetailFragment(fragment);
      }

      /**
       * The only fragment here that also receives the active parent. Both values come from the
       * activity-level mainDataModelModule.
       */
      private OnetimeChoreDetailFragment injectOnetimeChoreDetailFragment(OnetimeChoreDetailFragment instance) {
        OnetimeChoreDetailFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        OnetimeChoreDetailFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        OnetimeChoreDetailFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        OnetimeChoreDetailFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        // Active parent is set last, after the active child. Moving it does not change which
        // module supplies it.
        OnetimeChoreDetailFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    private final class WeeklyChoresDetailManagerFragmentSubcomponentFactory
        implements ParentChoresModule_ContributeWeeklyChoresDetailManagerFragment.WeeklyChoresDetailManagerFragmentSubcomponent.Factory {
      @Override
      public ParentChoresModule_ContributeWeeklyChoresDetailManagerFragment.WeeklyChoresDetailManagerFragmentSubcomponent create(WeeklyChoresDetailManagerFragment instance) {
        Preconditions.checkNotNull(instance);
        return new WeeklyChoresDetailManagerFragmentSubcomponentImpl(instance);
      }
    }

    private final class WeeklyChoresDetailManagerFragmentSubcomponentImpl
        implements ParentChoresModule_ContributeWeeklyChoresDetailManagerFragment.WeeklyChoresDetailManagerFragmentSubcomponent {
      private WeeklyChoresDetailManagerFragmentSubcomponentImpl(WeeklyChoresDetailManagerFragment instance) {
      }

      @Override
      public void inject(WeeklyChoresDetailManagerFragment fragment) {
        injectWeeklyChoresDetailManagerFragment(fragment);
      }

      /**
       * Same members as the one-time manager. Analytics is included, unlike in the weekly detail
       * fragment below.
       */
      private WeeklyChoresDetailManagerFragment injectWeeklyChoresDetailManagerFragment(WeeklyChoresDetailManagerFragment instance) {
        WeeklyChoresDetailManagerFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        WeeklyChoresDetailManagerFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        WeeklyChoresDetailManagerFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        WeeklyChoresDetailManagerFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class WeeklyChoresDetailFragmentSubcomponentFactory
        implements ParentChoresModule_ContributeWeeklyChoresDetailFragment.WeeklyChoresDetailFragmentSubcomponent.Factory {
      @Override
      public ParentChoresModule_ContributeWeeklyChoresDetailFragment.WeeklyChoresDetailFragmentSubcomponent create(WeeklyChoresDetailFragment instance) {
        Preconditions.checkNotNull(instance);
        return new WeeklyChoresDetailFragmentSubcomponentImpl(instance);
      }
    }

    private final class WeeklyChoresDetailFragmentSubcomponentImpl
        implements ParentChoresModule_ContributeWeeklyChoresDetailFragment.WeeklyChoresDetailFragmentSubcomponent {
      private WeeklyChoresDetailFragmentSubcomponentImpl(WeeklyChoresDetailFragment instance) {
      }

      @Override
      public void inject(WeeklyChoresDetailFragment fragment) {
        injectWeeklyChoresDetailFragment(fragment);
      }

      /**
       * No analytics member is set for this fragment, unlike the manager that hosts the weekly
       * detail screens.
       */
      private WeeklyChoresDetailFragment injectWeeklyChoresDetailFragment(WeeklyChoresDetailFragment instance) {
        WeeklyChoresDetailFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        WeeklyChoresDetailFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        WeeklyChoresDetailFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class EditWeeklyChoreFragmentSubcomponentFactory
        implements ParentChoresModule_ContributeEditWeeklyChoreFragment.EditWeeklyChoreFragmentSubcomponent.Factory {
      @Override
      public ParentChoresModule_ContributeEditWeeklyChoreFragment.EditWeeklyChoreFragmentSubcomponent create(EditWeeklyChoreFragment instance) {
        Preconditions.checkNotNull(instance);
        return new EditWeeklyChoreFragmentSubcomponentImpl(instance);
      }
    }

    private final class EditWeeklyChoreFragmentSubcomponentImpl
        implements ParentChoresModule_ContributeEditWeeklyChoreFragment.EditWeeklyChoreFragmentSubcomponent {
      private EditWeeklyChoreFragmentSubcomponentImpl(EditWeeklyChoreFragment instance) {
      }

      @Override
      public void inject(EditWeeklyChoreFragment fragment) {
        injectEditWeeklyChoreFragment(fragment);
      }

      /**
       * The view model factory is requested again for each fragment injection. No result is kept
       * between injections in this class.
       */
      private EditWeeklyChoreFragment injectEditWeeklyChoreFragment(EditWeeklyChoreFragment instance) {
        EditWeeklyChoreFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        EditWeeklyChoreFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        EditWeeklyChoreFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        EditWeeklyChoreFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }

    private final class ScheduleWeeklyChoresFragmentSubcomponentFactory
        implements ParentChoresModule_ContributeScheduleWeeklyChoresFragment.ScheduleWeeklyChoresFragmentSubcomponent.Factory {
      @Override
      public ParentChoresModule_ContributeScheduleWeeklyChoresFragment.ScheduleWeeklyChoresFragmentSubcomponent create(ScheduleWeeklyChoresFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ScheduleWeeklyChoresFragmentSubcomponentImpl(instance);
      }
    }

    private final class ScheduleWeeklyChoresFragmentSubcomponentImpl
        implements ParentChoresModule_ContributeScheduleWeeklyChoresFragment.ScheduleWeeklyChoresFragmentSubcomponent {
      private ScheduleWeeklyChoresFragmentSubcomponentImpl(ScheduleWeeklyChoresFragment instance) {
      }

      @Override
      public void inject(ScheduleWeeklyChoresFragment fragment) {
        injectScheduleWeeklyChoresFragment(fragment);
      }

      /**
       * Schedulers, view model factory, analytics and active child, in the same order as the other
       * chore screens that use analytics.
       */
      private ScheduleWeeklyChoresFragment injectScheduleWeeklyChoresFragment(ScheduleWeeklyChoresFragment instance) {
        ScheduleWeeklyChoresFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ScheduleWeeklyChoresFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ScheduleWeeklyChoresFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ScheduleWeeklyChoresFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        return instance;
      }
    }
  }
}
