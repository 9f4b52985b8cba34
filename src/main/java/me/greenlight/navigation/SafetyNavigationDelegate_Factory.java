/*
 * Builds SafetyNavigationDelegate instances from a FeatureToggleProvider obtained through a
 * javax.inject provider. get resolves it and passes it to newInstance, which calls the delegate
 * constructor.
 */
package me.greenlight.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class SafetyNavigationDelegate_Factory implements Factory<SafetyNavigationDelegate> {
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public SafetyNavigationDelegate_Factory(
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public SafetyNavigationDelegate get() {
    // The provider is asked for a value on every call, and each call yields a new delegate.
    return newInstance(featureToggleProvider.get());
  }

  public static SafetyNavigationDelegate_Factory create(
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new SafetyNavigationDelegate_Factory(featureToggleProvider);
  }

  public static SafetyNavigationDelegate newInstance(FeatureToggleProvider featureToggleProvider) {
    return new SafetyNavigationDelegate(featureToggleProvider);
  }
}
