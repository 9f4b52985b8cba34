/*
 * Supplies the SchedulersProvider from NetworkModule with no further dependencies; get() forwards
 * to the static provideSchedulersProvider, which calls the module and throws if it returns null.
 */
package me.greenlight.credit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.arch.SchedulersProvider;

public final class NetworkModule_ProvideSchedulersProviderFactory implements Factory<SchedulersProvider> {
  private final NetworkModule module;

  public NetworkModule_ProvideSchedulersProviderFactory(NetworkModule module) {
    this.module = module;
  }

  /**
   * This class keeps no copy, so each call runs the module method again.
   */
  @Override
  public SchedulersProvider get() {
    return provideSchedulersProvider(module);
  }

  public static NetworkModule_ProvideSchedulersProviderFactory create(NetworkModule module) {
    return new NetworkModule_ProvideSchedulersProviderFactory(module);
  }

  public static SchedulersProvider provideSchedulersProvider(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulersProvider());
  }
}
