/*
 * Builds SettingsUseCaseHelper objects from a feature-toggle provider and a referral-repository
 * provider. get resolves both and passes them to newInstance, which calls the constructor; create
 * only stores the providers.
 */
package me.greenlight.settings.parent;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.referrals.ReferralRepository;

public final class SettingsUseCaseHelper_Factory implements Factory<SettingsUseCaseHelper> {
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<ReferralRepository> referralRepositoryProvider;

  public SettingsUseCaseHelper_Factory(Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<ReferralRepository> referralRepositoryProvider) {
    this.featureToggleProvider = featureToggleProvider;
    this.referralRepositoryProvider = referralRepositoryProvider;
  }

  @Override
  public SettingsUseCaseHelper get() {
    // Both providers are resolved again on every call, so each get call returns a new helper.
    return newInstance(featureToggleProvider.get(), referralRepositoryProvider.get());
  }

  public static SettingsUseCaseHelper_Factory create(
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<ReferralRepository> referralRepositoryProvider) {
    return new SettingsUseCaseHelper_Factory(featureToggleProvider, referralRepositoryProvider);
  }

  /**
   * Arguments pass to the constructor in the same order: the feature toggles first, then the
   * referral repository.
   */
  public static SettingsUseCaseHelper newInstance(FeatureToggleProvider featureToggleProvider,
      ReferralRepository referralRepository) {
    return new SettingsUseCaseHelper(featureToggleProvider, referralRepository);
  }
}
