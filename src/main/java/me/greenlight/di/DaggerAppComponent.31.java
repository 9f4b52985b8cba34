package me.greenlight.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;
import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.auth.DeviceAuthentication;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.featuretoggle.FeatureToggleImpl;
import me.greenlight.app.main.user.auth.resetpassword.ResetPasswordFragment;
import me.greenlight.app.main.user.auth.resetpassword.ResetPasswordFragment_MembersInjector;
import me.greenlight.app.main.user.auth.resetpassword.di.ResetPasswordModule_ContributeResetPasswordFragment;
import me.greenlight.app.onboarding.WelcomeActivity;
import me.greenlight.app.onboarding.WelcomeActivity_MembersInjector;
import me.greenlight.app.onboarding.di.WelcomeModuleExt;
import me.greenlight.app.onboarding.di.WelcomeModuleExt_WelcomePresenterFactory;
import me.greenlight.app.onboarding.forgotpassword.ForgotPasswordFragment;
import me.greenlight.app.onboarding.forgotpassword.ForgotPasswordFragment_MembersInjector;
import me.greenlight.app.onboarding.forgotpassword.di.ForgotPasswordModule_ContributeForgotPasswordFragment;
import me.greenlight.app.onboarding.forgotpassword.di.ForgotPasswordModule_ContributeForgotPasswordRefreshFragment;
import me.greenlight.app.onboarding.forgotpassword.refresh.ForgotPasswordRefreshFragment;
import me.greenlight.app.onboarding.forgotpassword.refresh.ForgotPasswordRefreshFragment_MembersInjector;
import me.greenlight.app.onboarding.password.PasswordFragment;
import me.greenlight.app.onboarding.password.PasswordFragment_MembersInjector;
import me.greenlight.app.onboarding.password.di.PasswordModule_ContributePasswordFragment;
import me.greenlight.app.onboarding.password.di.PasswordModule_ContributePasswordRefreshFragment;
import me.greenlight.app.onboarding.password.refresh.PasswordRefreshFragment;
import me.greenlight.app.onboarding.password.refresh.PasswordRefreshFragment_MembersInjector;
import me.greenlight.app.onboarding.webreg.WebRegFragment;
import me.greenlight.app.onboarding.webreg.WebRegFragment_MembersInjector;
import me.greenlight.app.onboarding.webreg.di.WebRegModule_ContributeWebRegFragment;
import me.greenlight.app.profileconfig.ProfileConfig;
import me.greenlight.app.profileconfig.ProfileConfigImpl;
import me.greenlight.app.refresh.kyc.kba.KBAQuestionsFragment;
import me.greenlight.app.refresh.kyc.kba.KBAQuestionsFragment_MembersInjector;
import me.greenlight.app.refresh.kyc.kba.app.AppKBAQuestionsFragment;
import me.greenlight.app.refresh.kyc.kba.di.KBAQuestionsModule_ContributeAppKBAQuestionsFragment;
import me.greenlight.app.refresh.kyc.kba.di.KBAQuestionsModule_ContributeKBAQuestionsFragment;
import me.greenlight.app.refresh.kyc.kba.di.KBAQuestionsModule_ContributeRegKBAQuestionsFragment;
import me.greenlight.app.refresh.kyc.kba.reg.RegKBAQuestionsFragment;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeWelcomeActivity$app_productionRelease;

/**
 * Application-wide component. The Provider fields are shared by every subcomponent nested inside
 * it, so anything reached through them is resolved against this one object graph.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Passed to the credentials-storage and settings factory methods on each use instead of being
   * wrapped in a Provider.
   */
  private final ApplicationModule applicationModule;

  private Provider<GLAnalytics> analyticsProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<DeviceAuthentication> deviceAuthenticationProvider;

  private Provider<FeatureToggleImpl> featureToggleImplProvider;

  private Provider<ProfileConfigImpl> profileConfigImplProvider;

  /**
   * Scopes injection for one WelcomeActivity and owns the factories for the fragments it hosts.
   * Each fragment type gets a matching Impl and Factory pair.
   */
  private final class WelcomeActivitySubcomponentImpl implements ActivityDICompatModule_ContributeWelcomeActivity$app_productionRelease.WelcomeActivitySubcomponent {
    private final WelcomeModuleExt welcomeModuleExt;

    private WelcomeActivitySubcomponentImpl(WelcomeActivity activity) {
      // A fresh WelcomeModuleExt is built for every subcomponent, so each WelcomeActivity
      // injection gets its own module instance rather than one shared across activities. The
      // activity argument is only accepted to satisfy the factory contract and is not stored.
      this.welcomeModuleExt = new WelcomeModuleExt();
    }

    @Override
    public void inject(WelcomeActivity activity) {
      // Delegates to the private injector. The returned instance is dropped because the members
      // are set on the argument itself.
      injectWelcomeActivity(activity);
    }

    /**
     * Sets each member through its injector in turn and returns the same instance. inject()
     * ignores the return value, so the activity is changed in place.
     */
    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      WelcomeActivity_MembersInjector.injectFundingRepository(instance, getFundingRepositoryImpl());
      // The scheduler and schedulers members each call get() separately, so they hold the same
      // object only if schedulersProvider returns the same instance on every call.
      WelcomeActivity_MembersInjector.injectScheduler(instance, schedulersProvider.get());
      WelcomeActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      WelcomeActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      // Credentials storage is not held in a Provider field. Every injection calls the
      // applicationModule factory method again, so whether callers share one instance depends
      // entirely on what ApplicationModule returns.
      WelcomeActivity_MembersInjector.injectCredentialsStorage(instance, ApplicationModule_CredentialsStorageFactory.credentialsStorage(applicationModule));
      WelcomeActivity_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
      WelcomeActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      WelcomeActivity_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(applicationModule));
      WelcomeActivity_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
      WelcomeActivity_MembersInjector.injectProfileConfig(instance, profileConfigImplProvider.get());
      // The presenter comes from this subcomponent's own welcomeModuleExt, not from the
      // application-wide providers, so it follows the activity subcomponent's lifetime.
      WelcomeActivity_MembersInjector.injectWelcomePresenter(instance, WelcomeModuleExt_WelcomePresenterFactory.welcomePresenter(welcomeModuleExt));
      WelcomeActivity_MembersInjector.injectDeviceAuthentication(instance, deviceAuthenticationProvider.get());
      return instance;
    }

    /**
     * Fragment subcomponents are inner classes of the activity subcomponent. This lets them read
     * the outer providers, getViewModelFactory() and applicationModule directly, so a fragment
     * injected here shares the activity-level graph. The fragment argument is unused.
     */
    private final class AppKBAQuestionsFragmentSubcomponentImpl implements KBAQuestionsModule_ContributeAppKBAQuestionsFragment.AppKBAQuestionsFragmentSubcomponent {
      private AppKBAQuestionsFragmentSubcomponentImpl(AppKBAQuestionsFragment fragment) {
      }

      @Override
      public void inject(AppKBAQuestionsFragment fragment) {
        injectAppKBAQuestionsFragment(fragment);
      }

      /**
       * Although this is AppKBAQuestionsFragment, it is filled through the base
       * KBAQuestionsFragment injector. Only the four members that injector sets are populated
       * here; a member added only to the subclass would stay unset.
       */
      private AppKBAQuestionsFragment injectAppKBAQuestionsFragment(AppKBAQuestionsFragment instance) {
        KBAQuestionsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        KBAQuestionsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        KBAQuestionsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        KBAQuestionsFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the App KBA subcomponent. Each create call builds a new subcomponent, and
     * nothing is cached between calls.
     */
    private final class AppKBAQuestionsFragmentSubcomponentFactory implements KBAQuestionsModule_ContributeAppKBAQuestionsFragment.AppKBAQuestionsFragmentSubcomponent.Factory {
      @Override
      public KBAQuestionsModule_ContributeAppKBAQuestionsFragment.AppKBAQuestionsFragmentSubcomponent create(AppKBAQuestionsFragment fragment) {
        // Dagger's Preconditions.checkNotNull throws NullPointerException on a null fragment, so
        // no subcomponent is ever built for a null target. Every factory below does the same
        // check.
        Preconditions.checkNotNull(fragment);
        return new AppKBAQuestionsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class RegKBAQuestionsFragmentSubcomponentImpl implements KBAQuestionsModule_ContributeRegKBAQuestionsFragment.RegKBAQuestionsFragmentSubcomponent {
      private RegKBAQuestionsFragmentSubcomponentImpl(RegKBAQuestionsFragment fragment) {
      }

      @Override
      public void inject(RegKBAQuestionsFragment fragment) {
        injectRegKBAQuestionsFragment(fragment);
      }

      /**
       * Uses the same base-class injector and the same four members as the App variant, so the two
       * variants must be changed together to stay in step.
       */
      private RegKBAQuestionsFragment injectRegKBAQuestionsFragment(RegKBAQuestionsFragment instance) {
        KBAQuestionsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        KBAQuestionsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        KBAQuestionsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        KBAQuestionsFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        return instance;
      }
    }

    private final class RegKBAQuestionsFragmentSubcomponentFactory implements KBAQuestionsModule_ContributeRegKBAQuestionsFragment.RegKBAQuestionsFragmentSubcomponent.Factory {
      @Override
      public KBAQuestionsModule_ContributeRegKBAQuestionsFragment.RegKBAQuestionsFragmentSubcomponent create(RegKBAQuestionsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RegKBAQuestionsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Handles the plain KBAQuestionsFragment. Its members match the App and Reg variants exactly.
     */
    private final class KBAQuestionsFragmentSubcomponentImpl implements KBAQuestionsModule_ContributeKBAQuestionsFragment.KBAQuestionsFragmentSubcomponent {
      private KBAQuestionsFragmentSubcomponentImpl(KBAQuestionsFragment fragment) {
      }

      @Override
      public void inject(KBAQuestionsFragment fragment) {
        injectKBAQuestionsFragment(fragment);
      }

      private KBAQuestionsFragment injectKBAQuestionsFragment(KBAQuestionsFragment instance) {
        KBAQuestionsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        KBAQuestionsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        KBAQuestionsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        KBAQuestionsFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        return instance;
      }
    }

    private final class KBAQuestionsFragmentSubcomponentFactory implements KBAQuestionsModule_ContributeKBAQuestionsFragment.KBAQuestionsFragmentSubcomponent.Factory {
      @Override
      public KBAQuestionsModule_ContributeKBAQuestionsFragment.KBAQuestionsFragmentSubcomponent create(KBAQuestionsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new KBAQuestionsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * WebRegFragment subcomponent. The fragment passed to the constructor is not kept.
     */
    private final class WebRegFragmentSubcomponentImpl implements WebRegModule_ContributeWebRegFragment.WebRegFragmentSubcomponent {
      private WebRegFragmentSubcomponentImpl(WebRegFragment fragment) {
      }

      @Override
      public void inject(WebRegFragment fragment) {
        injectWebRegFragment(fragment);
      }

      /**
       * Besides the four members every fragment here receives, this fragment also gets credentials
       * storage and settings. Both come fresh from applicationModule on each injection.
       */
      private WebRegFragment injectWebRegFragment(WebRegFragment instance) {
        WebRegFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        WebRegFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        WebRegFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        WebRegFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        // Same per-call lookup as in the activity: nothing here caches the credentials storage
        // between injections.
        WebRegFragment_MembersInjector.injectCredentialsStorage(instance, ApplicationModule_CredentialsStorageFactory.credentialsStorage(applicationModule));
        WebRegFragment_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(applicationModule));
        return instance;
      }
    }

    private final class WebRegFragmentSubcomponentFactory implements WebRegModule_ContributeWebRegFragment.WebRegFragmentSubcomponent.Factory {
      @Override
      public WebRegModule_ContributeWebRegFragment.WebRegFragmentSubcomponent create(WebRegFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new WebRegFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * ResetPasswordFragment subcomponent. It receives only schedulers, view-model factory,
     * analytics and feature toggle.
     */
    private final class ResetPasswordFragmentSubcomponentImpl implements ResetPasswordModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent {
      private ResetPasswordFragmentSubcomponentImpl(ResetPasswordFragment fragment) {
      }

      @Override
      public void inject(ResetPasswordFragment fragment) {
        injectResetPasswordFragment(fragment);
      }

      private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
        ResetPasswordFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ResetPasswordFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ResetPasswordFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ResetPasswordFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        return instance;
      }
    }

    private final class ResetPasswordFragmentSubcomponentFactory implements ResetPasswordModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory {
      @Override
      public ResetPasswordModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent create(ResetPasswordFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ResetPasswordFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * ForgotPasswordRefreshFragment subcomponent. Its member set matches ForgotPasswordFragment,
     * with no credentials or settings.
     */
    private final class ForgotPasswordRefreshFragmentSubcomponentImpl implements ForgotPasswordModule_ContributeForgotPasswordRefreshFragment.ForgotPasswordRefreshFragmentSubcomponent {
      private ForgotPasswordRefreshFragmentSubcomponentImpl(ForgotPasswordRefreshFragment fragment) {
      }

      @Override
      public void inject(ForgotPasswordRefreshFragment fragment) {
        injectForgotPasswordRefreshFragment(fragment);
      }

      private ForgotPasswordRefreshFragment injectForgotPasswordRefreshFragment(
          ForgotPasswordRefreshFragment instance) {
        ForgotPasswordRefreshFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ForgotPasswordRefreshFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ForgotPasswordRefreshFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ForgotPasswordRefreshFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        return instance;
      }
    }

    private final class ForgotPasswordRefreshFragmentSubcomponentFactory implements ForgotPasswordModule_ContributeForgotPasswordRefreshFragment.ForgotPasswordRefreshFragmentSubcomponent.Factory {
      @Override
      public ForgotPasswordModule_ContributeForgotPasswordRefreshFragment.ForgotPasswordRefreshFragmentSubcomponent create(ForgotPasswordRefreshFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ForgotPasswordRefreshFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * ForgotPasswordFragment subcomponent. It receives the four common members only.
     */
    private final class ForgotPasswordFragmentSubcomponentImpl implements ForgotPasswordModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent {
      private ForgotPasswordFragmentSubcomponentImpl(ForgotPasswordFragment fragment) {
      }

      @Override
      public void inject(ForgotPasswordFragment fragment) {
        injectForgotPasswordFragment(fragment);
      }

      private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
        ForgotPasswordFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        ForgotPasswordFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ForgotPasswordFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ForgotPasswordFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        return instance;
      }
    }

    private final class ForgotPasswordFragmentSubcomponentFactory implements ForgotPasswordModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory {
      @Override
      public ForgotPasswordModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent create(ForgotPasswordFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ForgotPasswordFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * PasswordRefreshFragment subcomponent. It is one of the three fragments here that also get
     * credentials storage and settings.
     */
    private final class PasswordRefreshFragmentSubcomponentImpl implements PasswordModule_ContributePasswordRefreshFragment.PasswordRefreshFragmentSubcomponent {
      private PasswordRefreshFragmentSubcomponentImpl(PasswordRefreshFragment fragment) {
      }

      @Override
      public void inject(PasswordRefreshFragment fragment) {
        injectPasswordRefreshFragment(fragment);
      }

      private PasswordRefreshFragment injectPasswordRefreshFragment(PasswordRefreshFragment instance) {
        PasswordRefreshFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        PasswordRefreshFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        PasswordRefreshFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        PasswordRefreshFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        // PasswordRefreshFragment needs credentials storage and settings in addition to the common
        // four, unlike ForgotPasswordRefreshFragment.
        PasswordRefreshFragment_MembersInjector.injectCredentialsStorage(instance, ApplicationModule_CredentialsStorageFactory.credentialsStorage(applicationModule));
        PasswordRefreshFragment_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(applicationModule));
        return instance;
      }
    }

    private final class PasswordRefreshFragmentSubcomponentFactory implements PasswordModule_ContributePasswordRefreshFragment.PasswordRefreshFragmentSubcomponent.Factory {
      @Override
      public PasswordModule_ContributePasswordRefreshFragment.PasswordRefreshFragmentSubcomponent create(PasswordRefreshFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PasswordRefreshFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * PasswordFragment subcomponent. It has the same six members as PasswordRefreshFragment.
     */
    private final class PasswordFragmentSubcomponentImpl implements PasswordModule_ContributePasswordFragment.PasswordFragmentSubcomponent {
      private PasswordFragmentSubcomponentImpl(PasswordFragment fragment) {
      }

      @Override
      public void inject(PasswordFragment fragment) {
        injectPasswordFragment(fragment);
      }

      private PasswordFragment injectPasswordFragment(PasswordFragment instance) {
        PasswordFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        PasswordFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        PasswordFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        PasswordFragment_MembersInjector.injectFeatureToggle(instance, featureToggleImplProvider.get());
        // Like the refresh variant, PasswordFragment takes credentials storage and settings from
        // applicationModule on every injection.
        PasswordFragment_MembersInjector.injectCredentialsStorage(instance, ApplicationModule_CredentialsStorageFactory.credentialsStorage(applicationModule));
        PasswordFragment_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(applicationModule));
        return instance;
      }
    }

    private final class PasswordFragmentSubcomponentFactory implements PasswordModule_ContributePasswordFragment.PasswordFragmentSubcomponent.Factory {
      @Override
      public PasswordModule_ContributePasswordFragment.PasswordFragmentSubcomponent create(PasswordFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PasswordFragmentSubcomponentImpl(fragment);
      }
    }
  }
}
