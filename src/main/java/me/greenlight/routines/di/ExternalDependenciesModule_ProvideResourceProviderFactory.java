/*
 * Exposes the ResourceProvider held by ExternalDependenciesModule to the graph. get forwards to
 * the static provideResourceProvider, which calls the module and throws if it returns null; the
 * component caches the result with DoubleCheck and hands it to the recurring transfers home
 * ViewModel factory.
 */
package me.greenlight.routines.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.arch.ResourceProvider;

public final class ExternalDependenciesModule_ProvideResourceProviderFactory implements Factory<ResourceProvider> {
  private final ExternalDependenciesModule module;

  public ExternalDependenciesModule_ProvideResourceProviderFactory(
      ExternalDependenciesModule module) {
    this.module = module;
  }

  @Override
  public ResourceProvider get() {
    return provideResourceProvider(module);
  }

  public static ExternalDependenciesModule_ProvideResourceProviderFactory create(
      ExternalDependenciesModule module) {
    return new ExternalDependenciesModule_ProvideResourceProviderFactory(module);
  }

  public static ResourceProvider provideResourceProvider(ExternalDependenciesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideResourceProvider());
  }
}
