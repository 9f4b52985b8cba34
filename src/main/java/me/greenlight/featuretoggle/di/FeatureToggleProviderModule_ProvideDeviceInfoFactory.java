/*
 * Dagger factory that turns a user-agent string into an OptimizelyDeviceInfo by calling the
 * module's provideDeviceInfo. get() reads the string from its provider on every call and passes it
 * to the static helper, which rejects a null result. Nothing is cached here, so each call runs the
 * module method again.
 */
package me.greenlight.featuretoggle.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.featuretoggle.optimizely.datasource.OptimizelyDeviceInfo;

public final class FeatureToggleProviderModule_ProvideDeviceInfoFactory implements Factory<OptimizelyDeviceInfo> {
  private final FeatureToggleProviderModule module;

  private final Provider<String> userAgentProvider;

  public FeatureToggleProviderModule_ProvideDeviceInfoFactory(FeatureToggleProviderModule module,
      Provider<String> userAgentProvider) {
    this.module = module;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public OptimizelyDeviceInfo get() {
    return provideDeviceInfo(module, userAgentProvider.get());
  }

  public static FeatureToggleProviderModule_ProvideDeviceInfoFactory create(
      FeatureToggleProviderModule module, Provider<String> userAgentProvider) {
    return new FeatureToggleProviderModule_ProvideDeviceInfoFactory(module, userAgentProvider);
  }

  /**
   * A null from the module throws NullPointerException, because this binding is not marked
   * nullable.
   */
  public static OptimizelyDeviceInfo provideDeviceInfo(FeatureToggleProviderModule instance,
      String userAgent) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceInfo(userAgent));
  }
}
