/*
 * Supplies an ApplicationConfig to a Dagger graph by calling the held ConfigModule's
 * provideSegmentConfig on each get() call. Nothing is cached here.
 */
package me.greenlight.config.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.arch.ApplicationConfig;

public final class ConfigModule_ProvideSegmentConfigFactory implements Factory<ApplicationConfig> {
  private final ConfigModule module;

  public ConfigModule_ProvideSegmentConfigFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public ApplicationConfig get() {
    return provideSegmentConfig(module);
  }

  public static ConfigModule_ProvideSegmentConfigFactory create(ConfigModule module) {
    return new ConfigModule_ProvideSegmentConfigFactory(module);
  }

  public static ApplicationConfig provideSegmentConfig(ConfigModule instance) {
    // A null from the module is rejected here with a NullPointerException carrying this message,
    // not returned.
    return Preconditions.checkNotNull(instance.provideSegmentConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
