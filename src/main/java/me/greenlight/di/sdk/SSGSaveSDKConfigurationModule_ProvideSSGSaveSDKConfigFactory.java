/*
 * Supplies a SaveSDK.Config built from a base URL, analytics, Networking, toast, toolbar and a
 * Context. Creating the factory resolves nothing. Each get() reads every Provider and hands the
 * values to the static provideSSGSaveSDKConfig. That method delegates to
 * SSGSaveSDKConfigurationModule.INSTANCE and turns a null return into an exception.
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
import me.greenlight.ssg.save.SaveSDK;

public final class SSGSaveSDKConfigurationModule_ProvideSSGSaveSDKConfigFactory implements Factory<SaveSDK.Config> {
  /**
   * The base URL is the only String among the six inputs and is fetched freshly on every get().
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Networking> networkingProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<Context> contextProvider;

  /**
   * The six Providers are kept exactly as passed. A null one goes unnoticed until get()
   * dereferences it.
   */
  public SSGSaveSDKConfigurationModule_ProvideSSGSaveSDKConfigFactory(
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
  public SaveSDK.Config get() {
    // Arguments are evaluated in order, so the URL is resolved first and the Context last. Every
    // call re-reads all Providers and asks the module again, because no config is stored here.
    return provideSSGSaveSDKConfig(baseUrlProvider.get(), analyticsProvider.get(), networkingProvider.get(), toasterProvider.get(), toolbarControllerProvider.get(), contextProvider.get());
  }

  /**
   * This takes the same parameter list and order as the constructor and yields a new factory each
   * time.
   */
  public static SSGSaveSDKConfigurationModule_ProvideSSGSaveSDKConfigFactory create(
      Provider<String> baseUrlProvider, Provider<Analytics> analyticsProvider,
      Provider<Networking> networkingProvider, Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider, Provider<Context> contextProvider) {
    return new SSGSaveSDKConfigurationModule_ProvideSSGSaveSDKConfigFactory(baseUrlProvider, analyticsProvider, networkingProvider, toasterProvider, toolbarControllerProvider, contextProvider);
  }

  public static SaveSDK.Config provideSSGSaveSDKConfig(String baseUrl, Analytics analytics,
      Networking networking, Toaster toaster, ToolbarController toolbarController, Context context) {
    // A null from the module causes checkNotNullFromProvides to throw a NullPointerException. A
    // non-null value is returned unchanged.
    return Preconditions.checkNotNullFromProvides(SSGSaveSDKConfigurationModule.INSTANCE.provideSSGSaveSDKConfig(baseUrl, analytics, networking, toaster, toolbarController, context));
  }
}
