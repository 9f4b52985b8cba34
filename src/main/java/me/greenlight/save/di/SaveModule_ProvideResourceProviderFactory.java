/*
 * Supplies a ResourceProvider by delegating each get call to SaveModule.provideResourceProvider,
 * with no other dependencies.
 */
package me.greenlight.save.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.arch.ResourceProvider;

public final class SaveModule_ProvideResourceProviderFactory implements Factory<ResourceProvider> {
  private final SaveModule module;

  public SaveModule_ProvideResourceProviderFactory(SaveModule module) {
    this.module = module;
  }

  @Override
  public ResourceProvider get() {
    return provideResourceProvider(module);
  }

  public static SaveModule_ProvideResourceProviderFactory create(SaveModule module) {
    return new SaveModule_ProvideResourceProviderFactory(module);
  }

  public static ResourceProvider provideResourceProvider(SaveModule module) {
    // Static, so a component can call it directly with its module; a null result is turned into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideResourceProvider());
  }
}
