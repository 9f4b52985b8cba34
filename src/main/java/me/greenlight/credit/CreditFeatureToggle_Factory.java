/*
 * Supplies CreditFeatureToggle objects that wrap a FeatureToggleProvider. The factory keeps a
 * javax.inject.Provider of that toggle source and reads it only in get(). Each returned
 * CreditFeatureToggle is new, while the toggle source it holds is whatever instance the provider
 * yields at that call.
 */
package me.greenlight.credit;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class CreditFeatureToggle_Factory implements Factory<CreditFeatureToggle> {
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public CreditFeatureToggle_Factory(Provider<FeatureToggleProvider> featureToggleProvider) {
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public CreditFeatureToggle get() {
    return newInstance(featureToggleProvider.get());
  }

  public static CreditFeatureToggle_Factory create(
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new CreditFeatureToggle_Factory(featureToggleProvider);
  }

  public static CreditFeatureToggle newInstance(FeatureToggleProvider featureToggleProvider) {
    return new CreditFeatureToggle(featureToggleProvider);
  }
}
