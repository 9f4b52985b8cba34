/*
 * Exposes CoreModule's SchedulersProvider through a Dagger Factory: get() passes the module fixed
 * at construction to the static provideSchedulers.
 */
package me.greenlight.credit.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.arch.SchedulersProvider;

public final class CoreModule_ProvideSchedulersFactory implements Factory<SchedulersProvider> {
  private final CoreModule module;

  public CoreModule_ProvideSchedulersFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public SchedulersProvider get() {
    return provideSchedulers(module);
  }

  public static CoreModule_ProvideSchedulersFactory create(CoreModule module) {
    return new CoreModule_ProvideSchedulersFactory(module);
  }

  public static SchedulersProvider provideSchedulers(CoreModule instance) {
    // The module is asked on every call, and a null result throws instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulers());
  }
}
