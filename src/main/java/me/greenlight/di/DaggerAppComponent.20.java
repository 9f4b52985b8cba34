package me.greenlight.di;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.GreenlightApplication;
import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.auth.DeviceAuthentication;
import me.greenlight.app.featuretoggle.FeatureToggleImpl;
import me.greenlight.app.main.BaseMainFragment_MembersInjector;
import me.greenlight.app.main.PlaidSDKFragment_MembersInjector;
import me.greenlight.app.refresh.auth.AppPasswordAuthenticationFragment;
import me.greenlight.app.refresh.auth.AppPasswordAuthenticationFragment_MembersInjector;
import me.greenlight.app.refresh.auth.di.AppAuthenticationModule_ContributeAppAuthenticationFragment;
import me.greenlight.app.refresh.child.settings.ChildSettingsFragment;
import me.greenlight.app.refresh.child.settings.di.ChildSettingsModule_ContributeChildSettingsFragment;
import me.greenlight.app.refresh.parent.settings.approver.add.AddApproverFragment;
import me.greenlight.app.refresh.parent.settings.approver.add.AddApproverFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.approver.add.di.AddApproverModule_ContributeAddApproverFragment;
import me.greenlight.app.refresh.parent.settings.approver.view.ViewApproverFragment;
import me.greenlight.app.refresh.parent.settings.approver.view.ViewApproverFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.approver.view.di.ViewApproverModule_ContributeViewApproverFragment;
import me.greenlight.app.refresh.parent.settings.appsettings.NotificationSettingsFragment;
import me.greenlight.app.refresh.parent.settings.appsettings.NotificationSettingsFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.appsettings.di.NotificationSettingsModule_ContributeNotificationSettingsFragment;
import me.greenlight.app.refresh.parent.settings.funding.autofunding.AutofundingFragment;
import me.greenlight.app.refresh.parent.settings.funding.autofunding.AutofundingFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.funding.autofunding.di.AutofundingModule_ContributeAutofundingFragment;
import me.greenlight.app.refresh.parent.settings.funding.autofunding.di.AutofundingModule_ContributeAutofundingHelpFragment;
import me.greenlight.app.refresh.parent.settings.funding.autofunding.di.AutofundingModule_ContributeBackupSourceHelpFragment;
import me.greenlight.app.refresh.parent.settings.funding.autofunding.help.AutofundingHelpFragment;
import me.greenlight.app.refresh.parent.settings.funding.autofunding.help.AutofundingHelpFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.funding.autofunding.help.BackupSourceHelpFragment;
import me.greenlight.app.refresh.parent.settings.funding.autofunding.help.BackupSourceHelpFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.funding.sources.di.FundingAccountsModule_ContributeEditPlaidRefreshAccountFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.edit.EditPlaidRefreshAccountFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.edit.EditPlaidRefreshAccountFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.security.AppSecuritySettingsFragment;
import me.greenlight.app.refresh.parent.settings.security.AppSecuritySettingsFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.security.di.AppSecuritySettingsModule_ContributeAppSecuritySettingsFragment;
import me.greenlight.app.refresh.util.di.MainDataModelModule;
import me.greenlight.app.refresh.util.di.MainDataModelModule_ProvideActiveParentFactory;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease;

/**
 * Application-wide component. The provider fields are not final, so they must be assigned before
 * any fragment is injected. A provider that is still null when an inject method runs throws
 * NullPointerException at its get() call.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every inject method calls get() on these providers at injection time and nothing is cached
   * here, so each fragment receives whatever the binding hands out at that moment.
   */
  private Provider<GLAnalytics> analyticsProvider;

  private Provider<DeviceAuthentication> deviceAuthenticationProvider;

  private Provider<FeatureToggleImpl> featureToggleImplProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  /**
   * Final, and handed as-is to the application field of PlaidSDKFragment without any provider
   * around it.
   */
  private final GreenlightApplication application;

  /**
   * Fragment subcomponents of the refresh activity; each one fills its fragment's
   * dependencies from the application-level providers.
   */
  private final class RefreshActivitySubcomponentImpl
      implements ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease.RefreshActivitySubcomponent {
    /**
     * Shared by every fragment subcomponent created inside this activity subcomponent. The active
     * parent is read from it on each injection, not once per activity.
     */
    private final MainDataModelModule mainDataModelModule;

    private final class ChildSettingsFragmentSubcomponentFactory
        implements
            ChildSettingsModule_ContributeChildSettingsFragment.ChildSettingsFragmentSubcomponent.Factory {
      @Override
      public ChildSettingsModule_ContributeChildSettingsFragment.ChildSettingsFragmentSubcomponent create(
          ChildSettingsFragment instance) {
        // A null fragment fails here with NullPointerException before any subcomponent exists.
        // Every factory below does the same check, so no subcomponent is ever built for null.
        Preconditions.checkNotNull(instance);
        return new ChildSettingsFragmentSubcomponentImpl(instance);
      }
    }

    private final class NotificationSettingsFragmentSubcomponentFactory
        implements
            NotificationSettingsModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory {
      @Override
      public NotificationSettingsModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent create(
          NotificationSettingsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new NotificationSettingsFragmentSubcomponentImpl(instance);
      }
    }

    private final class NotificationSettingsFragmentSubcomponentImpl
        implements
            NotificationSettingsModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent {
      /**
       * The fragment given to the factory is not stored. The subcomponent injects whichever
       * instance is later passed to inject, so create and inject may receive different objects.
       */
      private NotificationSettingsFragmentSubcomponentImpl(NotificationSettingsFragment instance) {}

      @Override
      public void inject(NotificationSettingsFragment instance) {
        // The returned instance is dropped; injection works only through side effects on the
        // fragment passed in.
        injectNotificationSettingsFragment(instance);
      }

      private NotificationSettingsFragment injectNotificationSettingsFragment(
          NotificationSettingsFragment instance) {
        // The same four members as every other fragment here: schedulers, view model factory,
        // analytics and feature toggle. This fragment also gets the active parent last.
        NotificationSettingsFragment_MembersInjector.injectSchedulers(
            instance, DaggerAppComponent.this.schedulersProvider.get());
        // Called once per injection, so each fragment holds the result of its own call rather than
        // one factory shared across fragments.
        NotificationSettingsFragment_MembersInjector.injectViewModelFactory(
            instance, getViewModelFactory());
        NotificationSettingsFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        NotificationSettingsFragment_MembersInjector.injectFeatureToggle(
            instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        // A direct static call on the module instead of a provider, so the value reflects the
        // module's state at the moment of this injection.
        NotificationSettingsFragment_MembersInjector.injectActiveParent(
            instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    /**
     * Same pattern as the other factories: a null check, then a new subcomponent that does not
     * keep the instance.
     */
    private final class AAM_CAAF_AppPasswordAuthenticationFragmentSubcomponentFactory
        implements
            AppAuthenticationModule_ContributeAppAuthenticationFragment.AppPasswordAuthenticationFragmentSubcomponent.Factory {
      @Override
      public AppAuthenticationModule_ContributeAppAuthenticationFragment.AppPasswordAuthenticationFragmentSubcomponent create(
          AppPasswordAuthenticationFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AAM_CAAF_AppPasswordAuthenticationFragmentSubcomponentImpl(instance);
      }
    }

    private final class AAM_CAAF_AppPasswordAuthenticationFragmentSubcomponentImpl
        implements
            AppAuthenticationModule_ContributeAppAuthenticationFragment.AppPasswordAuthenticationFragmentSubcomponent {
      private AAM_CAAF_AppPasswordAuthenticationFragmentSubcomponentImpl(
          AppPasswordAuthenticationFragment instance) {}

      @Override
      public void inject(AppPasswordAuthenticationFragment instance) {
        injectAppPasswordAuthenticationFragment(instance);
      }

      private AppPasswordAuthenticationFragment injectAppPasswordAuthenticationFragment(
          AppPasswordAuthenticationFragment instance) {
        AppPasswordAuthenticationFragment_MembersInjector.injectSchedulers(
            instance, DaggerAppComponent.this.schedulersProvider.get());
        AppPasswordAuthenticationFragment_MembersInjector.injectViewModelFactory(
            instance, getViewModelFactory());
        AppPasswordAuthenticationFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        AppPasswordAuthenticationFragment_MembersInjector.injectFeatureToggle(
            instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        // Device authentication goes only to this fragment and to the app security settings
        // fragment; all other fragments here are injected without it.
        AppPasswordAuthenticationFragment_MembersInjector.injectDeviceAuthentication(
            instance, DaggerAppComponent.this.deviceAuthenticationProvider.get());
        return instance;
      }
    }

    private final class AppSecuritySettingsFragmentSubcomponentFactory
        implements
            AppSecuritySettingsModule_ContributeAppSecuritySettingsFragment.AppSecuritySettingsFragmentSubcomponent.Factory {
      @Override
      public AppSecuritySettingsModule_ContributeAppSecuritySettingsFragment.AppSecuritySettingsFragmentSubcomponent create(
          AppSecuritySettingsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AppSecuritySettingsFragmentSubcomponentImpl(instance);
      }
    }

    private final class AppSecuritySettingsFragmentSubcomponentImpl
        implements
            AppSecuritySettingsModule_ContributeAppSecuritySettingsFragment.AppSecuritySettingsFragmentSubcomponent {
      private AppSecuritySettingsFragmentSubcomponentImpl(AppSecuritySettingsFragment instance) {}

      @Override
      public void inject(AppSecuritySettingsFragment instance) {
        injectAppSecuritySettingsFragment(instance);
      }

      private AppSecuritySettingsFragment injectAppSecuritySettingsFragment(
          AppSecuritySettingsFragment instance) {
        AppSecuritySettingsFragment_MembersInjector.injectSchedulers(
            instance, DaggerAppComponent.this.schedulersProvider.get());
        AppSecuritySettingsFragment_MembersInjector.injectViewModelFactory(
            instance, getViewModelFactory());
        AppSecuritySettingsFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        AppSecuritySettingsFragment_MembersInjector.injectFeatureToggle(
            instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        // Matches the password authentication fragment's set of members, so a change to one
        // probably belongs in both.
        AppSecuritySettingsFragment_MembersInjector.injectDeviceAuthentication(
            instance, DaggerAppComponent.this.deviceAuthenticationProvider.get());
        return instance;
      }
    }

    private final class BackupSourceHelpFragmentSubcomponentFactory
        implements
            AutofundingModule_ContributeBackupSourceHelpFragment.BackupSourceHelpFragmentSubcomponent.Factory {
      @Override
      public AutofundingModule_ContributeBackupSourceHelpFragment.BackupSourceHelpFragmentSubcomponent create(
          BackupSourceHelpFragment instance) {
        Preconditions.checkNotNull(instance);
        return new BackupSourceHelpFragmentSubcomponentImpl(instance);
      }
    }

    private final class BackupSourceHelpFragmentSubcomponentImpl
        implements
            AutofundingModule_ContributeBackupSourceHelpFragment.BackupSourceHelpFragmentSubcomponent {
      private BackupSourceHelpFragmentSubcomponentImpl(BackupSourceHelpFragment instance) {}

      @Override
      public void inject(BackupSourceHelpFragment instance) {
        injectBackupSourceHelpFragment(instance);
      }

      private BackupSourceHelpFragment injectBackupSourceHelpFragment(
          BackupSourceHelpFragment instance) {
        // The help fragments get only the four common members, with no active parent and no device
        // authentication.
        BackupSourceHelpFragment_MembersInjector.injectSchedulers(
            instance, DaggerAppComponent.this.schedulersProvider.get());
        BackupSourceHelpFragment_MembersInjector.injectViewModelFactory(
            instance, getViewModelFactory());
        BackupSourceHelpFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        BackupSourceHelpFragment_MembersInjector.injectFeatureToggle(
            instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        return instance;
      }
    }

    private final class AutofundingHelpFragmentSubcomponentFactory
        implements
            AutofundingModule_ContributeAutofundingHelpFragment.AutofundingHelpFragmentSubcomponent.Factory {
      @Override
      public AutofundingModule_ContributeAutofundingHelpFragment.AutofundingHelpFragmentSubcomponent create(
          AutofundingHelpFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AutofundingHelpFragmentSubcomponentImpl(instance);
      }
    }

    private final class AutofundingHelpFragmentSubcomponentImpl
        implements
            AutofundingModule_ContributeAutofundingHelpFragment.AutofundingHelpFragmentSubcomponent {
      private AutofundingHelpFragmentSubcomponentImpl(AutofundingHelpFragment instance) {}

      @Override
      public void inject(AutofundingHelpFragment instance) {
        injectAutofundingHelpFragment(instance);
      }

      private AutofundingHelpFragment injectAutofundingHelpFragment(
          AutofundingHelpFragment instance) {
        AutofundingHelpFragment_MembersInjector.injectSchedulers(
            instance, DaggerAppComponent.this.schedulersProvider.get());
        AutofundingHelpFragment_MembersInjector.injectViewModelFactory(
            instance, getViewModelFactory());
        AutofundingHelpFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        AutofundingHelpFragment_MembersInjector.injectFeatureToggle(
            instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        return instance;
      }
    }

    private final class AutofundingFragmentSubcomponentFactory
        implements
            AutofundingModule_ContributeAutofundingFragment.AutofundingFragmentSubcomponent.Factory {
      @Override
      public AutofundingModule_ContributeAutofundingFragment.AutofundingFragmentSubcomponent create(
          AutofundingFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AutofundingFragmentSubcomponentImpl(instance);
      }
    }

    private final class AutofundingFragmentSubcomponentImpl
        implements AutofundingModule_ContributeAutofundingFragment.AutofundingFragmentSubcomponent {
      private AutofundingFragmentSubcomponentImpl(AutofundingFragment instance) {}

      @Override
      public void inject(AutofundingFragment instance) {
        injectAutofundingFragment(instance);
      }

      private AutofundingFragment injectAutofundingFragment(AutofundingFragment instance) {
        AutofundingFragment_MembersInjector.injectSchedulers(
            instance, DaggerAppComponent.this.schedulersProvider.get());
        AutofundingFragment_MembersInjector.injectViewModelFactory(
            instance, getViewModelFactory());
        AutofundingFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        AutofundingFragment_MembersInjector.injectFeatureToggle(
            instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        // Active parent comes from the shared module, the same source used by the notification
        // settings and approver fragments.
        AutofundingFragment_MembersInjector.injectActiveParent(
            instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    private final class ViewApproverFragmentSubcomponentFactory
        implements
            ViewApproverModule_ContributeViewApproverFragment.ViewApproverFragmentSubcomponent.Factory {
      @Override
      public ViewApproverModule_ContributeViewApproverFragment.ViewApproverFragmentSubcomponent create(
          ViewApproverFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ViewApproverFragmentSubcomponentImpl(instance);
      }
    }

    private final class ViewApproverFragmentSubcomponentImpl
        implements ViewApproverModule_ContributeViewApproverFragment.ViewApproverFragmentSubcomponent {
      private ViewApproverFragmentSubcomponentImpl(ViewApproverFragment instance) {}

      @Override
      public void inject(ViewApproverFragment instance) {
        injectViewApproverFragment(instance);
      }

      private ViewApproverFragment injectViewApproverFragment(ViewApproverFragment instance) {
        ViewApproverFragment_MembersInjector.injectSchedulers(
            instance, DaggerAppComponent.this.schedulersProvider.get());
        ViewApproverFragment_MembersInjector.injectViewModelFactory(
            instance, getViewModelFactory());
        ViewApproverFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        ViewApproverFragment_MembersInjector.injectFeatureToggle(
            instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        // Same static module call as the other active-parent fragments; it is not memoized between
        // injections.
        ViewApproverFragment_MembersInjector.injectActiveParent(
            instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    private final class AddApproverFragmentSubcomponentFactory
        implements
            AddApproverModule_ContributeAddApproverFragment.AddApproverFragmentSubcomponent.Factory {
      @Override
      public AddApproverModule_ContributeAddApproverFragment.AddApproverFragmentSubcomponent create(
          AddApproverFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AddApproverFragmentSubcomponentImpl(instance);
      }
    }

    private final class AddApproverFragmentSubcomponentImpl
        implements AddApproverModule_ContributeAddApproverFragment.AddApproverFragmentSubcomponent {
      private AddApproverFragmentSubcomponentImpl(AddApproverFragment instance) {}

      @Override
      public void inject(AddApproverFragment instance) {
        injectAddApproverFragment(instance);
      }

      private AddApproverFragment injectAddApproverFragment(AddApproverFragment instance) {
        AddApproverFragment_MembersInjector.injectSchedulers(
            instance, DaggerAppComponent.this.schedulersProvider.get());
        AddApproverFragment_MembersInjector.injectViewModelFactory(
            instance, getViewModelFactory());
        AddApproverFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        AddApproverFragment_MembersInjector.injectFeatureToggle(
            instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        // Each call to inject re-reads the active parent, so a fragment injected again picks up
        // the module's current value.
        AddApproverFragment_MembersInjector.injectActiveParent(
            instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    private final class EditPlaidRefreshAccountFragmentSubcomponentFactory
        implements
            FundingAccountsModule_ContributeEditPlaidRefreshAccountFragment.EditPlaidRefreshAccountFragmentSubcomponent.Factory {
      @Override
      public FundingAccountsModule_ContributeEditPlaidRefreshAccountFragment.EditPlaidRefreshAccountFragmentSubcomponent create(
          EditPlaidRefreshAccountFragment instance) {
        Preconditions.checkNotNull(instance);
        return new EditPlaidRefreshAccountFragmentSubcomponentImpl(instance);
      }
    }

    private final class EditPlaidRefreshAccountFragmentSubcomponentImpl
        implements
            FundingAccountsModule_ContributeEditPlaidRefreshAccountFragment.EditPlaidRefreshAccountFragmentSubcomponent {
      private EditPlaidRefreshAccountFragmentSubcomponentImpl(
          EditPlaidRefreshAccountFragment instance) {}

      @Override
      public void inject(EditPlaidRefreshAccountFragment instance) {
        injectEditPlaidRefreshAccountFragment(instance);
      }

      private EditPlaidRefreshAccountFragment injectEditPlaidRefreshAccountFragment(
          EditPlaidRefreshAccountFragment instance) {
        // Superclass members are injected first: BaseMainFragment, then PlaidSDKFragment, then
        // this fragment's own fields. If a field were declared in more than one of these, the last
        // write would win.
        BaseMainFragment_MembersInjector.injectConfigs(
            instance, DaggerAppComponent.this.getMapOfClassOfAndApplicationConfig());
        PlaidSDKFragment_MembersInjector.injectFeatureToggle(
            instance, DaggerAppComponent.this.featureToggleImplProvider.get());
        // Analytics is fetched twice, once here for the PlaidSDKFragment field and again below for
        // this fragment's glAnalytics field. Each is a separate get() call.
        PlaidSDKFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        // The repository is requested from the outer component on every injection, not taken from
        // a provider field.
        PlaidSDKFragment_MembersInjector.injectPlaidRepository(
            instance, DaggerAppComponent.this.getPlaidRepositoryImpl());
        // Schedulers are also fetched twice, once here for the superclass scheduler field and
        // again below for this fragment's schedulers field.
        PlaidSDKFragment_MembersInjector.injectScheduler(
            instance, DaggerAppComponent.this.schedulersProvider.get());
        // The only fragment here that receives the application object directly.
        PlaidSDKFragment_MembersInjector.injectApplication(
            instance, DaggerAppComponent.this.application);
        EditPlaidRefreshAccountFragment_MembersInjector.injectSchedulers(
            instance, DaggerAppComponent.this.schedulersProvider.get());
        // Unlike the others, this fragment gets feature toggle only through its PlaidSDKFragment
        // superclass and no active parent.
        EditPlaidRefreshAccountFragment_MembersInjector.injectViewModelFactory(
            instance, getViewModelFactory());
        EditPlaidRefreshAccountFragment_MembersInjector.injectGlAnalytics(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        return instance;
      }
    }
  }
}
