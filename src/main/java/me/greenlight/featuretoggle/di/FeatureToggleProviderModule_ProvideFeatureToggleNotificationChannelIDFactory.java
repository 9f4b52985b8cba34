/*
 * Dagger factory for the String the module returns as a notification channel ID. It has no other
 * inputs, so get() forwards to the module and rejects a null result.
 */
package me.greenlight.featuretoggle.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeatureToggleProviderModule_ProvideFeatureToggleNotificationChannelIDFactory implements Factory<String> {
  private final FeatureToggleProviderModule module;

  public FeatureToggleProviderModule_ProvideFeatureToggleNotificationChannelIDFactory(
      FeatureToggleProviderModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideFeatureToggleNotificationChannelID(module);
  }

  public static FeatureToggleProviderModule_ProvideFeatureToggleNotificationChannelIDFactory create(
      FeatureToggleProviderModule module) {
    return new FeatureToggleProviderModule_ProvideFeatureToggleNotificationChannelIDFactory(module);
  }

  /**
   * A null channel ID throws NullPointerException here, so it never reaches code that injects the
   * string.
   */
  public static String provideFeatureToggleNotificationChannelID(FeatureToggleProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureToggleNotificationChannelID());
  }
}
