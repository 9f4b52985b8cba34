/*
 * Produces the P2PSDKConfiguration from an Activity, app services, settings, resources, identity
 * and two base URLs. Construction and create() only record the Providers. Each get() resolves them
 * in the order the fields are declared and forwards them to the static provideP2PSDKConfiguration.
 * That method goes through P2PSDKConfigurationModule.INSTANCE and refuses a null return. The
 * module is reached through that static field, so this factory holds no module reference of its
 * own.
 */
package me.greenlight.di.sdk;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.p2p.p2p.P2PSDKConfiguration;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Networking;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

/**
 * Supplies P2PSDKConfiguration by delegating to P2PSDKConfigurationModule with twelve dependencies.
 * Nothing is built until get() is called.
 */
public final class P2PSDKConfigurationModule_ProvideP2PSDKConfigurationFactory implements Factory<P2PSDKConfiguration> {
  /**
   * Only the Provider is held, never an Activity itself. The Activity is looked up afresh on each
   * get(), so it is whatever the Provider yields at that moment.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Networking> networkingProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<IdentityProvider> identityProvider;

  /**
   * apiBaseUrlProvider and stargatewayBaseUrlProvider share the type Provider<String> and sit last
   * in every parameter list. The compiler cannot catch them being swapped, so their order must
   * stay identical in the constructor, create(), get() and the static method.
   */
  private final Provider<String> apiBaseUrlProvider;

  private final Provider<String> stargatewayBaseUrlProvider;

  /**
   * The twelve Providers are stored with no null checks. The parameter order here must match the
   * order used by create() and by the call inside get().
   */
  public P2PSDKConfigurationModule_ProvideP2PSDKConfigurationFactory(
      Provider<Activity> activityProvider, Provider<Analytics> analyticsProvider,
      Provider<Networking> networkingProvider, Provider<Toaster> toasterProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ToolbarController> toolbarControllerProvider, Provider<Settings> settingsProvider,
      Provider<ResourceProvider> resourceProvider, Provider<IdentityProvider> identityProvider,
      Provider<String> apiBaseUrlProvider, Provider<String> stargatewayBaseUrlProvider) {
    this.activityProvider = activityProvider;
    this.analyticsProvider = analyticsProvider;
    this.networkingProvider = networkingProvider;
    this.toasterProvider = toasterProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.schedulersProvider = schedulersProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.settingsProvider = settingsProvider;
    this.resourceProvider = resourceProvider;
    this.identityProvider = identityProvider;
    this.apiBaseUrlProvider = apiBaseUrlProvider;
    this.stargatewayBaseUrlProvider = stargatewayBaseUrlProvider;
  }

  @Override
  public P2PSDKConfiguration get() {
    // Arguments are evaluated left to right, so the Activity is resolved first and the stargateway
    // URL last. If any Provider throws, the remaining ones are not resolved and the module is not
    // called. Nothing is cached between calls.
    return provideP2PSDKConfiguration(activityProvider.get(), analyticsProvider.get(), networkingProvider.get(), toasterProvider.get(), featureToggleProvider.get(), schedulersProvider.get(), toolbarControllerProvider.get(), settingsProvider.get(), resourceProvider.get(), identityProvider.get(), apiBaseUrlProvider.get(), stargatewayBaseUrlProvider.get());
  }

  /**
   * This takes the same twelve parameters in the same order as the constructor and returns a new
   * factory each time.
   */
  public static P2PSDKConfigurationModule_ProvideP2PSDKConfigurationFactory create(
      Provider<Activity> activityProvider, Provider<Analytics> analyticsProvider,
      Provider<Networking> networkingProvider, Provider<Toaster> toasterProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ToolbarController> toolbarControllerProvider, Provider<Settings> settingsProvider,
      Provider<ResourceProvider> resourceProvider, Provider<IdentityProvider> identityProvider,
      Provider<String> apiBaseUrlProvider, Provider<String> stargatewayBaseUrlProvider) {
    return new P2PSDKConfigurationModule_ProvideP2PSDKConfigurationFactory(activityProvider, analyticsProvider, networkingProvider, toasterProvider, featureToggleProvider, schedulersProvider, toolbarControllerProvider, settingsProvider, resourceProvider, identityProvider, apiBaseUrlProvider, stargatewayBaseUrlProvider);
  }

  public static P2PSDKConfiguration provideP2PSDKConfiguration(Activity activity,
      Analytics analytics, Networking networking, Toaster toaster,
      FeatureToggleProvider featureToggle, SchedulersProvider schedulers,
      ToolbarController toolbarController, Settings settings, ResourceProvider resource,
      IdentityProvider identity, String apiBaseUrl, String stargatewayBaseUrl) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException. A
    // non-null configuration is returned as is.
    return Preconditions.checkNotNullFromProvides(P2PSDKConfigurationModule.INSTANCE.provideP2PSDKConfiguration(activity, analytics, networking, toaster, featureToggle, schedulers, toolbarController, settings, resource, identity, apiBaseUrl, stargatewayBaseUrl));
  }
}
