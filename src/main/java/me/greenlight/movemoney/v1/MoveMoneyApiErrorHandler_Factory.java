/*
 * Creates MoveMoneyApiErrorHandler objects from a feature toggle provider, a FamilyManager and a
 * ResourceProvider. All three are held as providers and resolved only when get runs. newInstance
 * then passes them to the constructor in that order.
 */
package me.greenlight.movemoney.v1;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class MoveMoneyApiErrorHandler_Factory implements Factory<MoveMoneyApiErrorHandler> {
  /**
   * A Provider of FeatureToggleProvider; the field name drops the usual Provider suffix, so its
   * get returns a FeatureToggleProvider.
   */
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  /**
   * Likewise a Provider whose get returns a ResourceProvider.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public MoveMoneyApiErrorHandler_Factory(Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<ResourceProvider> resourceProvider) {
    this.featureToggleProvider = featureToggleProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public MoveMoneyApiErrorHandler get() {
    // Resolves the three collaborators in constructor order and builds a new handler on each call.
    return newInstance(featureToggleProvider.get(), familyManagerProvider.get(), resourceProvider.get());
  }

  public static MoveMoneyApiErrorHandler_Factory create(
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<ResourceProvider> resourceProvider) {
    return new MoveMoneyApiErrorHandler_Factory(featureToggleProvider, familyManagerProvider, resourceProvider);
  }

  /**
   * Direct construction path for callers that already hold the three values.
   */
  public static MoveMoneyApiErrorHandler newInstance(FeatureToggleProvider featureToggleProvider,
      FamilyManager familyManager, ResourceProvider resourceProvider) {
    return new MoveMoneyApiErrorHandler(featureToggleProvider, familyManager, resourceProvider);
  }
}
