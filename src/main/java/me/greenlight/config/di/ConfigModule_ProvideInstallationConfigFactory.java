/*
 * Wraps ConfigModule.provideInstallationConfig() in a Dagger Factory producing ApplicationConfig.
 * The stored module is passed to a static provider on each get(), so the instance path and static
 * callers reach the same null-checked result.
 */
package me.greenlight.config.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.arch.ApplicationConfig;

public final class ConfigModule_ProvideInstallationConfigFactory implements Factory<ApplicationConfig> {
  private final ConfigModule module;

  public ConfigModule_ProvideInstallationConfigFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public ApplicationConfig get() {
    // Each call reaches the module anew; this class keeps no result between calls.
    return provideInstallationConfig(module);
  }

  public static ConfigModule_ProvideInstallationConfigFactory create(ConfigModule module) {
    return new ConfigModule_ProvideInstallationConfigFactory(module);
  }

  public static ApplicationConfig provideInstallationConfig(ConfigModule instance) {
    // NullPointerException is thrown here if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideInstallationConfig());
  }
}
