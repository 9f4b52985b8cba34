/*
 * Supplies an ApplicationConfig to a Dagger graph by calling the held ConfigModule's
 * provideMultiDexConfig on each get() call. Nothing is cached here.
 */
package me.greenlight.config.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.arch.ApplicationConfig;

public final class ConfigModule_ProvideMultiDexConfigFactory implements Factory<ApplicationConfig> {
  private final ConfigModule module;

  public ConfigModule_ProvideMultiDexConfigFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public ApplicationConfig get() {
    return provideMultiDexConfig(module);
  }

  public static ConfigModule_ProvideMultiDexConfigFactory create(ConfigModule module) {
    return new ConfigModule_ProvideMultiDexConfigFactory(module);
  }

  public static ApplicationConfig provideMultiDexConfig(ConfigModule instance) {
    // A null from the module is rejected here with a NullPointerException carrying this message
    // instead of being returned.
    return Preconditions.checkNotNull(instance.provideMultiDexConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
