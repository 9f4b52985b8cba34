/*
 * Supplies a ResourceProvider from EarnModule.provideResourceProvider, which takes no arguments.
 * get() forwards to the static method so that both share the null check.
 */
package me.greenlight.earn.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.arch.ResourceProvider;

public final class EarnModule_ProvideResourceProviderFactory implements Factory<ResourceProvider> {
  private final EarnModule module;

  public EarnModule_ProvideResourceProviderFactory(EarnModule module) {
    this.module = module;
  }

  @Override
  public ResourceProvider get() {
    // Reaches the module on every call.
    return provideResourceProvider(module);
  }

  public static EarnModule_ProvideResourceProviderFactory create(EarnModule module) {
    return new EarnModule_ProvideResourceProviderFactory(module);
  }

  public static ResourceProvider provideResourceProvider(EarnModule instance) {
    // Throws NullPointerException if the module returns null, rather than injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideResourceProvider());
  }
}
