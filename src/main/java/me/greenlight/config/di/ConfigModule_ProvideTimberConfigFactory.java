/*
 * Supplies an ApplicationConfig to a Dagger graph by calling the held ConfigModule's
 * provideTimberConfig on each get() call. Nothing is cached here.
 */
package me.greenlight.config.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.arch.ApplicationConfig;

public final class ConfigModule_ProvideTimberConfigFactory implements Factory<ApplicationConfig> {
  private final ConfigModule module;

  public ConfigModule_ProvideTimberConfigFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public ApplicationConfig get() {
    return provideTimberConfig(module);
  }

  public static ConfigModule_ProvideTimberConfigFactory create(ConfigModule module) {
    return new ConfigModule_ProvideTimberConfigFactory(module);
  }

  public static ApplicationConfig provideTimberConfig(ConfigModule instance) {
    // A null from the module is rejected here with a NullPointerException carrying this message,
    // not returned.
    return Preconditions.checkNotNull(instance.provideTimberConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
