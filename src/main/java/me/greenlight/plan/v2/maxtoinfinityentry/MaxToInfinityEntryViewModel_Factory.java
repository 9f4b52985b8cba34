/*
 * Builds MaxToInfinityEntryViewModel from analytics, family and safety-status dependencies. get
 * resolves one value from each held provider and passes the values to newInstance, which calls the
 * constructor. create is the static way to build the factory from providers.
 */
package me.greenlight.plan.v2.maxtoinfinityentry;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.plan.v2.PlanAnalytics;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter;

public final class MaxToInfinityEntryViewModel_Factory implements Factory<MaxToInfinityEntryViewModel> {
  private final Provider<PlanAnalytics> analyticsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider;

  public MaxToInfinityEntryViewModel_Factory(Provider<PlanAnalytics> analyticsProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.safetyFeatureStatusReporterProvider = safetyFeatureStatusReporterProvider;
  }

  @Override
  public MaxToInfinityEntryViewModel get() {
    // A new view model is returned on every call, and the three providers are resolved in
    // constructor order each time.
    return newInstance(analyticsProvider.get(), familyManagerProvider.get(), safetyFeatureStatusReporterProvider.get());
  }

  public static MaxToInfinityEntryViewModel_Factory create(
      Provider<PlanAnalytics> analyticsProvider, Provider<FamilyManager> familyManagerProvider,
      Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider) {
    return new MaxToInfinityEntryViewModel_Factory(analyticsProvider, familyManagerProvider, safetyFeatureStatusReporterProvider);
  }

  /**
   * Arguments go to the constructor by position, so any change to its parameter order needs
   * matching edits here and in get.
   */
  public static MaxToInfinityEntryViewModel newInstance(PlanAnalytics analytics,
      FamilyManager familyManager, SafetyFeatureStatusReporter safetyFeatureStatusReporter) {
    return new MaxToInfinityEntryViewModel(analytics, familyManager, safetyFeatureStatusReporter);
  }
}
