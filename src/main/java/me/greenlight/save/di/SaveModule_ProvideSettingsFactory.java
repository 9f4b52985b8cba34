/*
 * Supplies Settings by calling SaveModule.provideSettings each time get is invoked; the factory
 * keeps no instance of its own.
 */
package me.greenlight.save.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.arch.settings.Settings;

public final class SaveModule_ProvideSettingsFactory implements Factory<Settings> {
  private final SaveModule module;

  public SaveModule_ProvideSettingsFactory(SaveModule module) {
    this.module = module;
  }

  @Override
  public Settings get() {
    return provideSettings(module);
  }

  public static SaveModule_ProvideSettingsFactory create(SaveModule module) {
    return new SaveModule_ProvideSettingsFactory(module);
  }

  public static Settings provideSettings(SaveModule module) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideSettings());
  }
}
