package me.greenlight.di;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.GreenlightApplication;
import me.greenlight.analytics.GLAnalytics;
import me.greenlight.analytics.di.AnalyticsModule;
import me.greenlight.app.auth.AppPinAuthenticationFragment;
import me.greenlight.app.auth.AppPinAuthenticationFragment_MembersInjector;
import me.greenlight.app.auth.DeviceAuthentication;
import me.greenlight.app.auth.di.AppAuthenticationModule_ContributeAppPasswordAuthenticationFragment;
import me.greenlight.app.auth.di.AppAuthenticationModule_ContributeAppPinAuthenticationFragment;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.featuretoggle.FeatureToggleImpl;
import me.greenlight.app.main.BaseMainFragment_MembersInjector;
import me.greenlight.app.main.CropProfilePictureActivity;
import me.greenlight.app.main.TDOMainActivity;
import me.greenlight.app.main.TDOMainActivity_MembersInjector;
import me.greenlight.app.main.di.MainModuleExt;
import me.greenlight.app.main.di.MainModuleExt_ProvideMainPresenterFactory;
import me.greenlight.app.main.user.auth.change.ChangePasswordFragment;
import me.greenlight.app.main.user.auth.change.ChangePasswordFragment_MembersInjector;
import me.greenlight.app.main.user.auth.change.di.ChangePasswordModule_ContributeChangePasswordFragment;
import me.greenlight.app.profileconfig.ProfileConfig;
import me.greenlight.app.profileconfig.ProfileConfigImpl;
import me.greenlight.app.referral.di.ReferralModule_ContributeInAppReferralFragment;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.config.di.ConfigModule;
import me.greenlight.data.di.ApiModule;
import me.greenlight.data.di.DataModule;
import me.greenlight.data.di.NetworkModule;
import me.greenlight.data.repository.UserRepository;
import me.greenlight.data.repository.UserRepositoryImpl;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeCropProfilePictureActivity$app_productionRelease;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeMainActivity$app_productionRelease;
import me.greenlight.push.GLFirebaseMessagingService;
import me.greenlight.push.GLFirebaseMessagingService_MembersInjector;
import me.greenlight.push.NotificationActionJobIntentService;
import me.greenlight.push.NotificationActionJobIntentService_MembersInjector;
import me.greenlight.service.LogUploadService;
import me.greenlight.service.LogUploadService_MembersInjector;

/**
 * Root component of the application. It keeps the app-wide providers and the two modules still
 * used after construction, and it makes per-service and per-activity subcomponents that inject
 * members into instances created by Android.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept after construction because credentialsStorage and settings are read from it on each
   * injection.
   */
  private final ApplicationModule applicationModule;

  private final GreenlightApplication application;

  /**
   * Providers shared by every subcomponent below. The inner classes read these fields directly, so
   * they must be assigned before any subcomponent injects.
   */
  private Provider<GLAnalytics> analyticsProvider;

  private Provider<DeviceAuthentication> deviceAuthenticationProvider;

  private Provider<FeatureToggleImpl> featureToggleImplProvider;

  private Provider<ProfileConfigImpl> profileConfigImplProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<UserRepositoryImpl> userRepositoryImplProvider;

  /**
   * Collects the required modules and the application instance. Each setter returns the builder
   * for chaining, and build() is called once all required values are set.
   */
  private static final class Builder implements AppComponent.Builder {
    private ApplicationModule applicationModule;

    private ConfigModule configModule;

    private GreenlightApplication application;

    @Override
    public DaggerAppComponent.Builder applicationModule(ApplicationModule module) {
      // Null is rejected when the setter is called, not later in build(). A null module therefore
      // fails at the call site, and the null check in build() only catches a setter that was never
      // called.
      this.applicationModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder configModule(ConfigModule module) {
      this.configModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder application(GreenlightApplication application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Both applicationModule and application must be set before build(). checkBuilderRequirement
      // throws when either is still null, so a component is never built without them.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      // configModule is the only optional module. If the builder was not given one, a default
      // ConfigModule is made here, before the constructor call that needs it.
      if (configModule == null) {
        this.configModule = new ConfigModule();
      }
      Preconditions.checkBuilderRequirement(application, GreenlightApplication.class);
      // AnalyticsModule, DataModule, NetworkModule and ApiModule are always made fresh here and
      // the builder has no setter for them. To swap one, a setter must be added to
      // AppComponent.Builder first.
      return new DaggerAppComponent(configModule, applicationModule, new AnalyticsModule(), new DataModule(), new NetworkModule(), new ApiModule(), application);
    }
  }

  private final class GLFirebaseMessagingServiceSubcomponentFactory implements ServicesModule_ContributeGLFirebaseMessagingService$app_productionRelease.GLFirebaseMessagingServiceSubcomponent.Factory {
    @Override
    public ServicesModule_ContributeGLFirebaseMessagingService$app_productionRelease.GLFirebaseMessagingServiceSubcomponent create(GLFirebaseMessagingService service) {
      // A null service is rejected here, so the subcomponent is never created for a missing
      // instance.
      Preconditions.checkNotNull(service);
      return new GLFirebaseMessagingServiceSubcomponentImpl(service);
    }
  }

  private final class NotificationActionJobIntentServiceSubcomponentFactory implements ServicesModule_ContributeFundingRequestActionIntentService$app_productionRelease.NotificationActionJobIntentServiceSubcomponent.Factory {
    @Override
    public ServicesModule_ContributeFundingRequestActionIntentService$app_productionRelease.NotificationActionJobIntentServiceSubcomponent create(NotificationActionJobIntentService service) {
      Preconditions.checkNotNull(service);
      return new NotificationActionJobIntentServiceSubcomponentImpl(service);
    }
  }

  /**
   * Field injection for LogUploadService. The service is made by Android, so its members are set
   * after creation and not through a constructor.
   */
  private final class LogUploadServiceSubcomponentImpl implements ServicesModule_ContributeLogUploadService$app_productionRelease.LogUploadServiceSubcomponent {
    private LogUploadServiceSubcomponentImpl(LogUploadService service) {
    }

    @Override
    public void inject(LogUploadService service) {
      injectLogUploadService(service);
    }

    private LogUploadService injectLogUploadService(LogUploadService instance) {
      // get() is called at injection time, once per member. Whether services, activities and
      // fragments share one instance depends on how these provider fields were bound, not on this
      // call.
      LogUploadService_MembersInjector.injectSchedulersProvider(instance, (SchedulersProvider) schedulersProvider.get());
      // The provider is typed to UserRepositoryImpl, but the member takes the UserRepository
      // interface. The cast widens the type so the member stays tied to the interface and not the
      // implementation.
      LogUploadService_MembersInjector.injectUserRepository(instance, (UserRepository) userRepositoryImplProvider.get());
      LogUploadService_MembersInjector.injectAnalytics(instance, (GLAnalytics) analyticsProvider.get());
      return instance;
    }
  }

  private final class LogUploadServiceSubcomponentFactory implements ServicesModule_ContributeLogUploadService$app_productionRelease.LogUploadServiceSubcomponent.Factory {
    @Override
    public ServicesModule_ContributeLogUploadService$app_productionRelease.LogUploadServiceSubcomponent create(LogUploadService service) {
      Preconditions.checkNotNull(service);
      return new LogUploadServiceSubcomponentImpl(service);
    }
  }

  /**
   * Sets repositories, schedulers, credentials storage and analytics on the notification action
   * service. The repository getters are called fresh on each injection.
   */
  private final class NotificationActionJobIntentServiceSubcomponentImpl implements ServicesModule_ContributeFundingRequestActionIntentService$app_productionRelease.NotificationActionJobIntentServiceSubcomponent {
    private NotificationActionJobIntentServiceSubcomponentImpl(NotificationActionJobIntentService service) {
    }

    @Override
    public void inject(NotificationActionJobIntentService service) {
      injectNotificationActionJobIntentService(service);
    }

    private NotificationActionJobIntentService injectNotificationActionJobIntentService(NotificationActionJobIntentService instance) {
      NotificationActionJobIntentService_MembersInjector.injectFundingRepository(instance, getFundingRepositoryImpl());
      NotificationActionJobIntentService_MembersInjector.injectRulesRepository(instance, getRulesRepositoryImpl());
      NotificationActionJobIntentService_MembersInjector.injectMoveFundsRepository(instance, getMoveFundsRepositoryImpl());
      NotificationActionJobIntentService_MembersInjector.injectUserRepository(instance, (UserRepository) userRepositoryImplProvider.get());
      NotificationActionJobIntentService_MembersInjector.injectSavingsRepository(instance, getSavingsRepositoryImpl());
      NotificationActionJobIntentService_MembersInjector.injectSchedulersProvider(instance, (SchedulersProvider) schedulersProvider.get());
      NotificationActionJobIntentService_MembersInjector.injectCredentialsStorage(instance, ApplicationModule_CredentialsStorageFactory.credentialsStorage(applicationModule));
      NotificationActionJobIntentService_MembersInjector.injectAnalytics(instance, (GLAnalytics) analyticsProvider.get());
      return instance;
    }
  }

  /**
   * Sets credentials storage, feature toggle and analytics on the messaging service after Android
   * creates it.
   */
  private final class GLFirebaseMessagingServiceSubcomponentImpl implements ServicesModule_ContributeGLFirebaseMessagingService$app_productionRelease.GLFirebaseMessagingServiceSubcomponent {
    private GLFirebaseMessagingServiceSubcomponentImpl(GLFirebaseMessagingService service) {
    }

    @Override
    public void inject(GLFirebaseMessagingService service) {
      injectGLFirebaseMessagingService(service);
    }

    private GLFirebaseMessagingService injectGLFirebaseMessagingService(GLFirebaseMessagingService instance) {
      GLFirebaseMessagingService_MembersInjector.injectCredentials(instance, ApplicationModule_CredentialsStorageFactory.credentialsStorage(applicationModule));
      GLFirebaseMessagingService_MembersInjector.injectFeatureToggle(instance, (FeatureToggle) featureToggleImplProvider.get());
      GLFirebaseMessagingService_MembersInjector.injectAnalytics(instance, (GLAnalytics) analyticsProvider.get());
      return instance;
    }
  }

  private final class CropProfilePictureActivitySubcomponentFactory implements ActivityDICompatModule_ContributeCropProfilePictureActivity$app_productionRelease.CropProfilePictureActivitySubcomponent.Factory {
    @Override
    public ActivityDICompatModule_ContributeCropProfilePictureActivity$app_productionRelease.CropProfilePictureActivitySubcomponent create(CropProfilePictureActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CropProfilePictureActivitySubcomponentImpl(activity);
    }
  }

  private final class TDOMainActivitySubcomponentFactory implements ActivityDICompatModule_ContributeMainActivity$app_productionRelease.TDOMainActivitySubcomponent.Factory {
    @Override
    public ActivityDICompatModule_ContributeMainActivity$app_productionRelease.TDOMainActivitySubcomponent create(TDOMainActivity activity) {
      Preconditions.checkNotNull(activity);
      // Each TDOMainActivity gets its own MainModuleExt through this factory. Two open activities
      // have two module instances and never share state held in that module.
      return new TDOMainActivitySubcomponentImpl(new MainModuleExt(), activity);
    }
  }

  private final class TDOMainActivitySubcomponentImpl implements ActivityDICompatModule_ContributeMainActivity$app_productionRelease.TDOMainActivitySubcomponent {
    private final MainModuleExt mainModuleExt;

    private TDOMainActivitySubcomponentImpl(MainModuleExt mainModuleExt, TDOMainActivity activity) {
      this.mainModuleExt = mainModuleExt;
    }

    @Override
    public void inject(TDOMainActivity activity) {
      injectTDOMainActivity(activity);
    }

    /**
     * Sets ten members on the activity. The fragment injector comes first, so fragments attached
     * later can find their subcomponent factories.
     */
    private TDOMainActivity injectTDOMainActivity(TDOMainActivity instance) {
      TDOMainActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      TDOMainActivity_MembersInjector.injectAnalytics(instance, (GLAnalytics) analyticsProvider.get());
      // credentialsStorage and settings are read from applicationModule on each injection, not
      // through a cached provider. Whether every caller gets the same object depends only on what
      // ApplicationModule returns.
      TDOMainActivity_MembersInjector.injectCredentialsStorage(instance, ApplicationModule_CredentialsStorageFactory.credentialsStorage(applicationModule));
      TDOMainActivity_MembersInjector.injectSchedulers(instance, (SchedulersProvider) schedulersProvider.get());
      TDOMainActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      TDOMainActivity_MembersInjector.injectSettings(instance, ApplicationModule_SettingsFactory.settings(applicationModule));
      TDOMainActivity_MembersInjector.injectFeatureToggle(instance, (FeatureToggle) featureToggleImplProvider.get());
      TDOMainActivity_MembersInjector.injectProfileConfig(instance, (ProfileConfig) profileConfigImplProvider.get());
      TDOMainActivity_MembersInjector.injectDeviceAuthentication(instance, (DeviceAuthentication) deviceAuthenticationProvider.get());
      // The main presenter is asked of mainModuleExt on every injection, with no provider between.
      // Injecting the same activity twice calls provideMainPresenter twice.
      TDOMainActivity_MembersInjector.injectMainPresenter(instance, MainModuleExt_ProvideMainPresenterFactory.provideMainPresenter(mainModuleExt));
      return instance;
    }

    /**
     * The fragment subcomponents are nested in the activity subcomponent. They can use its
     * bindings, such as mainModuleExt, and this component's providers, so these fragments are
     * injected through the TDOMainActivity subcomponent.
     */
    private final class AAM_CAPAF_AppPasswordAuthenticationFragmentSubcomponentImpl implements AppAuthenticationModule_ContributeAppPasswordAuthenticationFragment.AppPasswordAuthenticationFragmentSubcomponent {
      private AAM_CAPAF_AppPasswordAuthenticationFragmentSubcomponentImpl(me.greenlight.app.auth.AppPasswordAuthenticationFragment fragment) {
      }

      @Override
      public void inject(me.greenlight.app.auth.AppPasswordAuthenticationFragment fragment) {
        injectAppPasswordAuthenticationFragment(fragment);
      }

      private me.greenlight.app.auth.AppPasswordAuthenticationFragment injectAppPasswordAuthenticationFragment(me.greenlight.app.auth.AppPasswordAuthenticationFragment instance) {
        // BaseMainFragment's configs are set before the subclass's own members. A subclass member
        // that reads configs when it is set will then find them present.
        BaseMainFragment_MembersInjector.injectConfigs(instance, getMapOfClassOfAndApplicationConfig());
        me.greenlight.app.auth.AppPasswordAuthenticationFragment_MembersInjector.injectSchedulers(instance, (SchedulersProvider) schedulersProvider.get());
        me.greenlight.app.auth.AppPasswordAuthenticationFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        me.greenlight.app.auth.AppPasswordAuthenticationFragment_MembersInjector.injectAnalytics(instance, (GLAnalytics) analyticsProvider.get());
        me.greenlight.app.auth.AppPasswordAuthenticationFragment_MembersInjector.injectFeatureToggle(instance, (FeatureToggle) featureToggleImplProvider.get());
        me.greenlight.app.auth.AppPasswordAuthenticationFragment_MembersInjector.injectDeviceAuthentication(instance, (DeviceAuthentication) deviceAuthenticationProvider.get());
        return instance;
      }
    }

    private final class AAM_CAPAF_AppPasswordAuthenticationFragmentSubcomponentFactory implements AppAuthenticationModule_ContributeAppPasswordAuthenticationFragment.AppPasswordAuthenticationFragmentSubcomponent.Factory {
      @Override
      public AppAuthenticationModule_ContributeAppPasswordAuthenticationFragment.AppPasswordAuthenticationFragmentSubcomponent create(me.greenlight.app.auth.AppPasswordAuthenticationFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AAM_CAPAF_AppPasswordAuthenticationFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AppPinAuthenticationFragmentSubcomponentImpl implements AppAuthenticationModule_ContributeAppPinAuthenticationFragment.AppPinAuthenticationFragmentSubcomponent {
      private AppPinAuthenticationFragmentSubcomponentImpl(AppPinAuthenticationFragment fragment) {
      }

      @Override
      public void inject(AppPinAuthenticationFragment fragment) {
        injectAppPinAuthenticationFragment(fragment);
      }

      private AppPinAuthenticationFragment injectAppPinAuthenticationFragment(AppPinAuthenticationFragment instance) {
        // Superclass member first, as in the password fragment, so configs are set before the pin
        // fragment's own members.
        BaseMainFragment_MembersInjector.injectConfigs(instance, getMapOfClassOfAndApplicationConfig());
        AppPinAuthenticationFragment_MembersInjector.injectSchedulers(instance, (SchedulersProvider) schedulersProvider.get());
        AppPinAuthenticationFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        AppPinAuthenticationFragment_MembersInjector.injectAnalytics(instance, (GLAnalytics) analyticsProvider.get());
        AppPinAuthenticationFragment_MembersInjector.injectFeatureToggle(instance, (FeatureToggle) featureToggleImplProvider.get());
        AppPinAuthenticationFragment_MembersInjector.injectDeviceAuthentication(instance, (DeviceAuthentication) deviceAuthenticationProvider.get());
        return instance;
      }
    }

    private final class AppPinAuthenticationFragmentSubcomponentFactory implements AppAuthenticationModule_ContributeAppPinAuthenticationFragment.AppPinAuthenticationFragmentSubcomponent.Factory {
      @Override
      public AppAuthenticationModule_ContributeAppPinAuthenticationFragment.AppPinAuthenticationFragmentSubcomponent create(AppPinAuthenticationFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AppPinAuthenticationFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ChangePasswordFragmentSubcomponentImpl implements ChangePasswordModule_ContributeChangePasswordFragment.ChangePasswordFragmentSubcomponent {
      private ChangePasswordFragmentSubcomponentImpl(ChangePasswordFragment fragment) {
      }

      @Override
      public void inject(ChangePasswordFragment fragment) {
        injectChangePasswordFragment(fragment);
      }

      private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
        // Superclass member first here as well, so configs are set before ChangePasswordFragment's
        // own members.
        BaseMainFragment_MembersInjector.injectConfigs(instance, getMapOfClassOfAndApplicationConfig());
        ChangePasswordFragment_MembersInjector.injectSchedulers(instance, (SchedulersProvider) schedulersProvider.get());
        ChangePasswordFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ChangePasswordFragment_MembersInjector.injectAnalytics(instance, (GLAnalytics) analyticsProvider.get());
        return instance;
      }
    }

    private final class ChangePasswordFragmentSubcomponentFactory implements ChangePasswordModule_ContributeChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory {
      @Override
      public ChangePasswordModule_ContributeChangePasswordFragment.ChangePasswordFragmentSubcomponent create(ChangePasswordFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ChangePasswordFragmentSubcomponentImpl(fragment);
      }
    }

    private final class RM_CIARF_InAppReferralFragmentSubcomponentImpl implements ReferralModule_ContributeInAppReferralFragment.InAppReferralFragmentSubcomponent {
      private RM_CIARF_InAppReferralFragmentSubcomponentImpl(me.greenlight.app.referral.InAppReferralFragment fragment) {
      }

      @Override
      public void inject(me.greenlight.app.referral.InAppReferralFragment fragment) {
        injectInAppReferralFragment(fragment);
      }

      /**
       * Unlike the three auth and password fragments above, nothing is set here through
       * BaseMainFragment_MembersInjector.
       */
      private me.greenlight.app.referral.InAppReferralFragment injectInAppReferralFragment(me.greenlight.app.referral.InAppReferralFragment instance) {
        me.greenlight.app.referral.InAppReferralFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        me.greenlight.app.referral.InAppReferralFragment_MembersInjector.injectAnalytics(instance, (GLAnalytics) analyticsProvider.get());
        me.greenlight.app.referral.InAppReferralFragment_MembersInjector.injectUserRepository(instance, (UserRepository) userRepositoryImplProvider.get());
        me.greenlight.app.referral.InAppReferralFragment_MembersInjector.injectDeeplinkRepository(instance, getDeeplinkRepositoryImpl());
        return instance;
      }
    }

    private final class RM_CIARF_InAppReferralFragmentSubcomponentFactory implements ReferralModule_ContributeInAppReferralFragment.InAppReferralFragmentSubcomponent.Factory {
      @Override
      public ReferralModule_ContributeInAppReferralFragment.InAppReferralFragmentSubcomponent create(me.greenlight.app.referral.InAppReferralFragment fragment) {
        // A null fragment is rejected before a subcomponent is created for it.
        Preconditions.checkNotNull(fragment);
        return new RM_CIARF_InAppReferralFragmentSubcomponentImpl(fragment);
      }
    }
  }

  private final class CropProfilePictureActivitySubcomponentImpl implements ActivityDICompatModule_ContributeCropProfilePictureActivity$app_productionRelease.CropProfilePictureActivitySubcomponent {
    private CropProfilePictureActivitySubcomponentImpl(CropProfilePictureActivity activity) {
    }

    @Override
    public void inject(CropProfilePictureActivity activity) {
    }
  }
}
