/*
 * Supplies an ApplicationConfig to Dagger from ConfigModule.provideAndroidThreeTenConfig(). Both
 * get() and outside callers go through the static helper, so every path applies the same null
 * check to the module's result.
 */
package me.greenlight.config.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.arch.ApplicationConfig;

public final class ConfigModule_ProvideAndroidThreeTenConfigFactory implements Factory<ApplicationConfig> {
  private final ConfigModule module;

  public ConfigModule_ProvideAndroidThreeTenConfigFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public ApplicationConfig get() {
    // Asks the module again on each call, so the factory holds no instance of its own.
    return provideAndroidThreeTenConfig(module);
  }

  public static ConfigModule_ProvideAndroidThreeTenConfigFactory create(ConfigModule module) {
    return new ConfigModule_ProvideAndroidThreeTenConfigFactory(module);
  }

  public static ApplicationConfig provideAndroidThreeTenConfig(ConfigModule instance) {
    // A null result from the module throws NullPointerException here rather than reaching the
    // object that needs it.
    return Preconditions.checkNotNullFromProvides(instance.provideAndroidThreeTenConfig());
  }
}
