/*
 * Exposes SpendModule.provideToaster as a Dagger Factory of Toaster; get() forwards to the static
 * method, which calls the module every time.
 */
package me.greenlight.spend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.Toaster;

public final class SpendModule_ProvideToasterFactory implements Factory<Toaster> {
  private final SpendModule module;

  public SpendModule_ProvideToasterFactory(SpendModule module) {
    this.module = module;
  }

  @Override
  public Toaster get() {
    return provideToaster(module);
  }

  public static SpendModule_ProvideToasterFactory create(SpendModule module) {
    return new SpendModule_ProvideToasterFactory(module);
  }

  public static Toaster provideToaster(SpendModule instance) {
    // A null from the module ends in a NullPointerException instead of a null Toaster.
    return Preconditions.checkNotNullFromProvides(instance.provideToaster());
  }
}
