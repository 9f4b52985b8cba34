/*
 * Supplies the SchedulersProvider from GiveModule on each get(), without caching. In the
 * component, this one result feeds both the RxJava2 call adapter and GiveViewModel. A null from
 * the module is rejected with NullPointerException.
 */
package me.greenlight.give.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.arch.SchedulersProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiveModule_ProvideSchedulersFactory implements Factory<SchedulersProvider> {
  private final GiveModule module;

  public GiveModule_ProvideSchedulersFactory(GiveModule module) {
    this.module = module;
  }

  @Override
  public SchedulersProvider get() {
    return provideSchedulers(module);
  }

  public static GiveModule_ProvideSchedulersFactory create(GiveModule module) {
    return new GiveModule_ProvideSchedulersFactory(module);
  }

  public static SchedulersProvider provideSchedulers(GiveModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulers());
  }
}
