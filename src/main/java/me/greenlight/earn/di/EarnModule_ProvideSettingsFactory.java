/*
 * Supplies Settings by calling the argument-free EarnModule.provideSettings and passing the result
 * through a null check.
 */
package me.greenlight.earn.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.arch.settings.Settings;

public final class EarnModule_ProvideSettingsFactory implements Factory<Settings> {
  private final EarnModule module;

  public EarnModule_ProvideSettingsFactory(EarnModule module) {
    this.module = module;
  }

  @Override
  public Settings get() {
    // Every call reaches the module, and no instance is kept.
    return provideSettings(module);
  }

  public static EarnModule_ProvideSettingsFactory create(EarnModule module) {
    return new EarnModule_ProvideSettingsFactory(module);
  }

  public static Settings provideSettings(EarnModule instance) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSettings());
  }
}
