/*
 * Supplies a Toaster by calling EarnModule.provideToaster, which needs no arguments, and rejecting
 * a null result.
 */
package me.greenlight.earn.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.Toaster;

public final class EarnModule_ProvideToasterFactory implements Factory<Toaster> {
  private final EarnModule module;

  public EarnModule_ProvideToasterFactory(EarnModule module) {
    this.module = module;
  }

  @Override
  public Toaster get() {
    // There is no caching, so every call reaches the module.
    return provideToaster(module);
  }

  public static EarnModule_ProvideToasterFactory create(EarnModule module) {
    return new EarnModule_ProvideToasterFactory(module);
  }

  public static Toaster provideToaster(EarnModule instance) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideToaster());
  }
}
