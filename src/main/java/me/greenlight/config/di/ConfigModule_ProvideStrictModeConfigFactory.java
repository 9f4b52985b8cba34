/*
 * Supplies an ApplicationConfig to a Dagger graph by calling the held ConfigModule's
 * provideStrictModeConfig on each get() call. Nothing is cached here.
 */
package me.greenlight.config.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.arch.ApplicationConfig;

public final class ConfigModule_ProvideStrictModeConfigFactory implements Factory<ApplicationConfig> {
  private final ConfigModule module;

  public ConfigModule_ProvideStrictModeConfigFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public ApplicationConfig get() {
    return provideStrictModeConfig(module);
  }

  public static ConfigModule_ProvideStrictModeConfigFactory create(ConfigModule module) {
    return new ConfigModule_ProvideStrictModeConfigFactory(module);
  }

  public static ApplicationConfig provideStrictModeConfig(ConfigModule instance) {
    // A null from the module is rejected here with a NullPointerException carrying this message
    // instead of being returned.
    return Preconditions.checkNotNull(instance.provideStrictModeConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
