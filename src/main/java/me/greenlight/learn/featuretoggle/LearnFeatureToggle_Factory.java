/*
 * Builds LearnFeatureToggle objects: create wraps a Provider of FeatureToggleProvider, and each
 * get call pulls one value from it and passes it to newInstance, which runs the constructor.
 */
package me.greenlight.learn.featuretoggle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class LearnFeatureToggle_Factory implements Factory<LearnFeatureToggle> {
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public LearnFeatureToggle_Factory(Provider<FeatureToggleProvider> featureToggleProvider) {
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public LearnFeatureToggle get() {
    // The Provider is read again on every call, so whether two results share one
    // FeatureToggleProvider depends on how that Provider is bound.
    return newInstance(featureToggleProvider.get());
  }

  public static LearnFeatureToggle_Factory create(
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new LearnFeatureToggle_Factory(featureToggleProvider);
  }

  public static LearnFeatureToggle newInstance(FeatureToggleProvider featureToggleProvider) {
    return new LearnFeatureToggle(featureToggleProvider);
  }
}
