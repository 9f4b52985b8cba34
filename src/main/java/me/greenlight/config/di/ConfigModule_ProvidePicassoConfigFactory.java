/*
 * Supplies an ApplicationConfig to a Dagger graph by calling the held ConfigModule's
 * providePicassoConfig on each get() call. Nothing is cached here.
 */
package me.greenlight.config.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.arch.ApplicationConfig;

public final class ConfigModule_ProvidePicassoConfigFactory implements Factory<ApplicationConfig> {
  private final ConfigModule module;

  public ConfigModule_ProvidePicassoConfigFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public ApplicationConfig get() {
    return providePicassoConfig(module);
  }

  public static ConfigModule_ProvidePicassoConfigFactory create(ConfigModule module) {
    return new ConfigModule_ProvidePicassoConfigFactory(module);
  }

  public static ApplicationConfig providePicassoConfig(ConfigModule instance) {
    // A null from the module is rejected here with a NullPointerException carrying this message,
    // not returned.
    return Preconditions.checkNotNull(instance.providePicassoConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
