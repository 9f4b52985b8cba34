/*
 * Exposes ConfigModule.provideGreenlightFirebaseRemoteConfig() as a Dagger Factory of
 * ApplicationConfig. The module instance is captured once at construction and reused by every
 * get(), which routes through the static provider so a single null check guards all callers.
 */
package me.greenlight.config.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.arch.ApplicationConfig;

public final class ConfigModule_ProvideGreenlightFirebaseRemoteConfigFactory implements Factory<ApplicationConfig> {
  private final ConfigModule module;

  public ConfigModule_ProvideGreenlightFirebaseRemoteConfigFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public ApplicationConfig get() {
    // No result is cached here; repeated calls invoke the module method again.
    return provideGreenlightFirebaseRemoteConfig(module);
  }

  public static ConfigModule_ProvideGreenlightFirebaseRemoteConfigFactory create(
      ConfigModule module) {
    return new ConfigModule_ProvideGreenlightFirebaseRemoteConfigFactory(module);
  }

  public static ApplicationConfig provideGreenlightFirebaseRemoteConfig(ConfigModule instance) {
    // A null from the module ends the lookup with NullPointerException instead of a null
    // ApplicationConfig.
    return Preconditions.checkNotNullFromProvides(instance.provideGreenlightFirebaseRemoteConfig());
  }
}
