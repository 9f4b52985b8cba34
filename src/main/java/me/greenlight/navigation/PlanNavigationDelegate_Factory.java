/*
 * Builds PlanNavigationDelegate objects for a Dagger graph from a SafetyFLSNavigation and a
 * FeatureToggleProvider. create or the constructor captures the two providers. get resolves both
 * on each call and hands them to newInstance, which invokes the delegate constructor.
 */
package me.greenlight.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.domain.safety.SafetyFLSNavigation;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class PlanNavigationDelegate_Factory implements Factory<PlanNavigationDelegate> {
  private final Provider<SafetyFLSNavigation> safetyFLSNavigationProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public PlanNavigationDelegate_Factory(
      Provider<SafetyFLSNavigation> safetyFLSNavigationProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.safetyFLSNavigationProvider = safetyFLSNavigationProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public PlanNavigationDelegate get() {
    // SafetyFLSNavigation is resolved before the feature-toggle provider, and every call produces
    // a new delegate.
    return newInstance(safetyFLSNavigationProvider.get(), featureToggleProvider.get());
  }

  public static PlanNavigationDelegate_Factory create(
      Provider<SafetyFLSNavigation> safetyFLSNavigationProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new PlanNavigationDelegate_Factory(safetyFLSNavigationProvider, featureToggleProvider);
  }

  public static PlanNavigationDelegate newInstance(SafetyFLSNavigation safetyFLSNavigation,
      FeatureToggleProvider featureToggleProvider) {
    return new PlanNavigationDelegate(safetyFLSNavigation, featureToggleProvider);
  }
}
