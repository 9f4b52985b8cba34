/*
 * Dagger factory that hands out the AppModule's SchedulersProvider, querying the module again on
 * each get().
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.arch.core.SchedulersProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_SchedulersFactory implements Factory<SchedulersProvider> {
  private final AppModule module;

  public AppModule_SchedulersFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SchedulersProvider get() {
    return schedulers(module);
  }

  public static AppModule_SchedulersFactory create(AppModule module) {
    return new AppModule_SchedulersFactory(module);
  }

  public static SchedulersProvider schedulers(AppModule instance) {
    // A null from the module is turned into a NullPointerException with this message, so callers
    // never receive a null provider.
    return Preconditions.checkNotNull(instance.schedulers(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
