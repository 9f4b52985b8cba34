/*
 * Dagger factory for P11DeepLinkInterceptorDelegate, constructing one on every get() with the
 * FeatureToggleProvider resolved at that moment.
 */
package me.greenlight.launch.deeplink;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class P11DeepLinkInterceptorDelegate_Factory implements Factory<P11DeepLinkInterceptorDelegate> {
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public P11DeepLinkInterceptorDelegate_Factory(
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public P11DeepLinkInterceptorDelegate get() {
    return newInstance(featureToggleProvider.get());
  }

  /**
   * Unlike the dependency-free delegate factories, create() builds a new factory each call because
   * it must hold the given Provider.
   */
  public static P11DeepLinkInterceptorDelegate_Factory create(
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new P11DeepLinkInterceptorDelegate_Factory(featureToggleProvider);
  }

  /**
   * Static path that skips the Provider when the caller already has a FeatureToggleProvider.
   */
  public static P11DeepLinkInterceptorDelegate newInstance(
      FeatureToggleProvider featureToggleProvider) {
    return new P11DeepLinkInterceptorDelegate(featureToggleProvider);
  }
}
