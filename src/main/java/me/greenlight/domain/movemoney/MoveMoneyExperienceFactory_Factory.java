/*
 * Builds MoveMoneyExperienceFactory objects for Dagger from a FeatureToggleProvider and a
 * FamilyManager. create only stores the providers; get() resolves both and passes them to
 * newInstance, which calls the constructor.
 */
package me.greenlight.domain.movemoney;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class MoveMoneyExperienceFactory_Factory implements Factory<MoveMoneyExperienceFactory> {
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  public MoveMoneyExperienceFactory_Factory(Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<FamilyManager> familyManagerProvider) {
    this.featureToggleProvider = featureToggleProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  @Override
  public MoveMoneyExperienceFactory get() {
    // Providers are resolved on each call and nothing is cached here, so each call builds a new
    // MoveMoneyExperienceFactory.
    return newInstance(featureToggleProvider.get(), familyManagerProvider.get());
  }

  public static MoveMoneyExperienceFactory_Factory create(
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<FamilyManager> familyManagerProvider) {
    return new MoveMoneyExperienceFactory_Factory(featureToggleProvider, familyManagerProvider);
  }

  /**
   * Takes ready objects, so it can build the instance without any providers; the toggle provider
   * comes first and the family manager second, matching the constructor.
   */
  public static MoveMoneyExperienceFactory newInstance(FeatureToggleProvider featureToggleProvider,
      FamilyManager familyManager) {
    return new MoveMoneyExperienceFactory(featureToggleProvider, familyManager);
  }
}
