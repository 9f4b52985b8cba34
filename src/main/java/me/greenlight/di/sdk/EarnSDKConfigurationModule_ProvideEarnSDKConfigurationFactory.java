/*
 * Builds the EarnSDKConfiguration by gathering thirteen dependencies and passing them to the
 * EarnSDKConfigurationModule singleton. These are platform services, a SharedPreferences instance,
 * Settings and three base URL strings. The constructor and create() store only the Provider
 * objects. get() resolves all thirteen in declaration order and forwards them to the static
 * provideEarnSDKConfiguration helper, which delegates to the module and throws if it returns null.
 * Nothing is cached here, so each get() yields the value from a fresh module call.
 */
package me.greenlight.di.sdk;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.earn.EarnSDKConfiguration;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Networking;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class EarnSDKConfigurationModule_ProvideEarnSDKConfigurationFactory implements Factory<EarnSDKConfiguration> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Networking> networkingProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  /**
   * The Android SharedPreferences is resolved on each get(), like every other dependency; which
   * preferences it holds is decided by whatever binding supplies this provider.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<IdentityProvider> identityProvider;

  /**
   * The last three providers are all Provider<String>: apiBaseUrl, starGatewayAPIBaseUrl and
   * techIoBaseUrl. Since they share a type, only their position tells them apart. The constructor,
   * create(), get() and the module call must all keep this same order, or the URLs are swapped
   * with no compile error.
   */
  private final Provider<String> apiBaseUrlProvider;

  private final Provider<String> starGatewayAPIBaseUrlProvider;

  private final Provider<String> techIoBaseUrlProvider;

  public EarnSDKConfigurationModule_ProvideEarnSDKConfigurationFactory(
      Provider<Analytics> analyticsProvider, Provider<Networking> networkingProvider,
      Provider<Toaster> toasterProvider, Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<ResourceProvider> resourceProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Settings> settingsProvider,
      Provider<IdentityProvider> identityProvider, Provider<String> apiBaseUrlProvider,
      Provider<String> starGatewayAPIBaseUrlProvider, Provider<String> techIoBaseUrlProvider) {
    this.analyticsProvider = analyticsProvider;
    this.networkingProvider = networkingProvider;
    this.toasterProvider = toasterProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.resourceProvider = resourceProvider;
    this.schedulersProvider = schedulersProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.settingsProvider = settingsProvider;
    this.identityProvider = identityProvider;
    this.apiBaseUrlProvider = apiBaseUrlProvider;
    this.starGatewayAPIBaseUrlProvider = starGatewayAPIBaseUrlProvider;
    this.techIoBaseUrlProvider = techIoBaseUrlProvider;
  }

  @Override
  public EarnSDKConfiguration get() {
    // Java evaluates these thirteen arguments left to right. A provider that throws, for example
    // while building Networking, stops the later ones from being resolved, and no configuration is
    // produced.
    return provideEarnSDKConfiguration(analyticsProvider.get(), networkingProvider.get(), toasterProvider.get(), featureToggleProvider.get(), resourceProvider.get(), schedulersProvider.get(), toolbarControllerProvider.get(), sharedPreferencesProvider.get(), settingsProvider.get(), identityProvider.get(), apiBaseUrlProvider.get(), starGatewayAPIBaseUrlProvider.get(), techIoBaseUrlProvider.get());
  }

  /**
   * Takes the same thirteen providers in the same order as the constructor, which it calls
   * directly.
   */
  public static EarnSDKConfigurationModule_ProvideEarnSDKConfigurationFactory create(
      Provider<Analytics> analyticsProvider, Provider<Networking> networkingProvider,
      Provider<Toaster> toasterProvider, Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<ResourceProvider> resourceProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Settings> settingsProvider,
      Provider<IdentityProvider> identityProvider, Provider<String> apiBaseUrlProvider,
      Provider<String> starGatewayAPIBaseUrlProvider, Provider<String> techIoBaseUrlProvider) {
    return new EarnSDKConfigurationModule_ProvideEarnSDKConfigurationFactory(analyticsProvider, networkingProvider, toasterProvider, featureToggleProvider, resourceProvider, schedulersProvider, toolbarControllerProvider, sharedPreferencesProvider, settingsProvider, identityProvider, apiBaseUrlProvider, starGatewayAPIBaseUrlProvider, techIoBaseUrlProvider);
  }

  /**
   * Lets callers that already hold resolved values skip the factory instance. It delegates to
   * EarnSDKConfigurationModule.INSTANCE and turns a null result into an exception instead of
   * returning it.
   */
  public static EarnSDKConfiguration provideEarnSDKConfiguration(Analytics analytics,
      Networking networking, Toaster toaster, FeatureToggleProvider featureToggleProvider,
      ResourceProvider resourceProvider, SchedulersProvider schedulersProvider,
      ToolbarController toolbarController, SharedPreferences sharedPreferences, Settings settings,
      IdentityProvider identityProvider, String apiBaseUrl, String starGatewayAPIBaseUrl,
      String techIoBaseUrl) {
    return Preconditions.checkNotNullFromProvides(EarnSDKConfigurationModule.INSTANCE.provideEarnSDKConfiguration(analytics, networking, toaster, featureToggleProvider, resourceProvider, schedulersProvider, toolbarController, sharedPreferences, settings, identityProvider, apiBaseUrl, starGatewayAPIBaseUrl, techIoBaseUrl));
  }
}
