/*
 * Builds CoreToNextPlanEntryViewModel instances for dependency injection. The factory keeps five
 * Providers, one per constructor parameter. Each get() call pulls one value from every provider
 * and passes them to newInstance, which invokes the view model constructor. The static create only
 * wraps the providers. newInstance can also be called directly with dependencies that already
 * exist, bypassing the providers.
 */
package me.greenlight.plan.v2.coretoinfinityentry;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.plan.PlanRepository;
import me.greenlight.plan.v2.PlanAnalytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter;

public final class CoreToNextPlanEntryViewModel_Factory implements Factory<CoreToNextPlanEntryViewModel> {
  /**
   * Providers are stored instead of resolved values, so each dependency is looked up at the moment
   * get() runs, not when the factory is built.
   */
  private final Provider<PlanAnalytics> analyticsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<PlanRepository> planRepositoryProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider;

  public CoreToNextPlanEntryViewModel_Factory(Provider<PlanAnalytics> analyticsProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<PlanRepository> planRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.planRepositoryProvider = planRepositoryProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.safetyFeatureStatusReporterProvider = safetyFeatureStatusReporterProvider;
  }

  @Override
  public CoreToNextPlanEntryViewModel get() {
    // Each call builds a new view model. The five provider lookups run left to right before the
    // constructor is called, so a provider that throws stops construction and leaves no partial
    // instance.
    return newInstance(analyticsProvider.get(), familyManagerProvider.get(), planRepositoryProvider.get(), featureToggleProvider.get(), safetyFeatureStatusReporterProvider.get());
  }

  public static CoreToNextPlanEntryViewModel_Factory create(
      Provider<PlanAnalytics> analyticsProvider, Provider<FamilyManager> familyManagerProvider,
      Provider<PlanRepository> planRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider) {
    // Nothing is resolved here; the providers are only captured until get() is invoked.
    return new CoreToNextPlanEntryViewModel_Factory(analyticsProvider, familyManagerProvider, planRepositoryProvider, featureToggleProvider, safetyFeatureStatusReporterProvider);
  }

  public static CoreToNextPlanEntryViewModel newInstance(PlanAnalytics analytics,
      FamilyManager familyManager, PlanRepository planRepository,
      FeatureToggleProvider featureToggleProvider,
      SafetyFeatureStatusReporter safetyFeatureStatusReporter) {
    // The argument order matches the view model constructor's parameter order. Since all five
    // types differ, a mismatch would fail to compile instead of silently swapping dependencies.
    return new CoreToNextPlanEntryViewModel(analytics, familyManager, planRepository, featureToggleProvider, safetyFeatureStatusReporter);
  }
}
