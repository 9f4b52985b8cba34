package me.greenlight.di;

import android.content.Context;
import com.google.gson.GsonBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.SetFactory;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Provider;
import javax.net.ssl.HostnameVerifier;

import me.greenlight.GreenlightApplication;
import me.greenlight.analytics.GLAnalytics;
import me.greenlight.analytics.di.AnalyticsModule;
import me.greenlight.analytics.di.AnalyticsModule_ProvideAppsFlyerReporterFactory;
import me.greenlight.analytics.di.AnalyticsModule_ProvideFacebookReporterFactory;
import me.greenlight.analytics.di.AnalyticsModule_ProvideFirebaseReporterFactory;
import me.greenlight.analytics.di.AnalyticsModule_ProvideIterableReporterFactory;
import me.greenlight.analytics.di.AnalyticsModule_ProvideMixpanelReporterFactory;
import me.greenlight.analytics.di.AnalyticsModule_ProvideSegmentReporterFactory;
import me.greenlight.analytics.di.AnalyticsModule_ProvideSentryReporterFactory;
import me.greenlight.analytics.di.AnalyticsModule_ProvideTimberReporterFactory;
import me.greenlight.analytics.di.AnalyticsModule_ProvideZendeskReporterFactory;
import me.greenlight.api.interceptors.UserAgentInterceptor;
import me.greenlight.api.next.data.api.AuthService;
import me.greenlight.api.next.data.api.v1.AuthApi;
import me.greenlight.api.next.data.api.v1.CardApi;
import me.greenlight.api.next.data.api.v1.ChoresApi;
import me.greenlight.api.next.data.api.v1.FeatureToggleApi;
import me.greenlight.api.next.data.api.v1.FundingApi;
import me.greenlight.api.next.data.api.v1.GiftApi;
import me.greenlight.api.next.data.api.v2.DeeplinkApi;
import me.greenlight.app.auth.DeviceAuthentication;
import me.greenlight.app.featuretoggle.FeatureToggleImpl;
import me.greenlight.app.featuretoggle.FeatureToggleImpl_Factory;
import me.greenlight.app.profileconfig.ProfileConfigImpl;
import me.greenlight.app.profileconfig.ProfileConfigImpl_Factory;
import me.greenlight.config.ApplicationConfig;
import me.greenlight.config.di.ConfigModule;
import me.greenlight.config.di.ConfigModule_ProvideAndroidThreeTenConfigFactory;
import me.greenlight.config.di.ConfigModule_ProvideFacebookConfigFactory;
import me.greenlight.config.di.ConfigModule_ProvideFirebaseMessagingConfigFactory;
import me.greenlight.config.di.ConfigModule_ProvideFontSupportConfigFactory;
import me.greenlight.config.di.ConfigModule_ProvideInstallationConfigFactory;
import me.greenlight.config.di.ConfigModule_ProvideIterableSdkConfigFactory;
import me.greenlight.config.di.ConfigModule_ProvideMixpanelConfigFactory;
import me.greenlight.config.di.ConfigModule_ProvideMultiDexConfigFactory;
import me.greenlight.config.di.ConfigModule_ProvideNewRelicConfigFactory;
import me.greenlight.config.di.ConfigModule_ProvidePicassoConfigFactory;
import me.greenlight.config.di.ConfigModule_ProvidePremisoConfigFactory;
import me.greenlight.config.di.ConfigModule_ProvideRxJavaConfigFactory;
import me.greenlight.config.di.ConfigModule_ProvideSegmentConfigFactory;
import me.greenlight.config.di.ConfigModule_ProvideStrictModeConfigFactory;
import me.greenlight.config.di.ConfigModule_ProvideTimberConfigFactory;
import me.greenlight.data.auth.CredentialsStorage;
import me.greenlight.data.di.ApiModule;
import me.greenlight.data.di.ApiModule_ProvideAuthApiFactory;
import me.greenlight.data.di.ApiModule_ProvideBranchApiFactory;
import me.greenlight.data.di.ApiModule_ProvideCardApiFactory;
import me.greenlight.data.di.ApiModule_ProvideChoresApiFactory;
import me.greenlight.data.di.ApiModule_ProvideFeatureToggleApiFactory;
import me.greenlight.data.di.ApiModule_ProvideFundingApiFactory;
import me.greenlight.data.di.ApiModule_ProvideGiftApiFactory;
import me.greenlight.data.di.ApiModule_ProvideMoveFundsApiFactory;
import me.greenlight.data.di.ApiModule_ProvideOfflineChoresApiFactory;
import me.greenlight.data.di.ApiModule_ProvideOfflineRulesApiFactory;
import me.greenlight.data.di.ApiModule_ProvideOfflineUserApiFactory;
import me.greenlight.data.di.ApiModule_ProvideRegistrationApiFactory;
import me.greenlight.data.di.ApiModule_ProvideRewardsApiFactory;
import me.greenlight.data.di.ApiModule_ProvideRulesApiFactory;
import me.greenlight.data.di.ApiModule_ProvideSavingsApiFactory;
import me.greenlight.data.di.ApiModule_ProvideUserApiFactory;
import me.greenlight.data.di.DataModule;
import me.greenlight.data.di.DataModule_ProvideAuthServiceFactory;
import me.greenlight.data.di.DataModule_ProvideCachedRetrofitBuilderFactory;
import me.greenlight.data.di.DataModule_ProvideGsonConverterFactoryFactory;
import me.greenlight.data.di.DataModule_ProvideGsonFactory;
import me.greenlight.data.di.DataModule_ProvideRetrofitBuilderFactory;
import me.greenlight.data.di.DataModule_ProvideRxJava2CallAdapterFactoryFactory;
import me.greenlight.data.di.DataModule_ProvideScalarsConverterFactoryFactory;
import me.greenlight.data.di.NetworkModule;
import me.greenlight.data.di.NetworkModule_ProvideCertificatePinnerFactory;
import me.greenlight.data.di.NetworkModule_ProvideConnectionSpecsFactory;
import me.greenlight.data.di.NetworkModule_ProvideGreenlightHostnameVerifierFactory;
import me.greenlight.data.di.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import me.greenlight.data.di.NetworkModule_ProvideJWTAuthenticatorFactory;
import me.greenlight.data.di.NetworkModule_ProvideJWTInterceptorFactory;
import me.greenlight.data.di.NetworkModule_ProvideLocalDatetimeRequestInterceptorFactory;
import me.greenlight.data.di.NetworkModule_ProvideOfflineOkHttpClientFactory;
import me.greenlight.data.di.NetworkModule_ProvideTLSSocketFactoryFactory;
import me.greenlight.data.di.NetworkModule_ProvideUserAgentInterceptorFactory;
import me.greenlight.data.di.NetworkModule_ProvideXRequestIdInterceptorFactory;
import me.greenlight.data.di.NetworkModule_ProvidesDispatcherFactory;
import me.greenlight.data.di.NetworkModule_ProvidesOkHttpClientFactory;
import me.greenlight.data.network.JWTAuthenticator;
import me.greenlight.data.network.LocalDatetimeRequestInterceptor;
import me.greenlight.data.network.XRequestIdInterceptor;
import me.greenlight.data.repository.AuthRepositoryImpl;
import me.greenlight.data.repository.AuthRepositoryImpl_Factory;
import me.greenlight.data.repository.CardRepositoryImpl;
import me.greenlight.data.repository.CardRepositoryImpl_Factory;
import me.greenlight.data.repository.ChoreRepositoryImpl;
import me.greenlight.data.repository.ChoreRepositoryImpl_Factory;
import me.greenlight.data.repository.DeeplinkRepositoryImpl;
import me.greenlight.data.repository.DeeplinkRepositoryImpl_Factory;
import me.greenlight.data.repository.FundingRepositoryImpl;
import me.greenlight.data.repository.FundingRepositoryImpl_Factory;
import me.greenlight.data.repository.GiftRepositoryImpl;
import me.greenlight.data.repository.GiftRepositoryImpl_Factory;
import me.greenlight.data.repository.RewardsRepositoryImpl_Factory;
import me.greenlight.data.repository.RulesRepositoryImpl_Factory;
import me.greenlight.data.repository.SavingsRepositoryImpl_Factory;
import me.greenlight.data.repository.UserRepositoryImpl_Factory;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeContactsActivity$app_productionRelease;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeCropProfilePictureActivity$app_productionRelease;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeHowReferralsWorkActivity$app_productionRelease;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeMainActivity$app_productionRelease;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeWelcomeActivity$app_productionRelease;
import me.greenlight.di.compat.FragmentDICompatModule_ContributeAddPlaidRegFragment;
import me.greenlight.di.compat.FragmentDICompatModule_ContributeDebitCardFundingFragment;
import me.greenlight.di.compat.FragmentDICompatModule_ContributeValidateDebitFragment;
import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Application-wide object graph behind AppComponent. Every Provider field is assigned once, in
 * initialize, and is then only read. A field wrapped in DoubleCheck gives one shared instance for
 * the life of this component. A bare factory field calls its module method or constructor again on
 * every get().
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<FragmentDICompatModule_ContributeAddPlaidRegFragment.AddPlaidRegFragmentSubcomponent.Factory> addPlaidRegFragmentSubcomponentFactoryProvider;
    private Provider<GLAnalytics> analyticsProvider;
    private Provider<String> apiBaseUrlProvider;
    private Provider<AuthRepositoryImpl> authRepositoryImplProvider;
    private Provider<String> authUrlProvider;
    private Provider<CardRepositoryImpl> cardRepositoryImplProvider;
    private Provider<ChoreRepositoryImpl> choreRepositoryImplProvider;
    private Provider<ActivityDICompatModule_ContributeContactsActivity$app_productionRelease.ContactsActivitySubcomponent.Factory> contactsActivitySubcomponentFactoryProvider;
    private Provider<Context> contextProvider;
    private Provider<CredentialsStorage> credentialsStorageProvider;
    private Provider<ActivityDICompatModule_ContributeCropProfilePictureActivity$app_productionRelease.CropProfilePictureActivitySubcomponent.Factory> cropProfilePictureActivitySubcomponentFactoryProvider;
    private Provider<FragmentDICompatModule_ContributeDebitCardFundingFragment.DebitCardFundingFragmentSubcomponent.Factory> debitCardFundingFragmentSubcomponentFactoryProvider;
    private Provider<DeeplinkRepositoryImpl> deeplinkRepositoryImplProvider;
    private Provider<DeviceAuthentication> deviceAuthenticationProvider;
    private Provider<String> deviceUUIDProvider;
    private Provider<FeatureToggleImpl> featureToggleImplProvider;
    private Provider<FundingRepositoryImpl> fundingRepositoryImplProvider;
    private Provider<ServicesModule_ContributeGLFirebaseMessagingService$app_productionRelease.GLFirebaseMessagingServiceSubcomponent.Factory> gLFirebaseMessagingServiceSubcomponentFactoryProvider;
    private Provider<GiftRepositoryImpl> giftRepositoryImplProvider;
    private Provider<ActivityDICompatModule_ContributeHowReferralsWorkActivity$app_productionRelease.HowReferralsWorkActivitySubcomponent.Factory> howReferralsWorkActivitySubcomponentFactoryProvider;
    private Provider<ServicesModule_ContributeLogUploadService$app_productionRelease.LogUploadServiceSubcomponent.Factory> logUploadServiceSubcomponentFactoryProvider;
    /**
     * Keyed by class so a consumer can look up or iterate the entries. The values come from the
     * wrapped providers at the moment the map is requested.
     */
    private Provider<Map<Class<?>, CallAdapter.Factory>> mapOfClassOfAndCallAdapterFactoryProvider;
    private Provider<Map<Class<?>, Converter.Factory>> mapOfClassOfAndConverterFactoryProvider;
    private Provider<Map<Class<?>, Interceptor>> mapOfClassOfAndInterceptorProvider;
    private Provider<ServicesModule_ContributeFundingRequestActionIntentService$app_productionRelease.NotificationActionJobIntentServiceSubcomponent.Factory> notificationActionJobIntentServiceSubcomponentFactoryProvider;
    private Provider<ProfileConfigImpl> profileConfigImplProvider;
    private Provider<ApplicationConfig> provideAndroidThreeTenConfigProvider;
    private Provider<GLAnalytics.Reporter> provideAppsFlyerReporterProvider;
    private Provider<AuthApi> provideAuthApiProvider;
    private Provider<AuthService> provideAuthServiceProvider;
    private Provider<DeeplinkApi> provideBranchApiProvider;
    private Provider<Cache> provideCacheProvider;
    private Provider<Retrofit.Builder> provideCachedRetrofitBuilderProvider;
    private Provider<CardApi> provideCardApiProvider;
    private Provider<CertificatePinner> provideCertificatePinnerProvider;
    private Provider<ChoresApi> provideChoresApiProvider;
    /**
     * An ArrayList rather than a List, to match the type the connection-specs binding declares.
     * The OkHttp client provider depends on exactly this type.
     */
    private Provider<ArrayList<ConnectionSpec>> provideConnectionSpecsProvider;
    private Provider<ApplicationConfig> provideFacebookConfigProvider;
    private Provider<GLAnalytics.Reporter> provideFacebookReporterProvider;
    private Provider<FeatureToggleApi> provideFeatureToggleApiProvider;
    private Provider<ApplicationConfig> provideFirebaseMessagingConfigProvider;
    private Provider<GLAnalytics.Reporter> provideFirebaseReporterProvider;
    private Provider<ApplicationConfig> provideFontSupportConfigProvider;
    private Provider<FundingApi> provideFundingApiProvider;
    private Provider<GiftApi> provideGiftApiProvider;
    private Provider<HostnameVerifier> provideGreenlightHostnameVerifierProvider;
    private Provider<Converter.Factory> provideGsonConverterFactoryProvider;
    private Provider<GsonBuilder> provideGsonProvider;
    private Provider<Interceptor> provideHttpLoggingInterceptorProvider;
    private Provider<ApplicationConfig> provideInstallationConfigProvider;
    private Provider<GLAnalytics.Reporter> provideIterableReporterProvider;
    private Provider<ApplicationConfig> provideIterableSdkConfigProvider;

    // Wires up the providers for the config, analytics, network, data and API bindings.
    @SuppressWarnings("unchecked")
    private void initialize(final ConfigModule configModuleParam,
        final ApplicationModule applicationModuleParam, final AnalyticsModule analyticsModuleParam,
        final DataModule dataModuleParam, final NetworkModule networkModuleParam,
        final ApiModule apiModuleParam, final GreenlightApplication applicationParam) {
      // Each subcomponent-factory provider returns a new factory object on every get(), with no
      // caching. The factories hold no state of their own shown here, so a fresh one per activity,
      // fragment or service injection is enough. Anonymous Provider classes let the inner factory
      // classes be created lazily, only when that component is first injected.
      this.logUploadServiceSubcomponentFactoryProvider = new Provider<ServicesModule_ContributeLogUploadService$app_productionRelease.LogUploadServiceSubcomponent.Factory>() {
        @Override
        public ServicesModule_ContributeLogUploadService$app_productionRelease.LogUploadServiceSubcomponent.Factory get() {
          return new LogUploadServiceSubcomponentFactory();
        }
      };
      this.notificationActionJobIntentServiceSubcomponentFactoryProvider = new Provider<ServicesModule_ContributeFundingRequestActionIntentService$app_productionRelease.NotificationActionJobIntentServiceSubcomponent.Factory>() {
        @Override
        public ServicesModule_ContributeFundingRequestActionIntentService$app_productionRelease.NotificationActionJobIntentServiceSubcomponent.Factory get() {
          return new NotificationActionJobIntentServiceSubcomponentFactory();
        }
      };
      this.gLFirebaseMessagingServiceSubcomponentFactoryProvider = new Provider<ServicesModule_ContributeGLFirebaseMessagingService$app_productionRelease.GLFirebaseMessagingServiceSubcomponent.Factory>() {
        @Override
        public ServicesModule_ContributeGLFirebaseMessagingService$app_productionRelease.GLFirebaseMessagingServiceSubcomponent.Factory get() {
          return new GLFirebaseMessagingServiceSubcomponentFactory();
        }
      };
      this.cropProfilePictureActivitySubcomponentFactoryProvider = new Provider<ActivityDICompatModule_ContributeCropProfilePictureActivity$app_productionRelease.CropProfilePictureActivitySubcomponent.Factory>() {
        @Override
        public ActivityDICompatModule_ContributeCropProfilePictureActivity$app_productionRelease.CropProfilePictureActivitySubcomponent.Factory get() {
          return new CropProfilePictureActivitySubcomponentFactory();
        }
      };
      // The field and factory names say TDOMain while the module method is ContributeMainActivity.
      // Both names must stay paired with the same subcomponent.
      this.tDOMainActivitySubcomponentFactoryProvider = new Provider<ActivityDICompatModule_ContributeMainActivity$app_productionRelease.TDOMainActivitySubcomponent.Factory>() {
        @Override
        public ActivityDICompatModule_ContributeMainActivity$app_productionRelease.TDOMainActivitySubcomponent.Factory get() {
          return new TDOMainActivitySubcomponentFactory();
        }
      };
      this.welcomeActivitySubcomponentFactoryProvider = new Provider<ActivityDICompatModule_ContributeWelcomeActivity$app_productionRelease.WelcomeActivitySubcomponent.Factory>() {
        @Override
        public ActivityDICompatModule_ContributeWelcomeActivity$app_productionRelease.WelcomeActivitySubcomponent.Factory get() {
          return new WelcomeActivitySubcomponentFactory();
        }
      };
      this.contactsActivitySubcomponentFactoryProvider = new Provider<ActivityDICompatModule_ContributeContactsActivity$app_productionRelease.ContactsActivitySubcomponent.Factory>() {
        @Override
        public ActivityDICompatModule_ContributeContactsActivity$app_productionRelease.ContactsActivitySubcomponent.Factory get() {
          return new ContactsActivitySubcomponentFactory();
        }
      };
      this.refreshActivitySubcomponentFactoryProvider = new Provider<ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease.RefreshActivitySubcomponent.Factory>() {
        @Override
        public ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease.RefreshActivitySubcomponent.Factory get() {
          return new RefreshActivitySubcomponentFactory();
        }
      };
      this.howReferralsWorkActivitySubcomponentFactoryProvider = new Provider<ActivityDICompatModule_ContributeHowReferralsWorkActivity$app_productionRelease.HowReferralsWorkActivitySubcomponent.Factory>() {
        @Override
        public ActivityDICompatModule_ContributeHowReferralsWorkActivity$app_productionRelease.HowReferralsWorkActivitySubcomponent.Factory get() {
          return new HowReferralsWorkActivitySubcomponentFactory();
        }
      };
      // Fragment subcomponent factories follow the same pattern as the activity and service ones
      // above. A new factory is made per get().
      this.debitCardFundingFragmentSubcomponentFactoryProvider = new Provider<FragmentDICompatModule_ContributeDebitCardFundingFragment.DebitCardFundingFragmentSubcomponent.Factory>() {
        @Override
        public FragmentDICompatModule_ContributeDebitCardFundingFragment.DebitCardFundingFragmentSubcomponent.Factory get(
            ) {
          return new DebitCardFundingFragmentSubcomponentFactory();
        }
      };
      this.addPlaidRegFragmentSubcomponentFactoryProvider = new Provider<FragmentDICompatModule_ContributeAddPlaidRegFragment.AddPlaidRegFragmentSubcomponent.Factory>() {
        @Override
        public FragmentDICompatModule_ContributeAddPlaidRegFragment.AddPlaidRegFragmentSubcomponent.Factory get(
            ) {
          return new AddPlaidRegFragmentSubcomponentFactory();
        }
      };
      this.validateDebitFragmentSubcomponentFactoryProvider = new Provider<FragmentDICompatModule_ContributeValidateDebitFragment.ValidateDebitFragmentSubcomponent.Factory>() {
        @Override
        public FragmentDICompatModule_ContributeValidateDebitFragment.ValidateDebitFragmentSubcomponent.Factory get(
            ) {
          return new ValidateDebitFragmentSubcomponentFactory();
        }
      };
      // DoubleCheck.provider memoizes. The first get() runs the module method, and every later
      // get() returns that same ApplicationConfig, guarded by double-checked locking for
      // concurrent callers. Each config entry is therefore built at most once per component, and
      // only if something asks for it.
      this.provideAndroidThreeTenConfigProvider = DoubleCheck.provider(ConfigModule_ProvideAndroidThreeTenConfigFactory.create(configModuleParam));
      this.provideFacebookConfigProvider = DoubleCheck.provider(ConfigModule_ProvideFacebookConfigFactory.create(configModuleParam));
      this.provideFirebaseMessagingConfigProvider = DoubleCheck.provider(ConfigModule_ProvideFirebaseMessagingConfigFactory.create(configModuleParam));
      this.provideFontSupportConfigProvider = DoubleCheck.provider(ConfigModule_ProvideFontSupportConfigFactory.create(configModuleParam));
      this.provideInstallationConfigProvider = DoubleCheck.provider(ConfigModule_ProvideInstallationConfigFactory.create(configModuleParam));
      this.provideMixpanelConfigProvider = DoubleCheck.provider(ConfigModule_ProvideMixpanelConfigFactory.create(configModuleParam));
      this.provideMultiDexConfigProvider = DoubleCheck.provider(ConfigModule_ProvideMultiDexConfigFactory.create(configModuleParam));
      this.provideNewRelicConfigProvider = DoubleCheck.provider(ConfigModule_ProvideNewRelicConfigFactory.create(configModuleParam));
      this.providePicassoConfigProvider = DoubleCheck.provider(ConfigModule_ProvidePicassoConfigFactory.create(configModuleParam));
      this.providePremisoConfigProvider = DoubleCheck.provider(ConfigModule_ProvidePremisoConfigFactory.create(configModuleParam));
      this.provideRxJavaConfigProvider = DoubleCheck.provider(ConfigModule_ProvideRxJavaConfigFactory.create(configModuleParam));
      this.provideStrictModeConfigProvider = DoubleCheck.provider(ConfigModule_ProvideStrictModeConfigFactory.create(configModuleParam));
      this.provideTimberConfigProvider = DoubleCheck.provider(ConfigModule_ProvideTimberConfigFactory.create(configModuleParam));
      this.provideIterableSdkConfigProvider = DoubleCheck.provider(ConfigModule_ProvideIterableSdkConfigFactory.create(configModuleParam));
      this.provideSegmentConfigProvider = DoubleCheck.provider(ConfigModule_ProvideSegmentConfigFactory.create(configModuleParam));
      // The reporter providers are not memoized. Each get() of the reporter set below calls every
      // module method again and may yield new reporter objects. Only the first build through the
      // memoized analytics provider sticks.
      this.provideAppsFlyerReporterProvider = AnalyticsModule_ProvideAppsFlyerReporterFactory.create(analyticsModuleParam);
      this.provideFacebookReporterProvider = AnalyticsModule_ProvideFacebookReporterFactory.create(analyticsModuleParam);
      this.provideFirebaseReporterProvider = AnalyticsModule_ProvideFirebaseReporterFactory.create(analyticsModuleParam);
      this.provideMixpanelReporterProvider = AnalyticsModule_ProvideMixpanelReporterFactory.create(analyticsModuleParam);
      this.provideTimberReporterProvider = AnalyticsModule_ProvideTimberReporterFactory.create(analyticsModuleParam);
      this.provideSentryReporterProvider = AnalyticsModule_ProvideSentryReporterFactory.create(analyticsModuleParam);
      this.provideZendeskReporterProvider = AnalyticsModule_ProvideZendeskReporterFactory.create(analyticsModuleParam);
      this.provideSegmentReporterProvider = AnalyticsModule_ProvideSegmentReporterFactory.create(analyticsModuleParam);
      this.provideIterableReporterProvider = AnalyticsModule_ProvideIterableReporterFactory.create(analyticsModuleParam);
      // builder(9, 0) means 9 individual providers and 0 collection providers. Both counts must
      // match the addProvider calls, so adding or removing a reporter means changing 9 as well.
      // Because the result is a Set, two reporters that are equal by equals() end up as one entry.
      this.setOfReporterProvider = SetFactory.<GLAnalytics.Reporter>builder(9, 0).addProvider(provideAppsFlyerReporterProvider).addProvider(provideFacebookReporterProvider).addProvider(provideFirebaseReporterProvider).addProvider(provideMixpanelReporterProvider).addProvider(provideTimberReporterProvider).addProvider(provideSentryReporterProvider).addProvider(provideZendeskReporterProvider).addProvider(provideSegmentReporterProvider).addProvider(provideIterableReporterProvider).build();
      // Must come after setOfReporterProvider. Java passes the field's current value, so a field
      // still unset at this point would be handed over as null. The same rule governs the order of
      // every assignment below: a provider has to be set before any line that passes it on.
      this.analyticsProvider = DoubleCheck.provider(ApplicationModule_AnalyticsFactory.create(applicationModuleParam, setOfReporterProvider));
      // Memoized, so every API below that is built from apiBaseUrlProvider sees the same string.
      this.apiBaseUrlProvider = DoubleCheck.provider(ApplicationModule_ApiBaseUrlFactory.create(applicationModuleParam));
      this.providesDispatcherProvider = DoubleCheck.provider(NetworkModule_ProvidesDispatcherFactory.create(networkModuleParam));
      // Not memoized. The online client and the offline client each trigger their own call to the
      // module's cache method.
      this.provideCacheProvider = ApplicationModule_ProvideCacheFactory.create(applicationModuleParam);
      this.provideGreenlightHostnameVerifierProvider = DoubleCheck.provider(NetworkModule_ProvideGreenlightHostnameVerifierFactory.create(networkModuleParam));
      // Derived from the API base URL, so apiBaseUrlProvider must already be assigned. Both the
      // JWT authenticator and the JWT interceptor read this same value.
      this.authUrlProvider = DoubleCheck.provider(ApplicationModule_AuthUrlFactory.create(applicationModuleParam, apiBaseUrlProvider));
      this.provideGsonProvider = DoubleCheck.provider(DataModule_ProvideGsonFactory.create(dataModuleParam));
      // Not memoized. Every get() asks the module again, and it is passed to the JWT
      // authenticator, the JWT interceptor and the user and auth repositories.
      this.credentialsStorageProvider = ApplicationModule_CredentialsStorageFactory.create(applicationModuleParam);
      // The authenticator and the interceptor on the next line take the same three inputs: auth
      // URL, Gson and credentials storage. Changing one wiring without the other can leave them
      // using different endpoints or storage.
      this.provideJWTAuthenticatorProvider = DoubleCheck.provider(NetworkModule_ProvideJWTAuthenticatorFactory.create(networkModuleParam, authUrlProvider, provideGsonProvider, credentialsStorageProvider));
      this.provideJWTInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideJWTInterceptorFactory.create(networkModuleParam, authUrlProvider, provideGsonProvider, credentialsStorageProvider));
      this.provideXRequestIdInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideXRequestIdInterceptorFactory.create(networkModuleParam));
      this.provideLocalDatetimeRequestInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideLocalDatetimeRequestInterceptorFactory.create(networkModuleParam));
      // Context is memoized here, and the user-agent interceptor, feature toggles and profile
      // config all depend on it. It therefore has to be assigned before any of those lines.
      this.contextProvider = DoubleCheck.provider(ApplicationModule_ContextFactory.create(applicationModuleParam));
      this.provideUserAgentInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideUserAgentInterceptorFactory.create(networkModuleParam, contextProvider));
      this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideHttpLoggingInterceptorFactory.create(networkModuleParam));
      // builder(5) must equal the number of put calls. Each key is a class literal, so two entries
      // with the same class key would clash. The JWTAuthenticator.class key maps to the JWT
      // interceptor provider, not to the authenticator, which is passed to the client separately.
      this.mapOfClassOfAndInterceptorProvider = MapFactory.<Class<?>, Interceptor>builder(5).put(JWTAuthenticator.class, provideJWTInterceptorProvider).put(XRequestIdInterceptor.class, provideXRequestIdInterceptorProvider).put(LocalDatetimeRequestInterceptor.class, provideLocalDatetimeRequestInterceptorProvider).put(UserAgentInterceptor.class, provideUserAgentInterceptorProvider).put(HttpLoggingInterceptor.class, provideHttpLoggingInterceptorProvider).build();
      this.provideCertificatePinnerProvider = DoubleCheck.provider(NetworkModule_ProvideCertificatePinnerFactory.create(networkModuleParam));
      this.provideTLSSocketFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideTLSSocketFactoryFactory.create(networkModuleParam));
      this.provideConnectionSpecsProvider = DoubleCheck.provider(NetworkModule_ProvideConnectionSpecsFactory.create(networkModuleParam));
      // The one memoized online OkHttpClient. It takes the dispatcher, cache, hostname verifier,
      // JWT authenticator, interceptor map, certificate pinner, TLS socket factory and connection
      // specs. Every one of those fields must be assigned above this line, and every online
      // Retrofit builder shares this client.
      this.providesOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientFactory.create(networkModuleParam, providesDispatcherProvider, provideCacheProvider, provideGreenlightHostnameVerifierProvider, provideJWTAuthenticatorProvider, mapOfClassOfAndInterceptorProvider, provideCertificatePinnerProvider, provideTLSSocketFactoryProvider, provideConnectionSpecsProvider));
      this.schedulersProvider = DoubleCheck.provider(ApplicationModule_SchedulersFactory.create(applicationModuleParam));
      // The RxJava2 call adapter is built with the memoized schedulers. The user repository
      // receives those same schedulers.
      this.provideRxJava2CallAdapterFactoryProvider = DoubleCheck.provider(DataModule_ProvideRxJava2CallAdapterFactoryFactory.create(dataModuleParam, schedulersProvider));
      // Only one call adapter is contributed, so builder(1) must match the single put.
      this.mapOfClassOfAndCallAdapterFactoryProvider = MapFactory.<Class<?>, CallAdapter.Factory>builder(1).put(RxJava2CallAdapterFactory.class, provideRxJava2CallAdapterFactoryProvider).build();
      this.provideScalarsConverterFactoryProvider = DoubleCheck.provider(DataModule_ProvideScalarsConverterFactoryFactory.create(dataModuleParam));
      // Built from the same memoized Gson that the JWT interceptor and authenticator use.
      this.provideGsonConverterFactoryProvider = DoubleCheck.provider(DataModule_ProvideGsonConverterFactoryFactory.create(dataModuleParam, provideGsonProvider));
      // Two converter factories, scalars and Gson, keyed by their classes. builder(2) has to track
      // the number of puts.
      this.mapOfClassOfAndConverterFactoryProvider = MapFactory.<Class<?>, Converter.Factory>builder(2).put(ScalarsConverterFactory.class, provideScalarsConverterFactoryProvider).put(GsonConverterFactory.class, provideGsonConverterFactoryProvider).build();
      // A single memoized Retrofit.Builder. Every online API provider below receives this same
      // Builder instance along with its own base URL.
      this.provideRetrofitBuilderProvider = DoubleCheck.provider(DataModule_ProvideRetrofitBuilderFactory.create(dataModuleParam, providesOkHttpClientProvider, provideGsonProvider, mapOfClassOfAndCallAdapterFactoryProvider, mapOfClassOfAndConverterFactoryProvider));
      this.provideFundingApiProvider = DoubleCheck.provider(ApiModule_ProvideFundingApiFactory.create(apiModuleParam, apiBaseUrlProvider, provideRetrofitBuilderProvider));
      this.provideUserApiProvider = DoubleCheck.provider(ApiModule_ProvideUserApiFactory.create(apiModuleParam, apiBaseUrlProvider, provideRetrofitBuilderProvider));
      // The offline client is built only from the shared dispatcher and the cache. The
      // interceptors, JWT authenticator, certificate pinner, TLS socket factory and connection
      // specs given to the online client are not passed in here.
      this.provideOfflineOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOfflineOkHttpClientFactory.create(networkModuleParam, providesDispatcherProvider, provideCacheProvider));
      // Same Gson and the same call-adapter and converter maps as the online builder, but on top
      // of the offline client. APIs built from it share none of the online client's interceptors.
      this.provideCachedRetrofitBuilderProvider = DoubleCheck.provider(DataModule_ProvideCachedRetrofitBuilderFactory.create(dataModuleParam, provideOfflineOkHttpClientProvider, provideGsonProvider, mapOfClassOfAndCallAdapterFactoryProvider, mapOfClassOfAndConverterFactoryProvider));
      this.provideOfflineUserApiProvider = DoubleCheck.provider(ApiModule_ProvideOfflineUserApiFactory.create(apiModuleParam, apiBaseUrlProvider, provideCachedRetrofitBuilderProvider));
      this.provideRegistrationApiProvider = DoubleCheck.provider(ApiModule_ProvideRegistrationApiFactory.create(apiModuleParam, apiBaseUrlProvider, provideRetrofitBuilderProvider));
      // Memoized repository. It needs schedulers, three user-related APIs and credentials storage,
      // so all five must be assigned above.
      this.userRepositoryImplProvider = DoubleCheck.provider(UserRepositoryImpl_Factory.create(schedulersProvider, provideUserApiProvider, provideOfflineUserApiProvider, provideRegistrationApiProvider, credentialsStorageProvider));
      this.provideRulesApiProvider = DoubleCheck.provider(ApiModule_ProvideRulesApiFactory.create(apiModuleParam, apiBaseUrlProvider, provideRetrofitBuilderProvider));
      this.provideOfflineRulesApiProvider = DoubleCheck.provider(ApiModule_ProvideOfflineRulesApiFactory.create(apiModuleParam, apiBaseUrlProvider, provideCachedRetrofitBuilderProvider));
      // A second base URL, separate from apiBaseUrlProvider. It is used only by the move-funds,
      // savings and Branch-named APIs.
      this.starGatewayApiBaseUrlProvider = DoubleCheck.provider(ApplicationModule_StarGatewayApiBaseUrlFactory.create(applicationModuleParam));
      this.provideMoveFundsApiProvider = DoubleCheck.provider(ApiModule_ProvideMoveFundsApiFactory.create(apiModuleParam, starGatewayApiBaseUrlProvider, provideRetrofitBuilderProvider));
      this.provideSavingsApiProvider = DoubleCheck.provider(ApiModule_ProvideSavingsApiFactory.create(apiModuleParam, starGatewayApiBaseUrlProvider, provideRetrofitBuilderProvider));
      this.provideFeatureToggleApiProvider = DoubleCheck.provider(ApiModule_ProvideFeatureToggleApiFactory.create(apiModuleParam, apiBaseUrlProvider, provideRetrofitBuilderProvider));
      // Feature toggles depend on Context and the feature-toggle API and are memoized, so one
      // FeatureToggleImpl is shared across all injections.
      this.featureToggleImplProvider = DoubleCheck.provider(FeatureToggleImpl_Factory.create(contextProvider, provideFeatureToggleApiProvider));
      // Not memoized. Every get() calls the module again for the device UUID, which feeds the auth
      // repository.
      this.deviceUUIDProvider = ApplicationModule_DeviceUUIDFactory.create(applicationModuleParam);
      this.provideAuthServiceProvider = DoubleCheck.provider(DataModule_ProvideAuthServiceFactory.create(dataModuleParam, apiBaseUrlProvider, provideRetrofitBuilderProvider));
      // Settings is not memoized and is read again for each auth repository that gets created.
      this.settingsProvider = ApplicationModule_SettingsFactory.create(applicationModuleParam);
      this.provideAuthApiProvider = DoubleCheck.provider(ApiModule_ProvideAuthApiFactory.create(apiModuleParam, apiBaseUrlProvider, provideRetrofitBuilderProvider));
      // The auth repository is not memoized, so each injection constructs a new
      // AuthRepositoryImpl. Its inputs are memoized, except the UUID, credentials and settings,
      // which are requested again each time.
      this.authRepositoryImplProvider = AuthRepositoryImpl_Factory.create(deviceUUIDProvider, provideAuthServiceProvider, credentialsStorageProvider, settingsProvider, provideAuthApiProvider);
      // Funding, card, rules, chore, gift, rewards, savings and deeplink repositories are likewise
      // unscoped. Each injection gets a new repository over the shared API instances.
      this.fundingRepositoryImplProvider = FundingRepositoryImpl_Factory.create(provideFundingApiProvider);
      this.provideCardApiProvider = DoubleCheck.provider(ApiModule_ProvideCardApiFactory.create(apiModuleParam, apiBaseUrlProvider, provideRetrofitBuilderProvider));
      this.cardRepositoryImplProvider = CardRepositoryImpl_Factory.create(provideCardApiProvider);
      this.rulesRepositoryImplProvider = RulesRepositoryImpl_Factory.create(provideRulesApiProvider, provideOfflineRulesApiProvider);
      this.provideChoresApiProvider = DoubleCheck.provider(ApiModule_ProvideChoresApiFactory.create(apiModuleParam, apiBaseUrlProvider, provideRetrofitBuilderProvider));
      this.provideOfflineChoresApiProvider = DoubleCheck.provider(ApiModule_ProvideOfflineChoresApiFactory.create(apiModuleParam, apiBaseUrlProvider, provideCachedRetrofitBuilderProvider));
      // The chore repository takes both the online and the offline chores API, the same pairing
      // the rules repository uses.
      this.choreRepositoryImplProvider = ChoreRepositoryImpl_Factory.create(provideChoresApiProvider, provideOfflineChoresApiProvider);
      this.provideGiftApiProvider = DoubleCheck.provider(ApiModule_ProvideGiftApiFactory.create(apiModuleParam, apiBaseUrlProvider, provideRetrofitBuilderProvider));
      this.giftRepositoryImplProvider = GiftRepositoryImpl_Factory.create(provideGiftApiProvider);
      // The rewards API has its own base URL, separate from both the main API and the star gateway
      // URL.
      this.rewardsApiBaseUrlProvider = DoubleCheck.provider(ApplicationModule_RewardsApiBaseUrlFactory.create(applicationModuleParam));
      this.provideRewardsApiProvider = DoubleCheck.provider(ApiModule_ProvideRewardsApiFactory.create(apiModuleParam, rewardsApiBaseUrlProvider, provideRetrofitBuilderProvider));
      this.rewardsRepositoryImplProvider = RewardsRepositoryImpl_Factory.create(provideRewardsApiProvider);
      this.savingsRepositoryImplProvider = SavingsRepositoryImpl_Factory.create(provideSavingsApiProvider, provideOfflineRulesApiProvider);
      // The Branch-named binding is typed as DeeplinkApi and uses the star gateway URL. Its only
      // consumer here is the deeplink repository.
      this.provideBranchApiProvider = DoubleCheck.provider(ApiModule_ProvideBranchApiFactory.create(apiModuleParam, starGatewayApiBaseUrlProvider, provideRetrofitBuilderProvider));
      this.deeplinkRepositoryImplProvider = DeeplinkRepositoryImpl_Factory.create(provideBranchApiProvider);
      this.profileConfigImplProvider = DoubleCheck.provider(ProfileConfigImpl_Factory.create(contextProvider));
      // Memoized. Device authentication is built once per component on first request and takes no
      // other provider.
      this.deviceAuthenticationProvider = DoubleCheck.provider(ApplicationModule_DeviceAuthenticationFactory.create(applicationModuleParam));
    }
}
