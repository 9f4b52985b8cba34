/*
 * Builds FundingSourcesMigrationHandler for Dagger from one FeatureToggleProvider provider. get()
 * resolves that provider and passes the toggle source to newInstance. newInstance is also callable
 * directly with a ready toggle source.
 */
package me.greenlight.navigation.fundingsources;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class FundingSourcesMigrationHandler_Factory implements Factory<FundingSourcesMigrationHandler> {
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public FundingSourcesMigrationHandler_Factory(
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public FundingSourcesMigrationHandler get() {
    // Each call constructs a new handler; whether handlers share one toggle source depends on what
    // the provider returns.
    return newInstance(featureToggleProvider.get());
  }

  public static FundingSourcesMigrationHandler_Factory create(
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new FundingSourcesMigrationHandler_Factory(featureToggleProvider);
  }

  public static FundingSourcesMigrationHandler newInstance(
      FeatureToggleProvider featureToggleProvider) {
    // The constructor is called here and nowhere else in this class, so get() and direct callers
    // build the handler the same way.
    return new FundingSourcesMigrationHandler(featureToggleProvider);
  }
}
