/*
 * Provides an ApplicationConfig through ConfigModule.provideFontSupportConfig(), wrapping the
 * module in a Dagger Factory. get() and the static provider method share one code path, so the
 * null check below covers both.
 */
package me.greenlight.config.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.arch.ApplicationConfig;

public final class ConfigModule_ProvideFontSupportConfigFactory implements Factory<ApplicationConfig> {
  private final ConfigModule module;

  public ConfigModule_ProvideFontSupportConfigFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public ApplicationConfig get() {
    // Delegates on every call, so whether a fresh object comes back depends only on the module.
    return provideFontSupportConfig(module);
  }

  public static ConfigModule_ProvideFontSupportConfigFactory create(ConfigModule module) {
    return new ConfigModule_ProvideFontSupportConfigFactory(module);
  }

  public static ApplicationConfig provideFontSupportConfig(ConfigModule instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFontSupportConfig());
  }
}
