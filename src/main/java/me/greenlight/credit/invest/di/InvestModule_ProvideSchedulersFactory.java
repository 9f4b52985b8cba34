/*
 * Supplies the SchedulersProvider built by an InvestModule. The static provideSchedulers serves
 * callers that already hold the module, and get() uses it with the module fixed at construction;
 * both ask the module once per request and throw NullPointerException on a null result.
 */
package me.greenlight.credit.invest.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.arch.SchedulersProvider;

public final class InvestModule_ProvideSchedulersFactory implements Factory<SchedulersProvider> {
  private final InvestModule module;

  public InvestModule_ProvideSchedulersFactory(InvestModule module) {
    this.module = module;
  }

  @Override
  public SchedulersProvider get() {
    return provideSchedulers(module);
  }

  public static InvestModule_ProvideSchedulersFactory create(InvestModule module) {
    return new InvestModule_ProvideSchedulersFactory(module);
  }

  public static SchedulersProvider provideSchedulers(InvestModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulers());
  }
}
