/*
 * Supplies an ApplicationConfig to a Dagger graph by calling the held ConfigModule's
 * provideRxJavaConfig on each get() call. Nothing is cached here.
 */
package me.greenlight.config.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.arch.ApplicationConfig;

public final class ConfigModule_ProvideRxJavaConfigFactory implements Factory<ApplicationConfig> {
  private final ConfigModule module;

  public ConfigModule_ProvideRxJavaConfigFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public ApplicationConfig get() {
    return provideRxJavaConfig(module);
  }

  public static ConfigModule_ProvideRxJavaConfigFactory create(ConfigModule module) {
    return new ConfigModule_ProvideRxJavaConfigFactory(module);
  }

  public static ApplicationConfig provideRxJavaConfig(ConfigModule instance) {
    // A null from the module is rejected here with a NullPointerException carrying this message,
    // not returned.
    return Preconditions.checkNotNull(instance.provideRxJavaConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
