/*
 * Fills a LaunchActivity's injected fields from sixteen providers held since construction.
 * injectMembers asks each provider for a value in a fixed order and hands it to a matching static
 * inject method, which assigns the field directly; other injection code can also call those static
 * methods on their own. Fifteen dependencies are resolved eagerly during injection, while the
 * safety lifecycle callbacks are wrapped in a Lazy so they are built only when the activity first
 * asks for them. Because the fields are assigned directly, the LaunchActivity fields named here
 * must stay visible to this package.
 */
package me.greenlight.launch;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DoubleCheck;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import me.greenlight.inappmessaging.IterableInAppMessaging;
import me.greenlight.launch.bottomnav.RuntimeDomainFilter;
import me.greenlight.launch.deeplink.DeepLinkInterceptor;
import me.greenlight.launch.di.LaunchHost;
import me.greenlight.onboarding.GooglePasswordManager;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.deeplink.DeepLinkHostFragmentProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.SessionHandler;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.navigation.NavigationDelegate;
import me.greenlight.platform.refresh.biometric.DeviceAuthentication;
import me.greenlight.push.PushNotificationAnalytics;
import me.greenlight.safety.SafetyActivityLifecycleCallbacks;

public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  /**
   * Each provider field is queried again on every injectMembers call; the injector keeps no
   * resolved values between injections.
   */
  private final Provider<Settings> settingsProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

  private final Provider<LaunchInstrumentationTimer> launchInstrumentationTimerProvider;

  private final Provider<IterableInAppMessaging> iterableInAppMessagingProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  private final Provider<DeviceAuthentication> deviceAuthenticationProvider;

  private final Provider<GooglePasswordManager> googlePasswordManagerProvider;

  /**
   * Supplies the whole Set<NavigationDelegate> as one value, so the activity receives the
   * collection rather than individual delegates.
   */
  private final Provider<Set<NavigationDelegate>> navigationDelegatesProvider;

  /**
   * Supplies the LaunchHost-to-DeepLinkHostFragmentProvider map as one value; the activity looks
   * up hosts in it itself.
   */
  private final Provider<Map<LaunchHost, DeepLinkHostFragmentProvider>> hostFragmentMappingProvider;

  private final Provider<RuntimeDomainFilter> runtimeDomainFilterProvider;

  private final Provider<DeepLinkInterceptor> deepLinkInterceptorProvider;

  /**
   * Unlike the other fields, this provider is not called during injection; injectMembers wraps it
   * in a Lazy so building the callbacks is deferred.
   */
  private final Provider<SafetyActivityLifecycleCallbacks> safetyActivityLifecycleCallbacksProvider;

  /**
   * Only stores the providers; no provider's get() is called here, so building the injector
   * creates none of the dependencies.
   */
  public LaunchActivity_MembersInjector(Provider<Settings> settingsProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<SessionHandler> sessionHandlerProvider, Provider<Analytics> analyticsProvider,
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<LaunchInstrumentationTimer> launchInstrumentationTimerProvider,
      Provider<IterableInAppMessaging> iterableInAppMessagingProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider,
      Provider<GooglePasswordManager> googlePasswordManagerProvider,
      Provider<Set<NavigationDelegate>> navigationDelegatesProvider,
      Provider<Map<LaunchHost, DeepLinkHostFragmentProvider>> hostFragmentMappingProvider,
      Provider<RuntimeDomainFilter> runtimeDomainFilterProvider,
      Provider<DeepLinkInterceptor> deepLinkInterceptorProvider,
      Provider<SafetyActivityLifecycleCallbacks> safetyActivityLifecycleCallbacksProvider) {
    this.settingsProvider = settingsProvider;
    this.schedulersProvider = schedulersProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.pushNotificationAnalyticsProvider = pushNotificationAnalyticsProvider;
    this.launchInstrumentationTimerProvider = launchInstrumentationTimerProvider;
    this.iterableInAppMessagingProvider = iterableInAppMessagingProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.deviceAuthenticationProvider = deviceAuthenticationProvider;
    this.googlePasswordManagerProvider = googlePasswordManagerProvider;
    this.navigationDelegatesProvider = navigationDelegatesProvider;
    this.hostFragmentMappingProvider = hostFragmentMappingProvider;
    this.runtimeDomainFilterProvider = runtimeDomainFilterProvider;
    this.deepLinkInterceptorProvider = deepLinkInterceptorProvider;
    this.safetyActivityLifecycleCallbacksProvider = safetyActivityLifecycleCallbacksProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<LaunchActivity>, so callers depend only on the
   * interface; the arguments follow the constructor's parameter order.
   */
  public static MembersInjector<LaunchActivity> create(Provider<Settings> settingsProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<SessionHandler> sessionHandlerProvider, Provider<Analytics> analyticsProvider,
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider,
      Provider<LaunchInstrumentationTimer> launchInstrumentationTimerProvider,
      Provider<IterableInAppMessaging> iterableInAppMessagingProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider,
      Provider<GooglePasswordManager> googlePasswordManagerProvider,
      Provider<Set<NavigationDelegate>> navigationDelegatesProvider,
      Provider<Map<LaunchHost, DeepLinkHostFragmentProvider>> hostFragmentMappingProvider,
      Provider<RuntimeDomainFilter> runtimeDomainFilterProvider,
      Provider<DeepLinkInterceptor> deepLinkInterceptorProvider,
      Provider<SafetyActivityLifecycleCallbacks> safetyActivityLifecycleCallbacksProvider) {
    // Passes the providers straight through with no wrapping; the Lazy for the safety callbacks is
    // made later, once per injectMembers call.
    return new LaunchActivity_MembersInjector(settingsProvider, schedulersProvider, sessionHandlerProvider, analyticsProvider, pushNotificationAnalyticsProvider, launchInstrumentationTimerProvider, iterableInAppMessagingProvider, featureToggleProvider, appUpdateManagerProvider, deviceAuthenticationProvider, googlePasswordManagerProvider, navigationDelegatesProvider, hostFragmentMappingProvider, runtimeDomainFilterProvider, deepLinkInterceptorProvider, safetyActivityLifecycleCallbacksProvider);
  }

  /**
   * Resolves each dependency and assigns it in the order shown. If a provider throws, injection
   * stops partway and later fields stay unset. Calling this twice on the same activity reassigns
   * every field with whatever each provider returns at that time.
   */
  @Override
  public void injectMembers(LaunchActivity instance) {
    injectSettings(instance, settingsProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectSessionHandler(instance, sessionHandlerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectPushNotificationAnalytics(instance, pushNotificationAnalyticsProvider.get());
    injectLaunchInstrumentationTimer(instance, launchInstrumentationTimerProvider.get());
    injectIterableInAppMessaging(instance, iterableInAppMessagingProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectAppUpdateManager(instance, appUpdateManagerProvider.get());
    injectDeviceAuthentication(instance, deviceAuthenticationProvider.get());
    injectGooglePasswordManager(instance, googlePasswordManagerProvider.get());
    // The set and the map below are passed through whole; no copy is made here, so the activity
    // holds the objects the providers returned.
    injectNavigationDelegates(instance, navigationDelegatesProvider.get());
    injectHostFragmentMapping(instance, hostFragmentMappingProvider.get());
    injectRuntimeDomainFilter(instance, runtimeDomainFilterProvider.get());
    injectDeepLinkInterceptor(instance, deepLinkInterceptorProvider.get());
    // DoubleCheck.lazy wraps the provider so the first Lazy.get() creates the callbacks and later
    // calls return that same object. A new Lazy is built on every injection, so that caching lasts
    // for one injected activity, not across activities.
    injectSafetyActivityLifecycleCallbacks(instance, DoubleCheck.lazy(safetyActivityLifecycleCallbacksProvider));
  }

  @InjectedFieldSignature("me.greenlight.launch.LaunchActivity.settings")
  public static void injectSettings(LaunchActivity instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("me.greenlight.launch.LaunchActivity.schedulers")
  public static void injectSchedulers(LaunchActivity instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.launch.LaunchActivity.sessionHandler")
  public static void injectSessionHandler(LaunchActivity instance, SessionHandler sessionHandler) {
    instance.sessionHandler = sessionHandler;
  }

  @InjectedFieldSignature("me.greenlight.launch.LaunchActivity.analytics")
  public static void injectAnalytics(LaunchActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.launch.LaunchActivity.pushNotificationAnalytics")
  public static void injectPushNotificationAnalytics(LaunchActivity instance,
      PushNotificationAnalytics pushNotificationAnalytics) {
    instance.pushNotificationAnalytics = pushNotificationAnalytics;
  }

  @InjectedFieldSignature("me.greenlight.launch.LaunchActivity.launchInstrumentationTimer")
  public static void injectLaunchInstrumentationTimer(LaunchActivity instance,
      LaunchInstrumentationTimer launchInstrumentationTimer) {
    instance.launchInstrumentationTimer = launchInstrumentationTimer;
  }

  @InjectedFieldSignature("me.greenlight.launch.LaunchActivity.iterableInAppMessaging")
  public static void injectIterableInAppMessaging(LaunchActivity instance,
      IterableInAppMessaging iterableInAppMessaging) {
    instance.iterableInAppMessaging = iterableInAppMessaging;
  }

  @InjectedFieldSignature("me.greenlight.launch.LaunchActivity.featureToggleProvider")
  public static void injectFeatureToggleProvider(LaunchActivity instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.launch.LaunchActivity.appUpdateManager")
  public static void injectAppUpdateManager(LaunchActivity instance,
      AppUpdateManager appUpdateManager) {
    instance.appUpdateManager = appUpdateManager;
  }

  @InjectedFieldSignature("me.greenlight.launch.LaunchActivity.deviceAuthentication")
  public static void injectDeviceAuthentication(LaunchActivity instance,
      DeviceAuthentication deviceAuthentication) {
    instance.deviceAuthentication = deviceAuthentication;
  }

  @InjectedFieldSignature("me.greenlight.launch.LaunchActivity.googlePasswordManager")
  public static void injectGooglePasswordManager(LaunchActivity instance,
      GooglePasswordManager googlePasswordManager) {
    instance.googlePasswordManager = googlePasswordManager;
  }

  /**
   * Assigns the set reference as given; no defensive copy is taken, so the activity sees the
   * provider's set object.
   */
  @InjectedFieldSignature("me.greenlight.launch.LaunchActivity.navigationDelegates")
  public static void injectNavigationDelegates(LaunchActivity instance,
      Set<NavigationDelegate> navigationDelegates) {
    instance.navigationDelegates = navigationDelegates;
  }

  @InjectedFieldSignature("me.greenlight.launch.LaunchActivity.hostFragmentMapping")
  public static void injectHostFragmentMapping(LaunchActivity instance,
      Map<LaunchHost, DeepLinkHostFragmentProvider> hostFragmentMapping) {
    instance.hostFragmentMapping = hostFragmentMapping;
  }

  @InjectedFieldSignature("me.greenlight.launch.LaunchActivity.runtimeDomainFilter")
  public static void injectRuntimeDomainFilter(LaunchActivity instance,
      RuntimeDomainFilter runtimeDomainFilter) {
    instance.runtimeDomainFilter = runtimeDomainFilter;
  }

  @InjectedFieldSignature("me.greenlight.launch.LaunchActivity.deepLinkInterceptor")
  public static void injectDeepLinkInterceptor(LaunchActivity instance,
      DeepLinkInterceptor deepLinkInterceptor) {
    instance.deepLinkInterceptor = deepLinkInterceptor;
  }

  /**
   * Takes a Lazy rather than the callbacks themselves, so the activity controls when, or whether,
   * the callbacks get created; the field it writes must be typed
   * Lazy<SafetyActivityLifecycleCallbacks>.
   */
  @InjectedFieldSignature("me.greenlight.launch.LaunchActivity.safetyActivityLifecycleCallbacks")
  public static void injectSafetyActivityLifecycleCallbacks(LaunchActivity instance,
      Lazy<SafetyActivityLifecycleCallbacks> safetyActivityLifecycleCallbacks) {
    instance.safetyActivityLifecycleCallbacks = safetyActivityLifecycleCallbacks;
  }
}
