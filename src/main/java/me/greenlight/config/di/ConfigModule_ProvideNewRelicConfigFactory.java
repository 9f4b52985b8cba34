/*
 * Supplies an ApplicationConfig to a Dagger graph by calling the held ConfigModule's
 * provideNewRelicConfig on each get() call. Nothing is cached here.
 */
package me.greenlight.config.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.arch.ApplicationConfig;

public final class ConfigModule_ProvideNewRelicConfigFactory implements Factory<ApplicationConfig> {
  private final ConfigModule module;

  public ConfigModule_ProvideNewRelicConfigFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public ApplicationConfig get() {
    return provideNewRelicConfig(module);
  }

  public static ConfigModule_ProvideNewRelicConfigFactory create(ConfigModule module) {
    return new ConfigModule_ProvideNewRelicConfigFactory(module);
  }

  public static ApplicationConfig provideNewRelicConfig(ConfigModule instance) {
    // A null from the module is rejected here with a NullPointerException carrying this message
    // instead of being returned.
    return Preconditions.checkNotNull(instance.provideNewRelicConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
