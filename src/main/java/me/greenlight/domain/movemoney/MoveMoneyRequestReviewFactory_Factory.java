/*
 * Builds MoveMoneyRequestReviewFactory objects for Dagger from a FeatureToggleProvider and
 * Settings. create stores the two providers, and get() resolves them and forwards the results to
 * newInstance, which calls the constructor.
 */
package me.greenlight.domain.movemoney;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class MoveMoneyRequestReviewFactory_Factory implements Factory<MoveMoneyRequestReviewFactory> {
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<Settings> settingsProvider;

  public MoveMoneyRequestReviewFactory_Factory(Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<Settings> settingsProvider) {
    this.featureToggleProvider = featureToggleProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public MoveMoneyRequestReviewFactory get() {
    // Both providers are asked again on every call, so each call returns a new
    // MoveMoneyRequestReviewFactory.
    return newInstance(featureToggleProvider.get(), settingsProvider.get());
  }

  public static MoveMoneyRequestReviewFactory_Factory create(
      Provider<FeatureToggleProvider> featureToggleProvider, Provider<Settings> settingsProvider) {
    return new MoveMoneyRequestReviewFactory_Factory(featureToggleProvider, settingsProvider);
  }

  /**
   * Does no null checks, so a null toggle provider or settings object reaches the constructor
   * unchanged.
   */
  public static MoveMoneyRequestReviewFactory newInstance(
      FeatureToggleProvider featureToggleProvider, Settings settings) {
    return new MoveMoneyRequestReviewFactory(featureToggleProvider, settings);
  }
}
