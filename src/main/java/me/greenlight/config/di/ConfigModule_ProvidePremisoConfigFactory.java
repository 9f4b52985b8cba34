/*
 * Turns ConfigModule.providePremisoConfig() into a Dagger Factory of ApplicationConfig. get()
 * forwards the held module to the static provider, and that static method is the only place the
 * module is called and its result checked.
 */
package me.greenlight.config.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.arch.ApplicationConfig;

public final class ConfigModule_ProvidePremisoConfigFactory implements Factory<ApplicationConfig> {
  private final ConfigModule module;

  public ConfigModule_ProvidePremisoConfigFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public ApplicationConfig get() {
    // Nothing is stored between calls; each call asks the module again.
    return providePremisoConfig(module);
  }

  public static ConfigModule_ProvidePremisoConfigFactory create(ConfigModule module) {
    return new ConfigModule_ProvidePremisoConfigFactory(module);
  }

  public static ApplicationConfig providePremisoConfig(ConfigModule instance) {
    // Rejects a null result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePremisoConfig());
  }
}
