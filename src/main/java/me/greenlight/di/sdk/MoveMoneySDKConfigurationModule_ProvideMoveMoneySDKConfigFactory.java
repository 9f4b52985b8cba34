/*
 * Builds a MoveMoneySDK.Config on demand from two base URLs, app services and a Context. The
 * constructor and create() only store the eight Providers, so no dependency is resolved at
 * construction. Each get() pulls a value from every Provider and passes the values to the static
 * provideMoveMoneySDKConfig. That method calls MoveMoneySDKConfigurationModule.INSTANCE and
 * rejects a null result. The static method can also be called directly with ready values, which
 * bypasses the Providers.
 */
package me.greenlight.di.sdk;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.movemoney.MoveMoneySDK;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Networking;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class MoveMoneySDKConfigurationModule_ProvideMoveMoneySDKConfigFactory implements Factory<MoveMoneySDK.Config> {
  /**
   * baseUrlProvider and legacyBaseUrlProvider are both Provider<String>, so only their position
   * tells them apart. Swapping them in the constructor, create() or get() still compiles but sends
   * each URL to the wrong parameter.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<String> legacyBaseUrlProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Networking> networkingProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  /**
   * The Providers are stored as given with no null checks. A null Provider only fails when get()
   * dereferences it.
   */
  public MoveMoneySDKConfigurationModule_ProvideMoveMoneySDKConfigFactory(
      Provider<String> baseUrlProvider, Provider<String> legacyBaseUrlProvider,
      Provider<Analytics> analyticsProvider, Provider<Networking> networkingProvider,
      Provider<Toaster> toasterProvider, Provider<ToolbarController> toolbarControllerProvider,
      Provider<Context> contextProvider, Provider<FeatureToggleProvider> featureToggleProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.legacyBaseUrlProvider = legacyBaseUrlProvider;
    this.analyticsProvider = analyticsProvider;
    this.networkingProvider = networkingProvider;
    this.toasterProvider = toasterProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.contextProvider = contextProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public MoveMoneySDK.Config get() {
    // Arguments are evaluated left to right, so the base URL is resolved first and the feature
    // toggle last. No result is kept, so every call resolves all eight Providers again and asks
    // the module again.
    return provideMoveMoneySDKConfig(baseUrlProvider.get(), legacyBaseUrlProvider.get(), analyticsProvider.get(), networkingProvider.get(), toasterProvider.get(), toolbarControllerProvider.get(), contextProvider.get(), featureToggleProvider.get());
  }

  /**
   * This static counterpart of the constructor takes the same parameters in the same order and
   * returns a new factory on every call.
   */
  public static MoveMoneySDKConfigurationModule_ProvideMoveMoneySDKConfigFactory create(
      Provider<String> baseUrlProvider, Provider<String> legacyBaseUrlProvider,
      Provider<Analytics> analyticsProvider, Provider<Networking> networkingProvider,
      Provider<Toaster> toasterProvider, Provider<ToolbarController> toolbarControllerProvider,
      Provider<Context> contextProvider, Provider<FeatureToggleProvider> featureToggleProvider) {
    return new MoveMoneySDKConfigurationModule_ProvideMoveMoneySDKConfigFactory(baseUrlProvider, legacyBaseUrlProvider, analyticsProvider, networkingProvider, toasterProvider, toolbarControllerProvider, contextProvider, featureToggleProvider);
  }

  public static MoveMoneySDK.Config provideMoveMoneySDKConfig(String baseUrl, String legacyBaseUrl,
      Analytics analytics, Networking networking, Toaster toaster,
      ToolbarController toolbarController, Context context, FeatureToggleProvider featureToggle) {
    // checkNotNullFromProvides returns the module's value unchanged when it is non-null and throws
    // a NullPointerException otherwise. A null config therefore stops here instead of reaching
    // whatever injects it.
    return Preconditions.checkNotNullFromProvides(MoveMoneySDKConfigurationModule.INSTANCE.provideMoveMoneySDKConfig(baseUrl, legacyBaseUrl, analytics, networking, toaster, toolbarController, context, featureToggle));
  }
}
