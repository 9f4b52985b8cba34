/*
 * Supplies a ResourceProvider to Dagger by delegating get() to the static provideResourceProvider,
 * which calls the stored module's provideResourceProvider(). Nothing is cached here;
 * DaggerRoundUpsComponent wraps this factory in DoubleCheck so the module is asked once per
 * component.
 */
package me.greenlight.ssg.save.roundups.di;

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
    // A null returned by the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideResourceProvider());
  }
}
