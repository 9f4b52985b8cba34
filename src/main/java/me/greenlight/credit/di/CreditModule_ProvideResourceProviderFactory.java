/*
 * Exposes CreditModule's ResourceProvider as a Dagger Factory: the static provideResourceProvider
 * makes the module call and does the null check, and get() reuses it with the module captured at
 * construction.
 */
package me.greenlight.credit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.arch.ResourceProvider;

public final class CreditModule_ProvideResourceProviderFactory implements Factory<ResourceProvider> {
  private final CreditModule module;

  public CreditModule_ProvideResourceProviderFactory(CreditModule module) {
    this.module = module;
  }

  @Override
  public ResourceProvider get() {
    return provideResourceProvider(module);
  }

  public static CreditModule_ProvideResourceProviderFactory create(CreditModule module) {
    return new CreditModule_ProvideResourceProviderFactory(module);
  }

  /**
   * Static, so a caller that already holds a module can skip the factory object; a null from the
   * module raises NullPointerException.
   */
  public static ResourceProvider provideResourceProvider(CreditModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideResourceProvider());
  }
}
