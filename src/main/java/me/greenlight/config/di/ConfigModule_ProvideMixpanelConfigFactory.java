/*
 * Supplies an ApplicationConfig to a Dagger graph by calling the held ConfigModule's
 * provideMixpanelConfig on each get() call. Nothing is cached here.
 */
package me.greenlight.config.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.arch.ApplicationConfig;

public final class ConfigModule_ProvideMixpanelConfigFactory implements Factory<ApplicationConfig> {
  private final ConfigModule module;

  public ConfigModule_ProvideMixpanelConfigFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public ApplicationConfig get() {
    return provideMixpanelConfig(module);
  }

  public static ConfigModule_ProvideMixpanelConfigFactory create(ConfigModule module) {
    return new ConfigModule_ProvideMixpanelConfigFactory(module);
  }

  public static ApplicationConfig provideMixpanelConfig(ConfigModule instance) {
    // A null from the module is rejected here with a NullPointerException carrying this message
    // instead of being returned.
    return Preconditions.checkNotNull(instance.provideMixpanelConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
