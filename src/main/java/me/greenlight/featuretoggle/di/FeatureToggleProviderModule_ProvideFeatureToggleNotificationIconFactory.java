/*
 * Dagger factory that exposes the module's notification icon value as an Integer binding, with
 * get() forwarding to the module and taking no other inputs.
 */
package me.greenlight.featuretoggle.di;

import dagger.internal.Factory;

public final class FeatureToggleProviderModule_ProvideFeatureToggleNotificationIconFactory implements Factory<Integer> {
  private final FeatureToggleProviderModule module;

  public FeatureToggleProviderModule_ProvideFeatureToggleNotificationIconFactory(
      FeatureToggleProviderModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideFeatureToggleNotificationIcon(module);
  }

  public static FeatureToggleProviderModule_ProvideFeatureToggleNotificationIconFactory create(
      FeatureToggleProviderModule module) {
    return new FeatureToggleProviderModule_ProvideFeatureToggleNotificationIconFactory(module);
  }

  /**
   * Returns a primitive int, so no null check is needed; get() boxes it into the Integer that
   * Factory requires.
   */
  public static int provideFeatureToggleNotificationIcon(FeatureToggleProviderModule instance) {
    return instance.provideFeatureToggleNotificationIcon();
  }
}
