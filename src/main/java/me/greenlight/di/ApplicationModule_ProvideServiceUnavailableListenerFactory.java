/*
 * Supplies a ServiceUnavailableListener directly from the module, which needs no other dependency.
 * Each get() call invokes provideServiceUnavailableListener again rather than returning a stored
 * result.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.data.network.ServiceUnavailableListener;

public final class ApplicationModule_ProvideServiceUnavailableListenerFactory implements Factory<ServiceUnavailableListener> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideServiceUnavailableListenerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ServiceUnavailableListener get() {
    return provideServiceUnavailableListener(module);
  }

  public static ApplicationModule_ProvideServiceUnavailableListenerFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideServiceUnavailableListenerFactory(module);
  }

  public static ServiceUnavailableListener provideServiceUnavailableListener(
      ApplicationModule instance) {
    // Throws NullPointerException if the module method returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceUnavailableListener());
  }
}
