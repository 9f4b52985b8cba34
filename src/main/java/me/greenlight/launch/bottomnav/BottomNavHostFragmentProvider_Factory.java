/*
 * Builds a BottomNavHostFragmentProvider for Dagger, taking the FeatureToggleProvider from its
 * Provider on each get() call, so each call uses whatever toggle provider the graph supplies at
 * that moment.
 */
package me.greenlight.launch.bottomnav;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class BottomNavHostFragmentProvider_Factory implements Factory<BottomNavHostFragmentProvider> {
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public BottomNavHostFragmentProvider_Factory(
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public BottomNavHostFragmentProvider get() {
    // Nothing is cached here, so two get() calls return two distinct provider objects.
    return newInstance(featureToggleProvider.get());
  }

  public static BottomNavHostFragmentProvider_Factory create(
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new BottomNavHostFragmentProvider_Factory(featureToggleProvider);
  }

  public static BottomNavHostFragmentProvider newInstance(
      FeatureToggleProvider featureToggleProvider) {
    return new BottomNavHostFragmentProvider(featureToggleProvider);
  }
}
