/*
 * Builds a RoutinesSDKConfiguration from one base URL, Networking, toast, toolbar and resource
 * dependencies. The constructor and create() just hold the five Providers. get() resolves them and
 * forwards the values to the static provideRoutinesSDKConfiguration. That method delegates to
 * RoutinesSDKConfigurationModule.INSTANCE and throws if the module returns null.
 */
package me.greenlight.di.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.foundation.Networking;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;
import me.greenlight.routines.RoutinesSDKConfiguration;

public final class RoutinesSDKConfigurationModule_ProvideRoutinesSDKConfigurationFactory implements Factory<RoutinesSDKConfiguration> {
  /**
   * techIoBaseUrlProvider is the only String input and is always passed first. It is read at get()
   * time, so the URL used is whatever the Provider yields at that moment.
   */
  private final Provider<String> techIoBaseUrlProvider;

  private final Provider<Networking> networkingProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * The Providers are stored as given. Nothing is resolved and nothing is checked until get() is
   * called.
   */
  public RoutinesSDKConfigurationModule_ProvideRoutinesSDKConfigurationFactory(
      Provider<String> techIoBaseUrlProvider, Provider<Networking> networkingProvider,
      Provider<Toaster> toasterProvider, Provider<ToolbarController> toolbarControllerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.techIoBaseUrlProvider = techIoBaseUrlProvider;
    this.networkingProvider = networkingProvider;
    this.toasterProvider = toasterProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public RoutinesSDKConfiguration get() {
    // The five Providers are resolved left to right and forwarded. Nothing is cached, so each call
    // asks the module for a configuration again.
    return provideRoutinesSDKConfiguration(techIoBaseUrlProvider.get(), networkingProvider.get(), toasterProvider.get(), toolbarControllerProvider.get(), resourceProvider.get());
  }

  /**
   * This is a static alternative to the constructor that takes the same parameters in the same
   * order.
   */
  public static RoutinesSDKConfigurationModule_ProvideRoutinesSDKConfigurationFactory create(
      Provider<String> techIoBaseUrlProvider, Provider<Networking> networkingProvider,
      Provider<Toaster> toasterProvider, Provider<ToolbarController> toolbarControllerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new RoutinesSDKConfigurationModule_ProvideRoutinesSDKConfigurationFactory(techIoBaseUrlProvider, networkingProvider, toasterProvider, toolbarControllerProvider, resourceProvider);
  }

  public static RoutinesSDKConfiguration provideRoutinesSDKConfiguration(String techIoBaseUrl,
      Networking networking, Toaster toaster, ToolbarController toolbarController,
      ResourceProvider resource) {
    // If the module hands back null, checkNotNullFromProvides throws a NullPointerException. A
    // non-null configuration is returned directly.
    return Preconditions.checkNotNullFromProvides(RoutinesSDKConfigurationModule.INSTANCE.provideRoutinesSDKConfiguration(techIoBaseUrl, networking, toaster, toolbarController, resource));
  }
}
