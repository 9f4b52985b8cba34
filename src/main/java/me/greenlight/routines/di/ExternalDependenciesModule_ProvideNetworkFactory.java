/*
 * Exposes the Networking object held by ExternalDependenciesModule to the graph. get forwards to
 * the static provideNetwork, which calls the module and throws on a null result; the component
 * caches the value with DoubleCheck and passes it to the Retrofit builder factory.
 */
package me.greenlight.routines.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.Networking;

public final class ExternalDependenciesModule_ProvideNetworkFactory implements Factory<Networking> {
  private final ExternalDependenciesModule module;

  public ExternalDependenciesModule_ProvideNetworkFactory(ExternalDependenciesModule module) {
    this.module = module;
  }

  @Override
  public Networking get() {
    return provideNetwork(module);
  }

  public static ExternalDependenciesModule_ProvideNetworkFactory create(
      ExternalDependenciesModule module) {
    return new ExternalDependenciesModule_ProvideNetworkFactory(module);
  }

  /**
   * Static so callers holding a module can get the checked value without building a factory.
   */
  public static Networking provideNetwork(ExternalDependenciesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetwork());
  }
}
