/*
 * Adapts SpendModule.providerResourceProvider to a Dagger Factory of ResourceProvider; create and
 * the constructor both just store the module, and get() delegates to the static method.
 */
package me.greenlight.spend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.arch.ResourceProvider;

public final class SpendModule_ProviderResourceProviderFactory implements Factory<ResourceProvider> {
  private final SpendModule module;

  public SpendModule_ProviderResourceProviderFactory(SpendModule module) {
    this.module = module;
  }

  @Override
  public ResourceProvider get() {
    return providerResourceProvider(module);
  }

  public static SpendModule_ProviderResourceProviderFactory create(SpendModule module) {
    return new SpendModule_ProviderResourceProviderFactory(module);
  }

  public static ResourceProvider providerResourceProvider(SpendModule instance) {
    // Calls the module on each request and throws NullPointerException if it returns null.
    return Preconditions.checkNotNullFromProvides(instance.providerResourceProvider());
  }
}
