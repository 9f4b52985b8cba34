/*
 * Supplies an ApplicationConfig to a Dagger graph by calling the held ConfigModule's
 * provideIterableSdkConfig on each get() call. Nothing is cached here.
 */
package me.greenlight.config.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.arch.ApplicationConfig;

public final class ConfigModule_ProvideIterableSdkConfigFactory implements Factory<ApplicationConfig> {
  private final ConfigModule module;

  public ConfigModule_ProvideIterableSdkConfigFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public ApplicationConfig get() {
    return provideIterableSdkConfig(module);
  }

  public static ConfigModule_ProvideIterableSdkConfigFactory create(ConfigModule module) {
    return new ConfigModule_ProvideIterableSdkConfigFactory(module);
  }

  public static ApplicationConfig provideIterableSdkConfig(ConfigModule instance) {
    // A null from the module is rejected here with a NullPointerException carrying this message
    // instead of being returned.
    return Preconditions.checkNotNull(instance.provideIterableSdkConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
