package me.greenlight.di;

import android.content.Context;

import com.datadog.android.Datadog;
import com.google.gson.GsonBuilder;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;
import javax.net.ssl.HostnameVerifier;

import me.greenlight.GreenlightApplication;
import me.greenlight.analytics.Analytics;
import me.greenlight.analytics.GLAnalytics;
import me.greenlight.analytics.di.AnalyticsModule;
import me.greenlight.api.TLSSocketFactory;
import me.greenlight.api.next.data.api.AuthService;
import me.greenlight.api.next.data.api.v1.AuthApi;
import me.greenlight.api.next.data.api.v1.CardApi;
import me.greenlight.api.next.data.api.v1.ChoresApi;
import me.greenlight.api.next.data.api.v1.FeatureToggleApi;
import me.greenlight.api.next.data.api.v1.FundingApi;
import me.greenlight.api.next.data.api.v1.GiftApi;
import me.greenlight.api.next.data.api.v1.IdentityApi;
import me.greenlight.api.next.data.api.v1.InvestApi;
import me.greenlight.api.next.data.api.v1.RegistrationApi;
import me.greenlight.api.next.data.api.v1.RewardsApi;
import me.greenlight.api.next.data.api.v1.RulesApi;
import me.greenlight.api.next.data.api.v1.SavingsApi;
import me.greenlight.api.next.data.api.v1.StoresApi;
import me.greenlight.api.next.data.api.v1.UserActionsApi;
import me.greenlight.api.next.data.api.v1.UserApi;
import me.greenlight.api.next.data.api.v1.WalletApi;
import me.greenlight.api.next.data.api.v2.AccountManagementApi;
import me.greenlight.api.next.data.api.v2.DashboardApi;
import me.greenlight.api.next.data.api.v2.DeeplinkApi;
import me.greenlight.api.next.data.api.v2.ExtoleApi;
import me.greenlight.api.next.data.api.v2.MoveFundsApi;
import me.greenlight.api.next.data.api.v2.OptimizelyApi;
import me.greenlight.api.next.data.api.v2.PlaidApi;
import me.greenlight.api.next.data.api.v2.UserActionsFeaturesApi;
import me.greenlight.app.auth.DeviceAuthentication;
import me.greenlight.app.contacts.ContactsActivity;
import me.greenlight.app.featuretoggle.FeatureToggleImpl;
import me.greenlight.app.main.CropProfilePictureActivity;
import me.greenlight.app.main.TDOMainActivity;
import me.greenlight.app.onboarding.WelcomeActivity;
import me.greenlight.app.profileconfig.ProfileConfigImpl;
import me.greenlight.app.referral.HowReferralsWorkActivity;
import me.greenlight.app.refresh.main.RefreshActivity;
import me.greenlight.app.registration.fund.AddPlaidRegFragment;
import me.greenlight.app.registration.fund.DebitCardFundingFragment;
import me.greenlight.app.registration.fund.ValidateDebitFragment;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.config.AndroidThreeTenConfig;
import me.greenlight.config.ApplicationConfig;
import me.greenlight.config.FacebookConfig;
import me.greenlight.config.FirebaseMessagingConfig;
import me.greenlight.config.FontSupportConfig;
import me.greenlight.config.InstallationConfig;
import me.greenlight.config.IterableSdkConfig;
import me.greenlight.config.MixpanelConfig;
import me.greenlight.config.MultiDexConfig;
import me.greenlight.config.NewRelicConfig;
import me.greenlight.config.PermisoConfig;
import me.greenlight.config.PicassoConfig;
import me.greenlight.config.RxJavaConfig;
import me.greenlight.config.SegmentConfig;
import me.greenlight.config.StrictModeConfig;
import me.greenlight.config.TimberConfig;
import me.greenlight.config.di.ConfigModule;
import me.greenlight.data.auth.CredentialsStorage;
import me.greenlight.data.di.ApiModule;
import me.greenlight.data.di.DataModule;
import me.greenlight.data.di.NetworkModule;
import me.greenlight.data.repository.AccountManagementRepositoryImpl;
import me.greenlight.data.repository.AuthRepositoryImpl;
import me.greenlight.data.repository.CardRepositoryImpl;
import me.greenlight.data.repository.ChoreRepositoryImpl;
import me.greenlight.data.repository.DashboardRepositoryImpl;
import me.greenlight.data.repository.DeeplinkRepositoryImpl;
import me.greenlight.data.repository.ExtoleRepositoryImpl;
import me.greenlight.data.repository.FundingRepositoryImpl;
import me.greenlight.data.repository.GiftRepositoryImpl;
import me.greenlight.data.repository.IdentityRepositoryImpl;
import me.greenlight.data.repository.InvestRepositoryImpl;
import me.greenlight.data.repository.MoveFundsRepositoryImpl;
import me.greenlight.data.repository.OptimizelyRepositoryImpl;
import me.greenlight.data.repository.RegistrationRepositoryImpl;
import me.greenlight.data.repository.RewardsRepositoryImpl;
import me.greenlight.data.repository.RulesRepositoryImpl;
import me.greenlight.data.repository.SavingsRepositoryImpl;
import me.greenlight.data.repository.StoresRepositoryImpl;
import me.greenlight.data.repository.UserActionFeaturesRepositoryImpl;
import me.greenlight.data.repository.UserActionsRepositoryImpl;
import me.greenlight.data.repository.UserRepositoryImpl;
import me.greenlight.data.repository.WalletRepositoryImpl;
import me.greenlight.data.settings.Settings;
import me.greenlight.data.settings.SettingsImpl;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeContactsActivity$app_productionRelease;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeCropProfilePictureActivity$app_productionRelease;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeHowReferralsWorkActivity$app_productionRelease;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeMainActivity$app_productionRelease;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeWelcomeActivity$app_productionRelease;
import me.greenlight.di.compat.FragmentDICompatModule_ContributeAddPlaidRegFragment;
import me.greenlight.di.compat.FragmentDICompatModule_ContributeDebitCardFundingFragment;
import me.greenlight.di.compat.FragmentDICompatModule_ContributeValidateDebitFragment;
import me.greenlight.push.GLFirebaseMessagingService;
import me.greenlight.push.NotificationActionJobIntentService;
import me.greenlight.service.LogUploadService;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionSpec;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Both warnings are suppressed for the raw Provider casts in the injector map below. Removing this
 * annotation brings those warnings back.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  private final ApplicationModule applicationModule;

  private final GreenlightApplication application;

  private Provider<AuthService> provideAuthServiceProvider;

  private Provider<GLAnalytics> analyticsProvider;

  private Provider<AuthApi> provideAuthApiProvider;

  private Provider<CredentialsStorage> credentialsStorageProvider;

  private Provider<DeviceAuthentication> deviceAuthenticationProvider;

  private Provider<SettingsImpl> settingsProvider;

  private Provider<GsonBuilder> provideGsonProvider;

  private Provider<Converter.Factory> provideGsonConverterFactoryProvider;

  private Provider<Cache> provideCacheProvider;

  private Provider<Interceptor> provideHttpLoggingInterceptorProvider;

  private Provider<String> deviceUUIDProvider;

  private Provider<Interceptor> provideUserAgentInterceptorProvider;

  private Provider<Interceptor> provideXRequestIdInterceptorProvider;

  private Provider<Interceptor> provideJWTInterceptorProvider;

  private Provider<Context> contextProvider;

  private Provider<String> authUrlProvider;

  private Provider<Datadog> dataDogProvider;

  private Provider<Authenticator> provideJWTAuthenticatorProvider;

  private Provider<GreenlightApplication> applicationProvider;

  private Provider<Settings> settingProvider;

  private Provider<String> apiBaseUrlProvider;

  private Provider<CertificatePinner> provideCertificatePinnerProvider;

  // Declared as ArrayList rather than List, so whatever binds it must supply an ArrayList exactly.
  private Provider<ArrayList<ConnectionSpec>> provideConnectionSpecsProvider;

  private Provider<Dispatcher> providesDispatcherProvider;

  private Provider<Interceptor> provideLocalDatetimeRequestInterceptorProvider;

  private Provider<OkHttpClient> providesOkHttpClientProvider;

  private Provider<Converter.Factory> provideScalarsConverterFactoryProvider;

  private Provider<CallAdapter.Factory> provideRxJava2CallAdapterFactoryProvider;

  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<UserApi> provideUserApiProvider;

  private Provider<Retrofit.Builder> provideCachedRetrofitBuilderProvider;

  // Offline variant of the HTTP client, kept in its own field apart from
  // providesOkHttpClientProvider. The offline UserApi, RulesApi and ChoresApi fields are separate
  // providers from their regular counterparts too.
  private Provider<OkHttpClient> provideOfflineOkHttpClientProvider;

  private Provider<UserApi> provideOfflineUserApiProvider;

  private Provider<IdentityApi> provideIdentityApiProvider;

  private Provider<UserActionsApi> provideUserActionsApiProvider;

  private Provider<UserActionsFeaturesApi> provideUserActionsFeaturesApiProvider;

  private Provider<RegistrationApi> provideRegistrationApiProvider;

  private Provider<StoresApi> provideStoresApiProvider;

  private Provider<CardApi> provideCardApiProvider;

  private Provider<ChoresApi> provideChoresApiProvider;

  private Provider<InvestApi> provideInvestApiProvider;

  private Provider<WalletApi> provideWalletApiProvider;

  private Provider<DashboardApi> provideDashboardApiProvider;

  private Provider<FundingApi> provideFundingApiProvider;

  private Provider<RulesApi> provideRulesApiProvider;

  private Provider<SavingsApi> provideSavingsApiProvider;

  private Provider<RulesApi> provideOfflineRulesApiProvider;

  private Provider<MoveFundsApi> provideMoveFundsApiProvider;

  private Provider<DeeplinkApi> provideBranchApiProvider;

  private Provider<RewardsApi> provideRewardsApiProvider;

  private Provider<GiftApi> provideGiftApiProvider;

  private Provider<OptimizelyApi> provideOptimizelyApiProvider;

  private Provider<FeatureToggleApi> provideFeatureToggleApiProvider;

  private Provider<PlaidApi> providePlaidApiProvider;

  private Provider<String> extoleApiBaseUrlProvider;

  private Provider<ExtoleApi> provideExtoleApiProvider;

  private Provider<ChoresApi> provideOfflineChoresApiProvider;

  private Provider<String> starGatewayApiBaseUrlProvider;

  private Provider<AccountManagementApi> provideAccountManagementRepositoryApiProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<TLSSocketFactory> provideTLSSocketFactoryProvider;

  private Provider<HostnameVerifier> provideGreenlightHostnameVerifierProvider;

  private Provider<GLAnalytics.Reporter> provideSentryReporterProvider;

  private Provider<String> rewardsApiBaseUrlProvider;

  private Provider<String> openStarGatewayApiBaseUrlProvider;

  private Provider<ApplicationConfig> provideStrictModeConfigProvider;

  private Provider<ApplicationConfig> provideAndroidThreeTenConfigProvider;

  private Provider<ApplicationConfig> providePicassoConfigProvider;

  private Provider<ApplicationConfig> provideFontSupportConfigProvider;

  private Provider<ApplicationConfig> provideMultiDexConfigProvider;

  private Provider<ApplicationConfig> provideTimberConfigProvider;

  private Provider<ApplicationConfig> provideInstallationConfigProvider;

  private Provider<GLAnalytics.Reporter> provideFirebaseReporterProvider;

  private Provider<ApplicationConfig> provideRxJavaConfigProvider;

  private Provider<GLAnalytics.Reporter> provideFacebookReporterProvider;

  private Provider<ApplicationConfig> provideFacebookConfigProvider;

  private Provider<ApplicationConfig> provideFirebaseMessagingConfigProvider;

  private Provider<GLAnalytics.Reporter> provideMixpanelReporterProvider;

  private Provider<ApplicationConfig> provideMixpanelConfigProvider;

  private Provider<ApplicationConfig> provideNewRelicConfigProvider;

  private Provider<GLAnalytics.Reporter> provideAppsFlyerReporterProvider;

  private Provider<ApplicationConfig> providePremisoConfigProvider;

  private Provider<GLAnalytics.Reporter> provideZendeskReporterProvider;

  private Provider<GLAnalytics.Reporter> provideIterableReporterProvider;

  private Provider<ApplicationConfig> provideIterableSdkConfigProvider;

  private Provider<GLAnalytics.Reporter> provideSegmentReporterProvider;

  private Provider<ApplicationConfig> provideSegmentConfigProvider;

  private Provider<GLAnalytics.Reporter> provideTimberReporterProvider;

  // Holds a Set, so reporters are collected without an order guarantee, and equal reporters cannot
  // appear twice.
  private Provider<Set<GLAnalytics.Reporter>> setOfReporterProvider;

  private Provider<Analytics> providesAnalyticsProvider;

  private Provider<Map<Class<?>, Interceptor>> mapOfClassOfAndInterceptorProvider;

  private Provider<Map<Class<?>, Converter.Factory>> mapOfClassOfAndConverterFactoryProvider;

  private Provider<Map<Class<?>, CallAdapter.Factory>> mapOfClassOfAndCallAdapterFactoryProvider;

  private Provider<AuthRepositoryImpl> authRepositoryImplProvider;

  private Provider<UserRepositoryImpl> userRepositoryImplProvider;

  private Provider<IdentityRepositoryImpl> identityRepositoryImplProvider;

  private Provider<WalletRepositoryImpl> walletRepositoryImplProvider;

  private Provider<StoresRepositoryImpl> storesRepositoryImplProvider;

  private Provider<UserActionsRepositoryImpl> userActionsRepositoryImplProvider;

  private Provider<UserActionFeaturesRepositoryImpl> userActionFeaturesRepositoryImplProvider;

  private Provider<RegistrationRepositoryImpl> registrationRepositoryImplProvider;

  private Provider<CardRepositoryImpl> cardRepositoryImplProvider;

  private Provider<ChoreRepositoryImpl> choreRepositoryImplProvider;

  private Provider<InvestRepositoryImpl> investRepositoryImplProvider;

  private Provider<DashboardRepositoryImpl> dashboardRepositoryImplProvider;

  private Provider<FundingRepositoryImpl> fundingRepositoryImplProvider;

  private Provider<RulesRepositoryImpl> rulesRepositoryImplProvider;

  private Provider<MoveFundsRepositoryImpl> moveFundsRepositoryImplProvider;

  private Provider<SavingsRepositoryImpl> savingsRepositoryImplProvider;

  private Provider<DeeplinkRepositoryImpl> deeplinkRepositoryImplProvider;

  private Provider<RewardsRepositoryImpl> rewardsRepositoryImplProvider;

  private Provider<GiftRepositoryImpl> giftRepositoryImplProvider;

  private Provider<OptimizelyRepositoryImpl> optimizelyRepositoryImplProvider;

  private Provider<FeatureToggleImpl> featureToggleImplProvider;

  private Provider<ExtoleRepositoryImpl> extoleRepositoryImplProvider;

  private Provider<AccountManagementRepositoryImpl> accountManagementRepositoryImplProvider;

  private Provider<ProfileConfigImpl> profileConfigImplProvider;

  private Provider<ServicesModule_ContributeLogUploadService$app_productionRelease.LogUploadServiceSubcomponent.Factory> logUploadServiceSubcomponentFactoryProvider;

  private Provider<ServicesModule_ContributeFundingRequestActionIntentService$app_productionRelease.NotificationActionJobIntentServiceSubcomponent.Factory> notificationActionJobIntentServiceSubcomponentFactoryProvider;

  private Provider<ServicesModule_ContributeGLFirebaseMessagingService$app_productionRelease.GLFirebaseMessagingServiceSubcomponent.Factory> gLFirebaseMessagingServiceSubcomponentFactoryProvider;

  private Provider<ActivityDICompatModule_ContributeCropProfilePictureActivity$app_productionRelease.CropProfilePictureActivitySubcomponent.Factory> cropProfilePictureActivitySubcomponentFactoryProvider;

  private Provider<ActivityDICompatModule_ContributeMainActivity$app_productionRelease.TDOMainActivitySubcomponent.Factory> tDOMainActivitySubcomponentFactoryProvider;

  private Provider<ActivityDICompatModule_ContributeWelcomeActivity$app_productionRelease.WelcomeActivitySubcomponent.Factory> welcomeActivitySubcomponentFactoryProvider;

  private Provider<ActivityDICompatModule_ContributeContactsActivity$app_productionRelease.ContactsActivitySubcomponent.Factory> contactsActivitySubcomponentFactoryProvider;

  private Provider<ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease.RefreshActivitySubcomponent.Factory> refreshActivitySubcomponentFactoryProvider;

  private Provider<ActivityDICompatModule_ContributeHowReferralsWorkActivity$app_productionRelease.HowReferralsWorkActivitySubcomponent.Factory> howReferralsWorkActivitySubcomponentFactoryProvider;

  private Provider<FragmentDICompatModule_ContributeDebitCardFundingFragment.DebitCardFundingFragmentSubcomponent.Factory> debitCardFundingFragmentSubcomponentFactoryProvider;

  private Provider<FragmentDICompatModule_ContributeAddPlaidRegFragment.AddPlaidRegFragmentSubcomponent.Factory> addPlaidRegFragmentSubcomponentFactoryProvider;

  private Provider<FragmentDICompatModule_ContributeValidateDebitFragment.ValidateDebitFragmentSubcomponent.Factory> validateDebitFragmentSubcomponentFactoryProvider;

  // Takes every module the graph draws on plus the application instance. Only applicationModule
  // and application are kept as direct fields. The other modules are passed on to the two
  // initialization calls and not stored here.
  private DaggerAppComponent(ConfigModule configModuleParam, ApplicationModule applicationModuleParam,
      AnalyticsModule analyticsModuleParam, DataModule dataModuleParam,
      NetworkModule networkModuleParam, ApiModule apiModuleParam,
      GreenlightApplication applicationParam) {
    this.applicationModule = applicationModuleParam;
    this.application = applicationParam;
    // The provider fields have no initializers, so they stay null until these two calls assign
    // them. Every getter in this class dereferences a provider field, so no getter may run before
    // both calls return. initialize runs before initialize2.
    initialize(configModuleParam, applicationModuleParam, analyticsModuleParam, dataModuleParam, networkModuleParam, apiModuleParam, applicationParam);
    initialize2(configModuleParam, applicationModuleParam, analyticsModuleParam, dataModuleParam, networkModuleParam, apiModuleParam, applicationParam);
  }

  // The only way to get a component from outside, since the constructor is private.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // The raw (Provider) casts are needed because each field holds a Provider of one specific
    // subcomponent Factory type, and Java generics will not accept that as a
    // Provider<AndroidInjector.Factory<?>>. The map stores providers, not factories, so a
    // subcomponent factory is only obtained when its class is actually injected. The size hint of
    // 12 equals the number of put calls; keep the two in step when an entry is added or removed.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(12).put(LogUploadService.class, (Provider) logUploadServiceSubcomponentFactoryProvider).put(NotificationActionJobIntentService.class, (Provider) notificationActionJobIntentServiceSubcomponentFactoryProvider).put(GLFirebaseMessagingService.class, (Provider) gLFirebaseMessagingServiceSubcomponentFactoryProvider).put(CropProfilePictureActivity.class, (Provider) cropProfilePictureActivitySubcomponentFactoryProvider).put(TDOMainActivity.class, (Provider) tDOMainActivitySubcomponentFactoryProvider).put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentFactoryProvider).put(ContactsActivity.class, (Provider) contactsActivitySubcomponentFactoryProvider).put(RefreshActivity.class, (Provider) refreshActivitySubcomponentFactoryProvider).put(HowReferralsWorkActivity.class, (Provider) howReferralsWorkActivitySubcomponentFactoryProvider).put(DebitCardFundingFragment.class, (Provider) debitCardFundingFragmentSubcomponentFactoryProvider).put(AddPlaidRegFragment.class, (Provider) addPlaidRegFragmentSubcomponentFactoryProvider).put(ValidateDebitFragment.class, (Provider) validateDebitFragmentSubcomponentFactoryProvider).build();
  }

  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // A new injector is made on every call. Only the class-keyed map carries entries; the
    // string-keyed map is always empty. A class that is not a key in the class-keyed map has no
    // factory here and cannot be injected through this injector.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private Map<Class<?>, ApplicationConfig> getMapOfClassOfAndApplicationConfig() {
    // Each call builds a new map and calls get() on all fifteen config providers at once, so every
    // config is obtained even when the caller needs only one. Each key is the config's class, so
    // lookup goes by that class. Note that PermisoConfig.class is paired with
    // providePremisoConfigProvider.
    return MapBuilder.<Class<?>, ApplicationConfig>newMapBuilder(15).put(AndroidThreeTenConfig.class, provideAndroidThreeTenConfigProvider.get()).put(FacebookConfig.class, provideFacebookConfigProvider.get()).put(FirebaseMessagingConfig.class, provideFirebaseMessagingConfigProvider.get()).put(FontSupportConfig.class, provideFontSupportConfigProvider.get()).put(InstallationConfig.class, provideInstallationConfigProvider.get()).put(MixpanelConfig.class, provideMixpanelConfigProvider.get()).put(MultiDexConfig.class, provideMultiDexConfigProvider.get()).put(NewRelicConfig.class, provideNewRelicConfigProvider.get()).put(PicassoConfig.class, providePicassoConfigProvider.get()).put(PermisoConfig.class, providePremisoConfigProvider.get()).put(RxJavaConfig.class, provideRxJavaConfigProvider.get()).put(StrictModeConfig.class, provideStrictModeConfigProvider.get()).put(TimberConfig.class, provideTimberConfigProvider.get()).put(IterableSdkConfig.class, provideIterableSdkConfigProvider.get()).put(SegmentConfig.class, provideSegmentConfigProvider.get()).build();
  }

  private FundingRepositoryImpl getFundingRepositoryImpl() {
    // Uses new, so every call returns a separate repository instance, not a shared one. The same
    // holds for the getters that follow.
    return new FundingRepositoryImpl(provideFundingApiProvider.get());
  }

  private RulesRepositoryImpl getRulesRepositoryImpl() {
    // Gets both the regular and the offline RulesApi. Other repositories below take only one of
    // the two, so the choice of field matters for each.
    return new RulesRepositoryImpl(provideRulesApiProvider.get(), provideOfflineRulesApiProvider.get());
  }

  private MoveFundsRepositoryImpl getMoveFundsRepositoryImpl() {
    // Gets the regular RulesApi, not the offline one.
    return new MoveFundsRepositoryImpl(provideMoveFundsApiProvider.get(), provideRulesApiProvider.get());
  }

  private SavingsRepositoryImpl getSavingsRepositoryImpl() {
    // Gets the offline RulesApi, unlike MoveFundsRepositoryImpl above. Swapping the field changes
    // which RulesApi instance this repository uses.
    return new SavingsRepositoryImpl(provideSavingsApiProvider.get(), provideOfflineRulesApiProvider.get());
  }

  private DeeplinkRepositoryImpl getDeeplinkRepositoryImpl() {
    // The DeeplinkApi comes from the field named provideBranchApiProvider; no other provider in
    // this class is of type DeeplinkApi.
    return new DeeplinkRepositoryImpl(provideBranchApiProvider.get());
  }

}
