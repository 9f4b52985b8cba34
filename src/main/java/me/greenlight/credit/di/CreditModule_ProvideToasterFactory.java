/*
 * Provides the Toaster binding by calling CreditModule.provideToaster on every get(), with
 * checkNotNullFromProvides throwing if the module yields null.
 */
package me.greenlight.credit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.Toaster;

public final class CreditModule_ProvideToasterFactory implements Factory<Toaster> {
  /**
   * Set once in the constructor and used for every call; the factory holds no other state.
   */
  private final CreditModule module;

  public CreditModule_ProvideToasterFactory(CreditModule module) {
    this.module = module;
  }

  @Override
  public Toaster get() {
    return provideToaster(module);
  }

  public static CreditModule_ProvideToasterFactory create(CreditModule module) {
    return new CreditModule_ProvideToasterFactory(module);
  }

  public static Toaster provideToaster(CreditModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideToaster());
  }
}
