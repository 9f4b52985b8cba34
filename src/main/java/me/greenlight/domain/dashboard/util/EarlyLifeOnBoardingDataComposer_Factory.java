/*
 * Supplies EarlyLifeOnBoardingDataComposer instances from two toggle-related providers. get()
 * reads both providers, debit toggles first, and delegates to newInstance, which only calls the
 * constructor. create is a static shortcut for the constructor.
 */
package me.greenlight.domain.dashboard.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.debit.v1.common.DebitFeatureToggles;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class EarlyLifeOnBoardingDataComposer_Factory implements Factory<EarlyLifeOnBoardingDataComposer> {
  private final Provider<DebitFeatureToggles> debitFeatureTogglesProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public EarlyLifeOnBoardingDataComposer_Factory(
      Provider<DebitFeatureToggles> debitFeatureTogglesProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.debitFeatureTogglesProvider = debitFeatureTogglesProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public EarlyLifeOnBoardingDataComposer get() {
    // A new composer is built on every call. Only the providers' own bindings decide whether the
    // two toggle objects are reused.
    return newInstance(debitFeatureTogglesProvider.get(), featureToggleProvider.get());
  }

  public static EarlyLifeOnBoardingDataComposer_Factory create(
      Provider<DebitFeatureToggles> debitFeatureTogglesProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new EarlyLifeOnBoardingDataComposer_Factory(debitFeatureTogglesProvider, featureToggleProvider);
  }

  /**
   * Builds the composer directly from already-resolved values, skipping the providers.
   */
  public static EarlyLifeOnBoardingDataComposer newInstance(
      DebitFeatureToggles debitFeatureToggles, FeatureToggleProvider featureToggleProvider) {
    return new EarlyLifeOnBoardingDataComposer(debitFeatureToggles, featureToggleProvider);
  }
}
