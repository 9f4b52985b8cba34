/*
 * Adapts ConfigModule.provideFirebaseMessagingConfig() to Dagger's Factory interface for
 * ApplicationConfig. The factory keeps only the module reference, and get() defers to a static
 * method so that direct static use gets the same behaviour.
 */
package me.greenlight.config.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.arch.ApplicationConfig;

public final class ConfigModule_ProvideFirebaseMessagingConfigFactory implements Factory<ApplicationConfig> {
  private final ConfigModule module;

  public ConfigModule_ProvideFirebaseMessagingConfigFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public ApplicationConfig get() {
    // Each call asks the module again; nothing is cached in this class.
    return provideFirebaseMessagingConfig(module);
  }

  public static ConfigModule_ProvideFirebaseMessagingConfigFactory create(ConfigModule module) {
    return new ConfigModule_ProvideFirebaseMessagingConfigFactory(module);
  }

  public static ApplicationConfig provideFirebaseMessagingConfig(ConfigModule instance) {
    // A null result is rejected with NullPointerException instead of being passed on to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseMessagingConfig());
  }
}
