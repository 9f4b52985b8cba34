/*
 * Adapts SpendModule.provideSchedulers to a Dagger Factory of SchedulersProvider, calling the
 * module each time get() runs.
 */
package me.greenlight.spend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.arch.SchedulersProvider;

public final class SpendModule_ProvideSchedulersFactory implements Factory<SchedulersProvider> {
  private final SpendModule module;

  public SpendModule_ProvideSchedulersFactory(SpendModule module) {
    this.module = module;
  }

  @Override
  public SchedulersProvider get() {
    return provideSchedulers(module);
  }

  public static SpendModule_ProvideSchedulersFactory create(SpendModule module) {
    return new SpendModule_ProvideSchedulersFactory(module);
  }

  public static SchedulersProvider provideSchedulers(SpendModule instance) {
    // Shared by get() and direct callers; checkNotNullFromProvides returns a non-null result
    // unchanged and throws NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulers());
  }
}
