/*
 * Supplies a SchedulersProvider by calling SaveModule.provideSchedulers on every get, with the
 * module as its only state.
 */
package me.greenlight.save.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.arch.SchedulersProvider;

public final class SaveModule_ProvideSchedulersFactory implements Factory<SchedulersProvider> {
  private final SaveModule module;

  public SaveModule_ProvideSchedulersFactory(SaveModule module) {
    this.module = module;
  }

  @Override
  public SchedulersProvider get() {
    return provideSchedulers(module);
  }

  public static SaveModule_ProvideSchedulersFactory create(SaveModule module) {
    return new SaveModule_ProvideSchedulersFactory(module);
  }

  public static SchedulersProvider provideSchedulers(SaveModule module) {
    // Rejects a null SchedulersProvider from the module by throwing a NullPointerException before
    // it can be injected.
    return Preconditions.checkNotNullFromProvides(module.provideSchedulers());
  }
}
