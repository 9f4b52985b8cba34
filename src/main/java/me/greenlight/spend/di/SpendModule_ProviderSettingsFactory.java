/*
 * Supplies Settings from SpendModule.providerSettings as a Dagger Factory, asking the module again
 * on every get().
 */
package me.greenlight.spend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.arch.settings.Settings;

public final class SpendModule_ProviderSettingsFactory implements Factory<Settings> {
  private final SpendModule module;

  public SpendModule_ProviderSettingsFactory(SpendModule module) {
    this.module = module;
  }

  @Override
  public Settings get() {
    return providerSettings(module);
  }

  public static SpendModule_ProviderSettingsFactory create(SpendModule module) {
    return new SpendModule_ProviderSettingsFactory(module);
  }

  public static Settings providerSettings(SpendModule instance) {
    // Static so it can be called without building a factory; checkNotNullFromProvides returns the
    // Settings unchanged when non-null and throws NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.providerSettings());
  }
}
