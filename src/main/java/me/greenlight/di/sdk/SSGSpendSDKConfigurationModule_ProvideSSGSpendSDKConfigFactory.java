/*
 * Provides a SpendSDK.Config from a base URL, analytics, Networking, toast, toolbar and a Context.
 * The constructor and create() only save the six Providers. On get() they are resolved and passed
 * to the static provideSSGSpendSDKConfig. That method calls
 * SSGSpendSDKConfigurationModule.INSTANCE and rejects a null result with an exception.
 */
package me.greenlight.di.sdk;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Networking;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;
import me.greenlight.ssg.spend.SpendSDK;

public final class SSGSpendSDKConfigurationModule_ProvideSSGSpendSDKConfigFactory implements Factory<SpendSDK.Config> {
  /**
   * The URL comes from a Provider rather than a fixed String, so its value is taken at each get(),
   * not when the factory is built.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Networking> networkingProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<Context> contextProvider;

  /**
   * The Providers are stored without validation. Their order must match create() and the arguments
   * passed in get().
   */
  public SSGSpendSDKConfigurationModule_ProvideSSGSpendSDKConfigFactory(
      Provider<String> baseUrlProvider, Provider<Analytics> analyticsProvider,
      Provider<Networking> networkingProvider, Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider, Provider<Context> contextProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.analyticsProvider = analyticsProvider;
    this.networkingProvider = networkingProvider;
    this.toasterProvider = toasterProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SpendSDK.Config get() {
    // The six values are resolved left to right, from the URL to the Context. A throwing Provider
    // stops the rest, and because nothing is cached every call repeats the full lookup.
    return provideSSGSpendSDKConfig(baseUrlProvider.get(), analyticsProvider.get(), networkingProvider.get(), toasterProvider.get(), toolbarControllerProvider.get(), contextProvider.get());
  }

  /**
   * This takes the same six Providers in constructor order and returns a new factory on every
   * call.
   */
  public static SSGSpendSDKConfigurationModule_ProvideSSGSpendSDKConfigFactory create(
      Provider<String> baseUrlProvider, Provider<Analytics> analyticsProvider,
      Provider<Networking> networkingProvider, Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider, Provider<Context> contextProvider) {
    return new SSGSpendSDKConfigurationModule_ProvideSSGSpendSDKConfigFactory(baseUrlProvider, analyticsProvider, networkingProvider, toasterProvider, toolbarControllerProvider, contextProvider);
  }

  public static SpendSDK.Config provideSSGSpendSDKConfig(String baseUrl, Analytics analytics,
      Networking networking, Toaster toaster, ToolbarController toolbarController, Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    // Otherwise it returns the config as is.
    return Preconditions.checkNotNullFromProvides(SSGSpendSDKConfigurationModule.INSTANCE.provideSSGSpendSDKConfig(baseUrl, analytics, networking, toaster, toolbarController, context));
  }
}
