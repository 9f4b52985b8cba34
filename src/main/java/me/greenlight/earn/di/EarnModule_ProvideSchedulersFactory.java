/*
 * Supplies a SchedulersProvider by calling EarnModule.provideSchedulers, which needs no arguments,
 * and rejecting a null result.
 */
package me.greenlight.earn.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.arch.SchedulersProvider;

public final class EarnModule_ProvideSchedulersFactory implements Factory<SchedulersProvider> {
  private final EarnModule module;

  public EarnModule_ProvideSchedulersFactory(EarnModule module) {
    this.module = module;
  }

  @Override
  public SchedulersProvider get() {
    // Nothing is cached, so each get() calls the module.
    return provideSchedulers(module);
  }

  public static EarnModule_ProvideSchedulersFactory create(EarnModule module) {
    return new EarnModule_ProvideSchedulersFactory(module);
  }

  public static SchedulersProvider provideSchedulers(EarnModule instance) {
    // Static so that code can reach the module method without a factory instance.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulers());
  }
}
