/*
 * Builds the app's Toaster for Dagger by resolving a configuration provider and a hooks provider,
 * then handing both values to ToasterModule's provideToaster. The static provideToaster lets
 * callers outside the graph reach the same module method with values they already hold. Both paths
 * reject a null return through checkNotNullFromProvides.
 */
package me.greenlight.platform.refresh.toaster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.toaster.GLToaster;

public final class ToasterModule_ProvideToasterFactory implements Factory<Toaster> {
  private final Provider<GLToasterConfiguration> toasterConfigurationProvider;

  private final Provider<GLToaster.ToastHooks> toastHooksProvider;

  public ToasterModule_ProvideToasterFactory(
      Provider<GLToasterConfiguration> toasterConfigurationProvider,
      Provider<GLToaster.ToastHooks> toastHooksProvider) {
    this.toasterConfigurationProvider = toasterConfigurationProvider;
    this.toastHooksProvider = toastHooksProvider;
  }

  @Override
  public Toaster get() {
    // The configuration is read before the hooks, matching the module method's parameter order,
    // and both are fetched again on every call.
    return provideToaster(toasterConfigurationProvider.get(), toastHooksProvider.get());
  }

  public static ToasterModule_ProvideToasterFactory create(
      Provider<GLToasterConfiguration> toasterConfigurationProvider,
      Provider<GLToaster.ToastHooks> toastHooksProvider) {
    return new ToasterModule_ProvideToasterFactory(toasterConfigurationProvider, toastHooksProvider);
  }

  public static Toaster provideToaster(GLToasterConfiguration toasterConfiguration,
      GLToaster.ToastHooks toastHooks) {
    return Preconditions.checkNotNullFromProvides(ToasterModule.INSTANCE.provideToaster(toasterConfiguration, toastHooks));
  }
}
