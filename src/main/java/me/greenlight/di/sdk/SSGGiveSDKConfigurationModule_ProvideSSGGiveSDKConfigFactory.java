/*
 * Creates a GiveSDK.Config from a base URL, analytics, Networking, toast, toolbar and a Context.
 * The six Providers are stored at construction and read only inside get(). get() passes the values
 * to the static provideSSGGiveSDKConfig, which calls SSGGiveSDKConfigurationModule.INSTANCE and
 * throws on a null result. The same six inputs, in the same order, feed the Save and Spend
 * factories.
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
import me.greenlight.ssg.give.GiveSDK;

public final class SSGGiveSDKConfigurationModule_ProvideSSGGiveSDKConfigFactory implements Factory<GiveSDK.Config> {
  /**
   * baseUrlProvider is the only String input. It is resolved on each get(), not captured once at
   * construction.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Networking> networkingProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<Context> contextProvider;

  /**
   * The Providers are assigned with no null checks. The parameter order must match create() and
   * the call made in get().
   */
  public SSGGiveSDKConfigurationModule_ProvideSSGGiveSDKConfigFactory(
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
  public GiveSDK.Config get() {
    // Values are taken left to right, from the URL to the Context. If one Provider throws, the
    // later ones are not called and no config is built. No result is kept between calls.
    return provideSSGGiveSDKConfig(baseUrlProvider.get(), analyticsProvider.get(), networkingProvider.get(), toasterProvider.get(), toolbarControllerProvider.get(), contextProvider.get());
  }

  /**
   * This static factory method takes the same six Providers in constructor order and returns a new
   * instance on every call.
   */
  public static SSGGiveSDKConfigurationModule_ProvideSSGGiveSDKConfigFactory create(
      Provider<String> baseUrlProvider, Provider<Analytics> analyticsProvider,
      Provider<Networking> networkingProvider, Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider, Provider<Context> contextProvider) {
    return new SSGGiveSDKConfigurationModule_ProvideSSGGiveSDKConfigFactory(baseUrlProvider, analyticsProvider, networkingProvider, toasterProvider, toolbarControllerProvider, contextProvider);
  }

  public static GiveSDK.Config provideSSGGiveSDKConfig(String baseUrl, Analytics analytics,
      Networking networking, Toaster toaster, ToolbarController toolbarController, Context context) {
    // checkNotNullFromProvides passes a non-null config through and raises a NullPointerException
    // for null, so callers never receive a null GiveSDK.Config.
    return Preconditions.checkNotNullFromProvides(SSGGiveSDKConfigurationModule.INSTANCE.provideSSGGiveSDKConfig(baseUrl, analytics, networking, toaster, toolbarController, context));
  }
}
