/*
 * Supplies FamilyLocationSharingAnalytics to Dagger. It holds four providers, for analytics,
 * safety context, safety family repository and feature toggles, and leaves them unresolved until
 * get(). get() resolves each one once per call, in declaration order, and hands the values to
 * newInstance. The static create and newInstance offer the same two paths: one through providers
 * and one with ready values.
 */
package me.greenlight.safety.familylocationsharing.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.safety.core.analytics.SafetyContext;
import me.greenlight.safety.core.repository.SafetyFamilyRepository;

public final class FamilyLocationSharingAnalytics_Factory implements Factory<FamilyLocationSharingAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SafetyContext> safetyContextProvider;

  private final Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  /**
   * Storing providers rather than their values delays building each dependency until an analytics
   * instance is actually requested.
   */
  public FamilyLocationSharingAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<SafetyContext> safetyContextProvider,
      Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.analyticsProvider = analyticsProvider;
    this.safetyContextProvider = safetyContextProvider;
    this.safetyFamilyRepositoryProvider = safetyFamilyRepositoryProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public FamilyLocationSharingAnalytics get() {
    // Every call returns a new FamilyLocationSharingAnalytics because nothing is cached here. Any
    // sharing of the underlying dependencies has to come from the providers passed in.
    return newInstance(analyticsProvider.get(), safetyContextProvider.get(), safetyFamilyRepositoryProvider.get(), featureToggleProvider.get());
  }

  public static FamilyLocationSharingAnalytics_Factory create(
      Provider<Analytics> analyticsProvider, Provider<SafetyContext> safetyContextProvider,
      Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new FamilyLocationSharingAnalytics_Factory(analyticsProvider, safetyContextProvider, safetyFamilyRepositoryProvider, featureToggleProvider);
  }

  /**
   * Takes resolved values, for callers that construct the analytics outside the provider graph.
   */
  public static FamilyLocationSharingAnalytics newInstance(Analytics analytics,
      SafetyContext safetyContext, SafetyFamilyRepository safetyFamilyRepository,
      FeatureToggleProvider featureToggleProvider) {
    return new FamilyLocationSharingAnalytics(analytics, safetyContext, safetyFamilyRepository, featureToggleProvider);
  }
}
