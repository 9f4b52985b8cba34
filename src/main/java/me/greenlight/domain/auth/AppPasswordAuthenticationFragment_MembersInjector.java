/*
 * Fills the injectable fields of an already-constructed AppPasswordAuthenticationFragment from
 * nine Providers. The constructor or create() stores the Providers. injectMembers resolves each
 * one and hands the value to a static method that assigns exactly one field by direct access, so
 * those fields must be visible in this package. The fields stay unset until injectMembers runs.
 * Each InjectedFieldSignature names the field that its method writes.
 */
package me.greenlight.domain.auth;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.inappmessaging.IterableInAppMessaging;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.biometric.DeviceAuthentication;
import me.greenlight.safety.core.analytics.SafetyContext;
import me.greenlight.toolbar.ToolbarProvider;

public final class AppPasswordAuthenticationFragment_MembersInjector implements MembersInjector<AppPasswordAuthenticationFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DeviceAuthentication> deviceAuthenticationProvider;

  private final Provider<IterableInAppMessaging> iterableInAppMessagingProvider;

  private final Provider<ToolbarProvider> toolbarProvider;

  private final Provider<SafetyContext> safetyContextProvider;

  private final Provider<AuthenticationListener> authenticationListenerProvider;

  private final Provider<OnLogoutListener> onLogoutListenerProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public AppPasswordAuthenticationFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider,
      Provider<IterableInAppMessaging> iterableInAppMessagingProvider,
      Provider<ToolbarProvider> toolbarProvider, Provider<SafetyContext> safetyContextProvider,
      Provider<AuthenticationListener> authenticationListenerProvider,
      Provider<OnLogoutListener> onLogoutListenerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.deviceAuthenticationProvider = deviceAuthenticationProvider;
    this.iterableInAppMessagingProvider = iterableInAppMessagingProvider;
    this.toolbarProvider = toolbarProvider;
    this.safetyContextProvider = safetyContextProvider;
    this.authenticationListenerProvider = authenticationListenerProvider;
    this.onLogoutListenerProvider = onLogoutListenerProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  /**
   * Declared to return the MembersInjector interface rather than this class, so callers depend
   * only on injectMembers.
   */
  public static MembersInjector<AppPasswordAuthenticationFragment> create(
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider,
      Provider<IterableInAppMessaging> iterableInAppMessagingProvider,
      Provider<ToolbarProvider> toolbarProvider, Provider<SafetyContext> safetyContextProvider,
      Provider<AuthenticationListener> authenticationListenerProvider,
      Provider<OnLogoutListener> onLogoutListenerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new AppPasswordAuthenticationFragment_MembersInjector(schedulersProvider, analyticsProvider, deviceAuthenticationProvider, iterableInAppMessagingProvider, toolbarProvider, safetyContextProvider, authenticationListenerProvider, onLogoutListenerProvider, featureToggleProvider);
  }

  @Override
  public void injectMembers(AppPasswordAuthenticationFragment instance) {
    // Fields are assigned in this order, and each Provider is queried once per call. Calling
    // injectMembers again replaces every field with a freshly resolved value. If a Provider
    // throws, the fields set before it keep their new values and the ones after it are left as
    // they were.
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectDeviceAuthentication(instance, deviceAuthenticationProvider.get());
    injectIterableInAppMessaging(instance, iterableInAppMessagingProvider.get());
    injectToolbarProvider(instance, toolbarProvider.get());
    injectSafetyContext(instance, safetyContextProvider.get());
    // Both listeners come from Providers like the services above, so the fragment receives
    // whatever AuthenticationListener and OnLogoutListener the component binds.
    injectAuthenticationListener(instance, authenticationListenerProvider.get());
    injectOnLogoutListener(instance, onLogoutListenerProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
  }

  /**
   * The setters are public and static, so code holding only a value, not a Provider, can set a
   * single field without running injectMembers.
   */
  @InjectedFieldSignature("me.greenlight.domain.auth.AppPasswordAuthenticationFragment.schedulers")
  public static void injectSchedulers(AppPasswordAuthenticationFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.domain.auth.AppPasswordAuthenticationFragment.analytics")
  public static void injectAnalytics(AppPasswordAuthenticationFragment instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.domain.auth.AppPasswordAuthenticationFragment.deviceAuthentication")
  public static void injectDeviceAuthentication(AppPasswordAuthenticationFragment instance,
      DeviceAuthentication deviceAuthentication) {
    instance.deviceAuthentication = deviceAuthentication;
  }

  @InjectedFieldSignature("me.greenlight.domain.auth.AppPasswordAuthenticationFragment.iterableInAppMessaging")
  public static void injectIterableInAppMessaging(AppPasswordAuthenticationFragment instance,
      IterableInAppMessaging iterableInAppMessaging) {
    instance.iterableInAppMessaging = iterableInAppMessaging;
  }

  @InjectedFieldSignature("me.greenlight.domain.auth.AppPasswordAuthenticationFragment.toolbarProvider")
  public static void injectToolbarProvider(AppPasswordAuthenticationFragment instance,
      ToolbarProvider toolbarProvider) {
    instance.toolbarProvider = toolbarProvider;
  }

  @InjectedFieldSignature("me.greenlight.domain.auth.AppPasswordAuthenticationFragment.safetyContext")
  public static void injectSafetyContext(AppPasswordAuthenticationFragment instance,
      SafetyContext safetyContext) {
    instance.safetyContext = safetyContext;
  }

  @InjectedFieldSignature("me.greenlight.domain.auth.AppPasswordAuthenticationFragment.authenticationListener")
  public static void injectAuthenticationListener(AppPasswordAuthenticationFragment instance,
      AuthenticationListener authenticationListener) {
    instance.authenticationListener = authenticationListener;
  }

  @InjectedFieldSignature("me.greenlight.domain.auth.AppPasswordAuthenticationFragment.onLogoutListener")
  public static void injectOnLogoutListener(AppPasswordAuthenticationFragment instance,
      OnLogoutListener onLogoutListener) {
    instance.onLogoutListener = onLogoutListener;
  }

  /**
   * The field and the Provider share the name featureToggleProvider, but the field receives the
   * resolved FeatureToggleProvider, not a Provider wrapper.
   */
  @InjectedFieldSignature("me.greenlight.domain.auth.AppPasswordAuthenticationFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(AppPasswordAuthenticationFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }
}
