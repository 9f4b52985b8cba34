package me.greenlight.di;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.featuretoggle.FeatureToggleImpl;
import me.greenlight.app.onboarding.confirmage.ConfirmAgeFragment;
import me.greenlight.app.onboarding.confirmage.ConfirmAgeFragment_MembersInjector;
import me.greenlight.app.onboarding.confirmage.di.ConfirmAgeModule_ContributeConfirmAgeFragment;
import me.greenlight.app.onboarding.confirmcode.ConfirmCodeFragment;
import me.greenlight.app.onboarding.confirmcode.ConfirmCodeFragment_MembersInjector;
import me.greenlight.app.onboarding.confirmcode.di.ConfirmCodeModule_ContributeConfirmCodeFragment;
import me.greenlight.app.onboarding.confirmcode.di.ConfirmCodeModule_ContributeConfirmCodeRefreshFragment;
import me.greenlight.app.onboarding.confirmcode.refresh.ConfirmCodeRefreshFragment;
import me.greenlight.app.onboarding.confirmcode.refresh.ConfirmCodeRefreshFragment_MembersInjector;
import me.greenlight.app.onboarding.confirmid.ConfirmIdFragment;
import me.greenlight.app.onboarding.confirmid.ConfirmIdFragment_MembersInjector;
import me.greenlight.app.onboarding.confirmid.di.ConfirmIdModule_ContributeConfirmIdFragment;
import me.greenlight.app.onboarding.confirmphone.di.ConfirmPhoneModule_ContributeConfirmRefreshPhoneFragment;
import me.greenlight.app.onboarding.confirmphone.refresh.ConfirmPhoneRefreshFragment;
import me.greenlight.app.onboarding.createaccount.CreateAccountFragment;
import me.greenlight.app.onboarding.createaccount.CreateAccountFragment_MembersInjector;
import me.greenlight.app.onboarding.createaccount.di.CreateAccountModule_ContributeCreateAccountFragment;
import me.greenlight.app.onboarding.parentemail.ParentEmailFragment;
import me.greenlight.app.onboarding.parentemail.ParentEmailFragment_MembersInjector;
import me.greenlight.app.onboarding.parentemail.di.ParentEmailModule_ContributeParentEmailFragment;
import me.greenlight.app.onboarding.selectrole.SelectRoleFragment;
import me.greenlight.app.onboarding.selectrole.SelectRoleFragment_MembersInjector;
import me.greenlight.app.onboarding.selectrole.di.SelectRoleModule_ContributeSelectRoleFragment;
import me.greenlight.app.onboarding.selectrole.di.SelectRoleModule_ContributeSelectRoleRefreshFragment;
import me.greenlight.app.onboarding.selectrole.refresh.SelectRoleRefreshFragment;
import me.greenlight.app.onboarding.selectrole.refresh.SelectRoleRefreshFragment_MembersInjector;
import me.greenlight.app.profileconfig.ProfileConfig;
import me.greenlight.app.profileconfig.ProfileConfigImpl;
import me.greenlight.app.refresh.parent.settings.addchild.AddChildFragment;
import me.greenlight.app.refresh.parent.settings.addchild.AddChildFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.addchild.di.AddChildModule_ContributeAddChildFragment;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeWelcomeActivity$app_productionRelease;

/**
 * Dagger component that wires the app's dependency graph.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Passed to the module factory methods on every injection. Because it is final, all fragment
   * injectors in this component share the same module instance.
   */
  private final ApplicationModule applicationModule;

  /**
   * These providers are not final and are read with get() on every injection. They must be
   * assigned before the first fragment is injected, otherwise get() throws a NullPointerException.
   */
  private Provider<ProfileConfigImpl> profileConfigImplProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<GLAnalytics> analyticsProvider;

  private Provider<FeatureToggleImpl> featureToggleImplProvider;

  /**
   * This is an inner, non-static class so its fragment injectors can reach both the component's
   * providers and this activity's view model factory. Each fragment type below has a factory that
   * builds its own subcomponent per fragment.
   */
  private final class WelcomeActivitySubcomponentImpl
      implements ActivityDICompatModule_ContributeWelcomeActivity$app_productionRelease
          .WelcomeActivitySubcomponent {

    private final class CreateAccountFragmentSubcomponentFactory
        implements CreateAccountModule_ContributeCreateAccountFragment
            .CreateAccountFragmentSubcomponent.Factory {
      @Override
      public CreateAccountModule_ContributeCreateAccountFragment.CreateAccountFragmentSubcomponent create(
          CreateAccountFragment fragment) {
        // A null fragment is rejected with a NullPointerException before any subcomponent is
        // built. Every factory in this class runs the same check.
        Preconditions.checkNotNull(fragment);
        return new CreateAccountFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ParentEmailFragmentSubcomponentFactory
        implements ParentEmailModule_ContributeParentEmailFragment.ParentEmailFragmentSubcomponent
            .Factory {
      @Override
      public ParentEmailModule_ContributeParentEmailFragment.ParentEmailFragmentSubcomponent create(
          ParentEmailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ParentEmailFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ConfirmAgeFragmentSubcomponentFactory
        implements ConfirmAgeModule_ContributeConfirmAgeFragment.ConfirmAgeFragmentSubcomponent
            .Factory {
      @Override
      public ConfirmAgeModule_ContributeConfirmAgeFragment.ConfirmAgeFragmentSubcomponent create(
          ConfirmAgeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ConfirmAgeFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ConfirmCodeFragmentSubcomponentFactory
        implements ConfirmCodeModule_ContributeConfirmCodeFragment.ConfirmCodeFragmentSubcomponent
            .Factory {
      @Override
      public ConfirmCodeModule_ContributeConfirmCodeFragment.ConfirmCodeFragmentSubcomponent create(
          ConfirmCodeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ConfirmCodeFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ConfirmCodeRefreshFragmentSubcomponentFactory
        implements ConfirmCodeModule_ContributeConfirmCodeRefreshFragment
            .ConfirmCodeRefreshFragmentSubcomponent.Factory {
      @Override
      public ConfirmCodeModule_ContributeConfirmCodeRefreshFragment.ConfirmCodeRefreshFragmentSubcomponent create(
          ConfirmCodeRefreshFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ConfirmCodeRefreshFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SelectRoleRefreshFragmentSubcomponentFactory
        implements SelectRoleModule_ContributeSelectRoleRefreshFragment
            .SelectRoleRefreshFragmentSubcomponent.Factory {
      @Override
      public SelectRoleModule_ContributeSelectRoleRefreshFragment.SelectRoleRefreshFragmentSubcomponent create(
          SelectRoleRefreshFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SelectRoleRefreshFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SelectRoleFragmentSubcomponentFactory
        implements SelectRoleModule_ContributeSelectRoleFragment.SelectRoleFragmentSubcomponent
            .Factory {
      @Override
      public SelectRoleModule_ContributeSelectRoleFragment.SelectRoleFragmentSubcomponent create(
          SelectRoleFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SelectRoleFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ConfirmIdFragmentSubcomponentFactory
        implements ConfirmIdModule_ContributeConfirmIdFragment.ConfirmIdFragmentSubcomponent
            .Factory {
      @Override
      public ConfirmIdModule_ContributeConfirmIdFragment.ConfirmIdFragmentSubcomponent create(
          ConfirmIdFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ConfirmIdFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * The onboarding AddChildFragment and its module are written with full package names because
     * AddChildFragment and AddChildModule_ContributeAddChildFragment are already imported from the
     * parent settings package. The simple names in this file refer to those settings types, not to
     * the onboarding ones.
     */
    private final class ACM_CACF_AddChildFragmentSubcomponentFactory
        implements me.greenlight.app.onboarding.addchild.di.AddChildModule_ContributeAddChildFragment
            .AddChildFragmentSubcomponent.Factory {
      @Override
      public me.greenlight.app.onboarding.addchild.di.AddChildModule_ContributeAddChildFragment.AddChildFragmentSubcomponent create(
          me.greenlight.app.onboarding.addchild.AddChildFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ACM_CACF_AddChildFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CreateAccountFragmentSubcomponentImpl
        implements CreateAccountModule_ContributeCreateAccountFragment.CreateAccountFragmentSubcomponent {
      /**
       * The fragment passed to the factory is not stored. Members are set only on the instance
       * that is later handed to inject, so inject works on whatever fragment it receives.
       */
      private CreateAccountFragmentSubcomponentImpl(CreateAccountFragment fragment) {}

      @Override
      public void inject(CreateAccountFragment fragment) {
        injectCreateAccountFragment(fragment);
      }

      /**
       * Sets schedulers, view model factory, analytics, feature toggle, credentials storage and
       * settings, then returns the same fragment. inject ignores the return value.
       */
      private CreateAccountFragment injectCreateAccountFragment(CreateAccountFragment fragment) {
        // get() is called once per injection. Whether each fragment receives its own instance
        // depends on how the provider was built.
        CreateAccountFragment_MembersInjector.injectSchedulers(fragment, schedulersProvider.get());
        // The view model factory comes from the enclosing activity subcomponent, so every fragment
        // injected through one WelcomeActivitySubcomponentImpl obtains it from that same source.
        CreateAccountFragment_MembersInjector.injectViewModelFactory(
            fragment, WelcomeActivitySubcomponentImpl.this.getViewModelFactory());
        CreateAccountFragment_MembersInjector.injectAnalytics(fragment, analyticsProvider.get());
        // The feature toggle member is filled with a FeatureToggleImpl from
        // featureToggleImplProvider, not through the FeatureToggle interface type.
        CreateAccountFragment_MembersInjector.injectFeatureToggle(
            fragment, featureToggleImplProvider.get());
        // The module method is called directly on each injection, with no Provider in between.
        // Whether the same storage object is reused is therefore up to ApplicationModule.
        CreateAccountFragment_MembersInjector.injectCredentialsStorage(
            fragment,
            ApplicationModule_CredentialsStorageFactory.credentialsStorage(
                DaggerAppComponent.this.applicationModule));
        // Settings come straight from the module method on every call, the same way credentials
        // storage does.
        CreateAccountFragment_MembersInjector.injectSettings(
            fragment,
            ApplicationModule_SettingsFactory.settings(DaggerAppComponent.this.applicationModule));
        return fragment;
      }
    }

    private final class ParentEmailFragmentSubcomponentImpl
        implements ParentEmailModule_ContributeParentEmailFragment.ParentEmailFragmentSubcomponent {
      private ParentEmailFragmentSubcomponentImpl(ParentEmailFragment fragment) {}

      @Override
      public void inject(ParentEmailFragment fragment) {
        injectParentEmailFragment(fragment);
      }

      /**
       * Receives the same members as CreateAccountFragment except settings, which
       * ParentEmailFragment does not get here.
       */
      private ParentEmailFragment injectParentEmailFragment(ParentEmailFragment fragment) {
        ParentEmailFragment_MembersInjector.injectSchedulers(fragment, schedulersProvider.get());
        ParentEmailFragment_MembersInjector.injectViewModelFactory(
            fragment, WelcomeActivitySubcomponentImpl.this.getViewModelFactory());
        ParentEmailFragment_MembersInjector.injectAnalytics(fragment, analyticsProvider.get());
        ParentEmailFragment_MembersInjector.injectFeatureToggle(
            fragment, featureToggleImplProvider.get());
        ParentEmailFragment_MembersInjector.injectCredentialsStorage(
            fragment,
            ApplicationModule_CredentialsStorageFactory.credentialsStorage(
                DaggerAppComponent.this.applicationModule));
        return fragment;
      }
    }

    private final class ConfirmAgeFragmentSubcomponentImpl
        implements ConfirmAgeModule_ContributeConfirmAgeFragment.ConfirmAgeFragmentSubcomponent {
      private ConfirmAgeFragmentSubcomponentImpl(ConfirmAgeFragment fragment) {}

      @Override
      public void inject(ConfirmAgeFragment fragment) {
        injectConfirmAgeFragment(fragment);
      }

      /**
       * Receives the same members as ParentEmailFragment, so there is no settings injection.
       */
      private ConfirmAgeFragment injectConfirmAgeFragment(ConfirmAgeFragment fragment) {
        ConfirmAgeFragment_MembersInjector.injectSchedulers(fragment, schedulersProvider.get());
        ConfirmAgeFragment_MembersInjector.injectViewModelFactory(
            fragment, WelcomeActivitySubcomponentImpl.this.getViewModelFactory());
        ConfirmAgeFragment_MembersInjector.injectAnalytics(fragment, analyticsProvider.get());
        ConfirmAgeFragment_MembersInjector.injectFeatureToggle(
            fragment, featureToggleImplProvider.get());
        ConfirmAgeFragment_MembersInjector.injectCredentialsStorage(
            fragment,
            ApplicationModule_CredentialsStorageFactory.credentialsStorage(
                DaggerAppComponent.this.applicationModule));
        return fragment;
      }
    }

    private final class ConfirmCodeFragmentSubcomponentImpl
        implements ConfirmCodeModule_ContributeConfirmCodeFragment.ConfirmCodeFragmentSubcomponent {
      private ConfirmCodeFragmentSubcomponentImpl(ConfirmCodeFragment fragment) {}

      @Override
      public void inject(ConfirmCodeFragment fragment) {
        injectConfirmCodeFragment(fragment);
      }

      /**
       * Shares schedulers, view model factory, analytics and feature toggle with the other
       * onboarding fragments, but takes credentials in place of credentials storage.
       */
      private ConfirmCodeFragment injectConfirmCodeFragment(ConfirmCodeFragment fragment) {
        ConfirmCodeFragment_MembersInjector.injectSchedulers(fragment, schedulersProvider.get());
        ConfirmCodeFragment_MembersInjector.injectViewModelFactory(
            fragment, WelcomeActivitySubcomponentImpl.this.getViewModelFactory());
        ConfirmCodeFragment_MembersInjector.injectAnalytics(fragment, analyticsProvider.get());
        ConfirmCodeFragment_MembersInjector.injectFeatureToggle(
            fragment, featureToggleImplProvider.get());
        // ConfirmCode fragments receive credentials from ApplicationModule_CredentialsFactory,
        // while the other onboarding fragments receive credentials storage. The unqualified
        // applicationModule resolves to the outer DaggerAppComponent field, the same one the other
        // injectors reach through DaggerAppComponent.this.
        ConfirmCodeFragment_MembersInjector.injectCredentials(
            fragment, ApplicationModule_CredentialsFactory.credentials(applicationModule));
        return fragment;
      }
    }

    private final class ConfirmCodeRefreshFragmentSubcomponentImpl
        implements ConfirmCodeModule_ContributeConfirmCodeRefreshFragment
            .ConfirmCodeRefreshFragmentSubcomponent {
      private ConfirmCodeRefreshFragmentSubcomponentImpl(ConfirmCodeRefreshFragment fragment) {}

      @Override
      public void inject(ConfirmCodeRefreshFragment fragment) {
        injectConfirmCodeRefreshFragment(fragment);
      }

      /**
       * Receives the same members as ConfirmCodeFragment.
       */
      private ConfirmCodeRefreshFragment injectConfirmCodeRefreshFragment(
          ConfirmCodeRefreshFragment fragment) {
        ConfirmCodeRefreshFragment_MembersInjector.injectSchedulers(
            fragment, schedulersProvider.get());
        ConfirmCodeRefreshFragment_MembersInjector.injectViewModelFactory(
            fragment, WelcomeActivitySubcomponentImpl.this.getViewModelFactory());
        ConfirmCodeRefreshFragment_MembersInjector.injectAnalytics(fragment, analyticsProvider.get());
        ConfirmCodeRefreshFragment_MembersInjector.injectFeatureToggle(
            fragment, featureToggleImplProvider.get());
        // Receives credentials rather than credentials storage, as ConfirmCodeFragment does. The
        // unqualified applicationModule is the same outer field.
        ConfirmCodeRefreshFragment_MembersInjector.injectCredentials(
            fragment, ApplicationModule_CredentialsFactory.credentials(applicationModule));
        return fragment;
      }
    }

    private final class ConfirmPhoneRefreshFragmentSubcomponentImpl
        implements ConfirmPhoneModule_ContributeConfirmRefreshPhoneFragment
            .ConfirmPhoneRefreshFragmentSubcomponent {
      private ConfirmPhoneRefreshFragmentSubcomponentImpl(ConfirmPhoneRefreshFragment fragment) {}

      @Override
      public void inject(ConfirmPhoneRefreshFragment fragment) {
        injectConfirmPhoneRefreshFragment(fragment);
      }
    }

    private final class SelectRoleRefreshFragmentSubcomponentImpl
        implements SelectRoleModule_ContributeSelectRoleRefreshFragment
            .SelectRoleRefreshFragmentSubcomponent {
      private SelectRoleRefreshFragmentSubcomponentImpl(SelectRoleRefreshFragment fragment) {}

      @Override
      public void inject(SelectRoleRefreshFragment fragment) {
        injectSelectRoleRefreshFragment(fragment);
      }

      /**
       * Receives the full set that CreateAccountFragment gets, including settings.
       */
      private SelectRoleRefreshFragment injectSelectRoleRefreshFragment(
          SelectRoleRefreshFragment fragment) {
        SelectRoleRefreshFragment_MembersInjector.injectSchedulers(
            fragment, schedulersProvider.get());
        SelectRoleRefreshFragment_MembersInjector.injectViewModelFactory(
            fragment, WelcomeActivitySubcomponentImpl.this.getViewModelFactory());
        SelectRoleRefreshFragment_MembersInjector.injectAnalytics(fragment, analyticsProvider.get());
        SelectRoleRefreshFragment_MembersInjector.injectFeatureToggle(
            fragment, featureToggleImplProvider.get());
        SelectRoleRefreshFragment_MembersInjector.injectCredentialsStorage(
            fragment,
            ApplicationModule_CredentialsStorageFactory.credentialsStorage(
                DaggerAppComponent.this.applicationModule));
        SelectRoleRefreshFragment_MembersInjector.injectSettings(
            fragment,
            ApplicationModule_SettingsFactory.settings(DaggerAppComponent.this.applicationModule));
        return fragment;
      }
    }

    private final class SelectRoleFragmentSubcomponentImpl
        implements SelectRoleModule_ContributeSelectRoleFragment.SelectRoleFragmentSubcomponent {
      private SelectRoleFragmentSubcomponentImpl(SelectRoleFragment fragment) {}

      @Override
      public void inject(SelectRoleFragment fragment) {
        injectSelectRoleFragment(fragment);
      }

      /**
       * Receives the full set that CreateAccountFragment gets, including settings.
       */
      private SelectRoleFragment injectSelectRoleFragment(SelectRoleFragment fragment) {
        SelectRoleFragment_MembersInjector.injectSchedulers(fragment, schedulersProvider.get());
        SelectRoleFragment_MembersInjector.injectViewModelFactory(
            fragment, WelcomeActivitySubcomponentImpl.this.getViewModelFactory());
        SelectRoleFragment_MembersInjector.injectAnalytics(fragment, analyticsProvider.get());
        SelectRoleFragment_MembersInjector.injectFeatureToggle(
            fragment, featureToggleImplProvider.get());
        SelectRoleFragment_MembersInjector.injectCredentialsStorage(
            fragment,
            ApplicationModule_CredentialsStorageFactory.credentialsStorage(
                DaggerAppComponent.this.applicationModule));
        SelectRoleFragment_MembersInjector.injectSettings(
            fragment,
            ApplicationModule_SettingsFactory.settings(DaggerAppComponent.this.applicationModule));
        return fragment;
      }
    }

    private final class ConfirmIdFragmentSubcomponentImpl
        implements ConfirmIdModule_ContributeConfirmIdFragment.ConfirmIdFragmentSubcomponent {
      private ConfirmIdFragmentSubcomponentImpl(ConfirmIdFragment fragment) {}

      @Override
      public void inject(ConfirmIdFragment fragment) {
        injectConfirmIdFragment(fragment);
      }

      /**
       * Receives the common members plus a profile config, with credentials storage but no
       * settings.
       */
      private ConfirmIdFragment injectConfirmIdFragment(ConfirmIdFragment fragment) {
        ConfirmIdFragment_MembersInjector.injectSchedulers(fragment, schedulersProvider.get());
        ConfirmIdFragment_MembersInjector.injectViewModelFactory(
            fragment, WelcomeActivitySubcomponentImpl.this.getViewModelFactory());
        ConfirmIdFragment_MembersInjector.injectAnalytics(fragment, analyticsProvider.get());
        ConfirmIdFragment_MembersInjector.injectFeatureToggle(
            fragment, featureToggleImplProvider.get());
        // ConfirmIdFragment is the only fragment in this activity that receives a profile config,
        // taken from profileConfigImplProvider.
        ConfirmIdFragment_MembersInjector.injectProfileConfig(fragment, profileConfigImplProvider.get());
        ConfirmIdFragment_MembersInjector.injectCredentialsStorage(
            fragment,
            ApplicationModule_CredentialsStorageFactory.credentialsStorage(
                DaggerAppComponent.this.applicationModule));
        return fragment;
      }
    }

    /**
     * This subcomponent serves the onboarding AddChildFragment, not the imported settings
     * AddChildFragment with the same simple name. For that reason its members injector is also
     * spelled out in full.
     */
    private final class ACM_CACF_AddChildFragmentSubcomponentImpl
        implements me.greenlight.app.onboarding.addchild.di.AddChildModule_ContributeAddChildFragment
            .AddChildFragmentSubcomponent {

      /**
       * Fills the same members as CreateAccountFragment except settings, then returns the fragment
       * it was given.
       */
      private me.greenlight.app.onboarding.addchild.AddChildFragment injectAddChildFragment(
          me.greenlight.app.onboarding.addchild.AddChildFragment fragment) {
        me.greenlight.app.onboarding.addchild.AddChildFragment_MembersInjector.injectSchedulers(
            fragment, schedulersProvider.get());
        me.greenlight.app.onboarding.addchild.AddChildFragment_MembersInjector.injectViewModelFactory(
            fragment, WelcomeActivitySubcomponentImpl.this.getViewModelFactory());
        me.greenlight.app.onboarding.addchild.AddChildFragment_MembersInjector.injectAnalytics(
            fragment, analyticsProvider.get());
        me.greenlight.app.onboarding.addchild.AddChildFragment_MembersInjector.injectFeatureToggle(
            fragment, featureToggleImplProvider.get());
        me.greenlight.app.onboarding.addchild.AddChildFragment_MembersInjector.injectCredentialsStorage(
            fragment,
            ApplicationModule_CredentialsStorageFactory.credentialsStorage(
                DaggerAppComponent.this.applicationModule));
        return fragment;
      }
    }
  }
}
