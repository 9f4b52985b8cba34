/*
 * Supplies a Toaster by calling SaveModule.provideToaster each time get runs, keeping only the
 * module as state.
 */
package me.greenlight.save.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.Toaster;

public final class SaveModule_ProvideToasterFactory implements Factory<Toaster> {
  private final SaveModule module;

  public SaveModule_ProvideToasterFactory(SaveModule module) {
    this.module = module;
  }

  @Override
  public Toaster get() {
    return provideToaster(module);
  }

  public static SaveModule_ProvideToasterFactory create(SaveModule module) {
    return new SaveModule_ProvideToasterFactory(module);
  }

  public static Toaster provideToaster(SaveModule module) {
    // Throws a NullPointerException if the module returns null instead of a Toaster.
    return Preconditions.checkNotNullFromProvides(module.provideToaster());
  }
}
