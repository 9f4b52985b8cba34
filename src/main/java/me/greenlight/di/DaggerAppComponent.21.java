package me.greenlight.di;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.GreenlightApplication;
import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.auth.DeviceAuthentication;
import me.greenlight.app.featuretoggle.FeatureToggleImpl;
import me.greenlight.app.main.BaseMainFragment_MembersInjector;
import me.greenlight.app.main.PlaidSDKFragment_MembersInjector;
import me.greenlight.app.profileconfig.ProfileConfigImpl;
import me.greenlight.app.refresh.movemoney.di.MoveMoneyModule_ProvideNsfAlert;
import me.greenlight.app.refresh.movemoney.util.NsfAlertHelper;
import me.greenlight.app.refresh.notifications.NotificationsFragment;
import me.greenlight.app.refresh.notifications.NotificationsFragment_MembersInjector;
import me.greenlight.app.refresh.notifications.di.NotificationFragmentModule_ContributeNotificationsFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.funding.sources.add.AddDebitAccountFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.add.AddDebitAccountFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.funding.sources.add.AddManualAchFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.add.AddManualAchFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.funding.sources.add.AddPlaidRefreshFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.add.AddPlaidRefreshFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.funding.sources.add.DebitLoadAccountFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.add.DebitLoadAccountFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.funding.sources.di.FundingAccountsModule_ContributeAddDebitAccountFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.di.FundingAccountsModule_ContributeAddManualAchFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.di.FundingAccountsModule_ContributeAddPlaidRefreshFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.di.FundingAccountsModule_ContributeDebitLoadAccountFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.di.FundingAccountsModule_ContributeEditAchFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.di.FundingAccountsModule_ContributeEditDebitFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.di.FundingAccountsModule_ContributeFundingAccountsFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.di.FundingAccountsModule_ContributeVerifyAchFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.di.FundingAccountsModule_ContributeVerifyDebitFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.edit.EditAchFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.edit.EditAchFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.funding.sources.edit.EditDebitFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.edit.EditDebitFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.funding.sources.verify.VerifyAchFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.verify.VerifyAchFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.funding.sources.verify.VerifyDebitFragment;
import me.greenlight.app.refresh.parent.settings.funding.sources.verify.VerifyDebitFragment_MembersInjector;
import me.greenlight.app.refresh.util.di.MainDataModelModule;
import me.greenlight.app.refresh.util.di.MainDataModelModule_ProvideActiveChildFactory;
import me.greenlight.app.refresh.util.di.MainDataModelModule_ProvideActiveParentFactory;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease;

/**
 * Root component. Each fragment subcomponent below reads this object's provider fields at
 * injection time, not when it is built.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These providers are not final. They must be assigned before any fragment is injected, or the
   * first get() on an unassigned field throws NullPointerException.
   */
  private Provider<GLAnalytics> analyticsProvider;

  private Provider<DeviceAuthentication> deviceAuthenticationProvider;

  private Provider<FeatureToggleImpl> featureToggleImplProvider;

  private Provider<ProfileConfigImpl> profileConfigImplProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  /**
   * The one application instance, passed as is to every fragment that asks for it.
   */
  private final GreenlightApplication application;

  /**
   * Activity-level subcomponent. Its inner classes are non-static, so they reach both this
   * object's module and the root's providers through the enclosing instances.
   */
  private final class RefreshActivitySubcomponentImpl implements ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease.RefreshActivitySubcomponent {
    /**
     * One module per activity subcomponent. Every fragment injected under the same activity calls
     * its providers on this same instance.
     */
    private final MainDataModelModule mainDataModelModule;

    /**
     * Factory for the Plaid add-account fragment. The other factories below follow the same
     * pattern.
     */
    private final class AddPlaidRefreshFragmentSubcomponentFactory implements FundingAccountsModule_ContributeAddPlaidRefreshFragment.AddPlaidRefreshFragmentSubcomponent.Factory {
      @Override
      public FundingAccountsModule_ContributeAddPlaidRefreshFragment.AddPlaidRefreshFragmentSubcomponent create(AddPlaidRefreshFragment fragment) {
        // Fails fast with NullPointerException on a null fragment, so no subcomponent is created
        // for a missing target.
        Preconditions.checkNotNull(fragment);
        return new AddPlaidRefreshFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Holds no state. The fragment given to the constructor is only used for the null check in the
     * factory, and inject() works on whichever fragment it is handed.
     */
    private final class AddPlaidRefreshFragmentSubcomponentImpl implements FundingAccountsModule_ContributeAddPlaidRefreshFragment.AddPlaidRefreshFragmentSubcomponent {
      /**
       * The argument is not stored. Creating the subcomponent does no injection work by itself.
       */
      private AddPlaidRefreshFragmentSubcomponentImpl(AddPlaidRefreshFragment fragment) {
      }

      @Override
      public void inject(AddPlaidRefreshFragment fragment) {
        injectAddPlaidRefreshFragment(fragment);
      }

      /**
       * Members are set supertype first: BaseMainFragment, then PlaidSDKFragment, then the
       * fragment's own fields. Moving a subclass setter above a supertype setter changes which
       * values are present when that setter runs.
       */
      private AddPlaidRefreshFragment injectAddPlaidRefreshFragment(AddPlaidRefreshFragment instance) {
        // The config map is built fresh by this call on every injection.
        BaseMainFragment_MembersInjector.injectConfigs(instance, getMapOfClassOfAndApplicationConfig());
        PlaidSDKFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        PlaidSDKFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        PlaidSDKFragment_MembersInjector.injectPlaidRepository(instance, getPlaidRepositoryImpl());
        // Scheduler for the PlaidSDKFragment level. The subclass gets its own get() call below, so
        // whether the two fields hold the same object depends on how the provider is scoped.
        PlaidSDKFragment_MembersInjector.injectScheduler(instance, schedulersProvider.get());
        // The outer reference is qualified because this code sits two levels deep inside the root
        // component.
        PlaidSDKFragment_MembersInjector.injectApplication(instance, me.greenlight.di.DaggerAppComponent.this.application);
        // This is a second, separate get() on the same provider, for the subclass field.
        AddPlaidRefreshFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        // Each injection asks for a view model factory again, with no caching in this method.
        AddPlaidRefreshFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        // Only this fragment and no other under this activity receives device authentication.
        AddPlaidRefreshFragment_MembersInjector.injectDeviceAuthentication(instance, deviceAuthenticationProvider.get());
        return instance;
      }
    }

    private final class VerifyAchFragmentSubcomponentFactory implements FundingAccountsModule_ContributeVerifyAchFragment.VerifyAchFragmentSubcomponent.Factory {
      @Override
      public FundingAccountsModule_ContributeVerifyAchFragment.VerifyAchFragmentSubcomponent create(VerifyAchFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new VerifyAchFragmentSubcomponentImpl(fragment);
      }
    }

    private final class VerifyAchFragmentSubcomponentImpl implements FundingAccountsModule_ContributeVerifyAchFragment.VerifyAchFragmentSubcomponent {
      private VerifyAchFragmentSubcomponentImpl(VerifyAchFragment fragment) {
      }

      @Override
      public void inject(VerifyAchFragment fragment) {
        injectVerifyAchFragment(fragment);
      }

      /**
       * Same three members and order as the Edit and Add Manual ACH fragments: schedulers, view
       * model factory, analytics.
       */
      private VerifyAchFragment injectVerifyAchFragment(VerifyAchFragment instance) {
        VerifyAchFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        VerifyAchFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        VerifyAchFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }
    }

    private final class VerifyDebitFragmentSubcomponentFactory implements FundingAccountsModule_ContributeVerifyDebitFragment.VerifyDebitFragmentSubcomponent.Factory {
      @Override
      public FundingAccountsModule_ContributeVerifyDebitFragment.VerifyDebitFragmentSubcomponent create(VerifyDebitFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new VerifyDebitFragmentSubcomponentImpl(fragment);
      }
    }

    private final class VerifyDebitFragmentSubcomponentImpl implements FundingAccountsModule_ContributeVerifyDebitFragment.VerifyDebitFragmentSubcomponent {
      private VerifyDebitFragmentSubcomponentImpl(VerifyDebitFragment fragment) {
      }

      @Override
      public void inject(VerifyDebitFragment fragment) {
        injectVerifyDebitFragment(fragment);
      }

      /**
       * Same member set as Verify ACH. A change to one is not mirrored in the other.
       */
      private VerifyDebitFragment injectVerifyDebitFragment(VerifyDebitFragment instance) {
        VerifyDebitFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        VerifyDebitFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        VerifyDebitFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }
    }

    private final class EditAchFragmentSubcomponentFactory implements FundingAccountsModule_ContributeEditAchFragment.EditAchFragmentSubcomponent.Factory {
      @Override
      public FundingAccountsModule_ContributeEditAchFragment.EditAchFragmentSubcomponent create(EditAchFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new EditAchFragmentSubcomponentImpl(fragment);
      }
    }

    private final class EditAchFragmentSubcomponentImpl implements FundingAccountsModule_ContributeEditAchFragment.EditAchFragmentSubcomponent {
      private EditAchFragmentSubcomponentImpl(EditAchFragment fragment) {
      }

      @Override
      public void inject(EditAchFragment fragment) {
        injectEditAchFragment(fragment);
      }

      private EditAchFragment injectEditAchFragment(EditAchFragment instance) {
        EditAchFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        EditAchFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        EditAchFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }
    }

    private final class EditDebitFragmentSubcomponentFactory implements FundingAccountsModule_ContributeEditDebitFragment.EditDebitFragmentSubcomponent.Factory {
      @Override
      public FundingAccountsModule_ContributeEditDebitFragment.EditDebitFragmentSubcomponent create(EditDebitFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new EditDebitFragmentSubcomponentImpl(fragment);
      }
    }

    private final class EditDebitFragmentSubcomponentImpl implements FundingAccountsModule_ContributeEditDebitFragment.EditDebitFragmentSubcomponent {
      private EditDebitFragmentSubcomponentImpl(EditDebitFragment fragment) {
      }

      @Override
      public void inject(EditDebitFragment fragment) {
        injectEditDebitFragment(fragment);
      }

      private EditDebitFragment injectEditDebitFragment(EditDebitFragment instance) {
        EditDebitFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        EditDebitFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        EditDebitFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }
    }

    private final class AddDebitAccountFragmentSubcomponentFactory implements FundingAccountsModule_ContributeAddDebitAccountFragment.AddDebitAccountFragmentSubcomponent.Factory {
      @Override
      public FundingAccountsModule_ContributeAddDebitAccountFragment.AddDebitAccountFragmentSubcomponent create(AddDebitAccountFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AddDebitAccountFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AddDebitAccountFragmentSubcomponentImpl implements FundingAccountsModule_ContributeAddDebitAccountFragment.AddDebitAccountFragmentSubcomponent {
      private AddDebitAccountFragmentSubcomponentImpl(AddDebitAccountFragment fragment) {
      }

      @Override
      public void inject(AddDebitAccountFragment fragment) {
        injectAddDebitAccountFragment(fragment);
      }

      private AddDebitAccountFragment injectAddDebitAccountFragment(AddDebitAccountFragment instance) {
        AddDebitAccountFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        AddDebitAccountFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        AddDebitAccountFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        // The active parent is read from the module at injection time. A fragment keeps the value
        // returned at that moment, not later changes.
        AddDebitAccountFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        return instance;
      }
    }

    private final class AddManualAchFragmentSubcomponentFactory implements FundingAccountsModule_ContributeAddManualAchFragment.AddManualAchFragmentSubcomponent.Factory {
      @Override
      public FundingAccountsModule_ContributeAddManualAchFragment.AddManualAchFragmentSubcomponent create(AddManualAchFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AddManualAchFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AddManualAchFragmentSubcomponentImpl implements FundingAccountsModule_ContributeAddManualAchFragment.AddManualAchFragmentSubcomponent {
      private AddManualAchFragmentSubcomponentImpl(AddManualAchFragment fragment) {
      }

      @Override
      public void inject(AddManualAchFragment fragment) {
        injectAddManualAchFragment(fragment);
      }

      private AddManualAchFragment injectAddManualAchFragment(AddManualAchFragment instance) {
        AddManualAchFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        AddManualAchFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        AddManualAchFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }
    }

    private final class FundingAccountsFragmentSubcomponentFactory implements FundingAccountsModule_ContributeFundingAccountsFragment.FundingAccountsFragmentSubcomponent.Factory {
      @Override
      public FundingAccountsModule_ContributeFundingAccountsFragment.FundingAccountsFragmentSubcomponent create(FundingAccountsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FundingAccountsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class FundingAccountsFragmentSubcomponentImpl implements FundingAccountsModule_ContributeFundingAccountsFragment.FundingAccountsFragmentSubcomponent {
      private FundingAccountsFragmentSubcomponentImpl(FundingAccountsFragment fragment) {
      }

      @Override
      public void inject(FundingAccountsFragment fragment) {
        injectFundingAccountsFragment(fragment);
      }

      /**
       * Widest member set among the funding screens. It adds feature toggle, active parent and
       * profile config to the common three.
       */
      private FundingAccountsFragment injectFundingAccountsFragment(FundingAccountsFragment instance) {
        FundingAccountsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        FundingAccountsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        FundingAccountsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        FundingAccountsFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        // Same module instance as the other fragments of this activity, so they all ask one source
        // for the active parent.
        FundingAccountsFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        FundingAccountsFragment_MembersInjector.injectProfileConfig(instance, profileConfigImplProvider.get());
        return instance;
      }
    }

    private final class DebitLoadAccountFragmentSubcomponentFactory implements FundingAccountsModule_ContributeDebitLoadAccountFragment.DebitLoadAccountFragmentSubcomponent.Factory {
      @Override
      public FundingAccountsModule_ContributeDebitLoadAccountFragment.DebitLoadAccountFragmentSubcomponent create(DebitLoadAccountFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DebitLoadAccountFragmentSubcomponentImpl(fragment);
      }
    }

    private final class DebitLoadAccountFragmentSubcomponentImpl implements FundingAccountsModule_ContributeDebitLoadAccountFragment.DebitLoadAccountFragmentSubcomponent {
      private DebitLoadAccountFragmentSubcomponentImpl(DebitLoadAccountFragment fragment) {
      }

      @Override
      public void inject(DebitLoadAccountFragment fragment) {
        injectDebitLoadAccountFragment(fragment);
      }

      /**
       * Only the three common members. This fragment gets no active parent.
       */
      private DebitLoadAccountFragment injectDebitLoadAccountFragment(DebitLoadAccountFragment instance) {
        DebitLoadAccountFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        DebitLoadAccountFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        DebitLoadAccountFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
      }
    }

    /**
     * Notifications are wired under this activity next to the funding screens, so they share the
     * activity's module.
     */
    private final class NotificationsFragmentSubcomponentFactory implements NotificationFragmentModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent.Factory {
      @Override
      public NotificationFragmentModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent create(NotificationsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NotificationsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class NotificationsFragmentSubcomponentImpl implements NotificationFragmentModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent {
      private NotificationsFragmentSubcomponentImpl(NotificationsFragment fragment) {
      }

      @Override
      public void inject(NotificationsFragment fragment) {
        injectNotificationsFragment(fragment);
      }

      /**
       * This method needs both the active child and the active parent. Both come from the
       * activity's module at injection time.
       */
      private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
        NotificationsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        NotificationsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        // The active child is set before analytics and the active parent. Callers should not rely
        // on any member being present until inject() returns.
        NotificationsFragment_MembersInjector.injectActiveChild(instance, MainDataModelModule_ProvideActiveChildFactory.provideActiveChild(mainDataModelModule));
        NotificationsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        NotificationsFragment_MembersInjector.injectActiveParent(instance, MainDataModelModule_ProvideActiveParentFactory.provideActiveParent(mainDataModelModule));
        NotificationsFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        return instance;
      }
    }

    /**
     * Implements the alert subcomponent with no members of its own. The alert passed in is not
     * kept.
     */
    private final class NsfAlertSubcomponentImpl implements MoveMoneyModule_ProvideNsfAlert.NsfAlertSubcomponent {
      private NsfAlertSubcomponentImpl(NsfAlertHelper.NsfAlert alert) {
      }
    }
  }
}
