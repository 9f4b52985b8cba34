/*
 * Produces the GiveSDKConfiguration by forwarding seven dependencies to the
 * GiveSDKConfigurationModule singleton. These are analytics, networking, toasts, feature toggles,
 * schedulers, toolbar control and one API base URL. The providers are captured at construction and
 * resolved only inside get(), which calls the static provideGiveSDKConfiguration helper with the
 * values in constructor order. That helper throws instead of returning a null configuration.
 */
package me.greenlight.di.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.give.GiveSDKConfiguration;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Networking;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class GiveSDKConfigurationModule_ProvideGiveSDKConfigurationFactory implements Factory<GiveSDKConfiguration> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Networking> networkingProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  /**
   * The only String dependency here, so unlike the credit and earn factories there is no pair of
   * same-typed arguments that could trade places.
   */
  private final Provider<String> apiBaseUrlProvider;

  public GiveSDKConfigurationModule_ProvideGiveSDKConfigurationFactory(
      Provider<Analytics> analyticsProvider, Provider<Networking> networkingProvider,
      Provider<Toaster> toasterProvider, Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<String> apiBaseUrlProvider) {
    this.analyticsProvider = analyticsProvider;
    this.networkingProvider = networkingProvider;
    this.toasterProvider = toasterProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.schedulersProvider = schedulersProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.apiBaseUrlProvider = apiBaseUrlProvider;
  }

  @Override
  public GiveSDKConfiguration get() {
    // Every call resolves all seven providers again and calls the module again; this class keeps
    // no copy of a configuration it built before.
    return provideGiveSDKConfiguration(analyticsProvider.get(), networkingProvider.get(), toasterProvider.get(), featureToggleProvider.get(), schedulersProvider.get(), toolbarControllerProvider.get(), apiBaseUrlProvider.get());
  }

  /**
   * Thin static wrapper over the constructor, with the same argument order.
   */
  public static GiveSDKConfigurationModule_ProvideGiveSDKConfigurationFactory create(
      Provider<Analytics> analyticsProvider, Provider<Networking> networkingProvider,
      Provider<Toaster> toasterProvider, Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<String> apiBaseUrlProvider) {
    return new GiveSDKConfigurationModule_ProvideGiveSDKConfigurationFactory(analyticsProvider, networkingProvider, toasterProvider, featureToggleProvider, schedulersProvider, toolbarControllerProvider, apiBaseUrlProvider);
  }

  /**
   * Usable without a factory when the values are already resolved. The null check comes from
   * Dagger's Preconditions, which throws NullPointerException if the module method returns null.
   */
  public static GiveSDKConfiguration provideGiveSDKConfiguration(Analytics analytics,
      Networking networking, Toaster toaster, FeatureToggleProvider featureToggleProvider,
      SchedulersProvider schedulersProvider, ToolbarController toolbarController,
      String apiBaseUrl) {
    return Preconditions.checkNotNullFromProvides(GiveSDKConfigurationModule.INSTANCE.provideGiveSDKConfiguration(analytics, networking, toaster, featureToggleProvider, schedulersProvider, toolbarController, apiBaseUrl));
  }
}
