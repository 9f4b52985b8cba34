/*
 * Supplies an ApplicationConfig to a Dagger graph by calling the held ConfigModule's
 * provideFacebookConfig on each get() call. Nothing is cached here.
 */
package me.greenlight.config.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.arch.ApplicationConfig;

public final class ConfigModule_ProvideFacebookConfigFactory implements Factory<ApplicationConfig> {
  private final ConfigModule module;

  public ConfigModule_ProvideFacebookConfigFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public ApplicationConfig get() {
    return provideFacebookConfig(module);
  }

  public static ConfigModule_ProvideFacebookConfigFactory create(ConfigModule module) {
    return new ConfigModule_ProvideFacebookConfigFactory(module);
  }

  public static ApplicationConfig provideFacebookConfig(ConfigModule instance) {
    // A null from the module is rejected here with a NullPointerException carrying this message
    // instead of being returned.
    return Preconditions.checkNotNull(instance.provideFacebookConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
