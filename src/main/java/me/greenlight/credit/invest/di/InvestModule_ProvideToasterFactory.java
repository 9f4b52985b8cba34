/*
 * Supplies a Toaster from an InvestModule; each get() asks the module afresh via provideToaster,
 * so any reuse of one Toaster comes from the module itself.
 */
package me.greenlight.credit.invest.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.Toaster;

public final class InvestModule_ProvideToasterFactory implements Factory<Toaster> {
  private final InvestModule module;

  public InvestModule_ProvideToasterFactory(InvestModule module) {
    this.module = module;
  }

  @Override
  public Toaster get() {
    return provideToaster(module);
  }

  public static InvestModule_ProvideToasterFactory create(InvestModule module) {
    return new InvestModule_ProvideToasterFactory(module);
  }

  public static Toaster provideToaster(InvestModule instance) {
    // Null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideToaster());
  }
}
