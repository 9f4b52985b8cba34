/*
 * Builds DowngradeToCoreRetentionPlanViewModel instances from seven dependencies. The factory
 * keeps one provider per constructor argument. get asks each provider for a value and passes the
 * values to newInstance, which calls the view model constructor directly. A component uses the
 * static create to wire up the providers, while newInstance lets callers that already hold the
 * dependencies skip the providers entirely.
 */
package me.greenlight.plan.v2.downgradetocoreretention;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.plan.PlanRepository;
import me.greenlight.plan.v2.PlanAnalytics;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.AccountManagementRepository;
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter;

public final class DowngradeToCoreRetentionPlanViewModel_Factory implements Factory<DowngradeToCoreRetentionPlanViewModel> {
  private final Provider<AccountManagementRepository> accountManagementRepositoryProvider;

  private final Provider<PlanAnalytics> analyticsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<PlanRepository> planRepositoryProvider;

  /**
   * Providers are only stored here, not called, so no dependency is resolved until get runs.
   */
  public DowngradeToCoreRetentionPlanViewModel_Factory(
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<PlanAnalytics> analyticsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<PlanRepository> planRepositoryProvider) {
    this.accountManagementRepositoryProvider = accountManagementRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.safetyFeatureStatusReporterProvider = safetyFeatureStatusReporterProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.planRepositoryProvider = planRepositoryProvider;
  }

  @Override
  public DowngradeToCoreRetentionPlanViewModel get() {
    // Each call resolves all seven providers in constructor order and builds a new view model.
    // Whether the dependencies themselves are shared depends on how those providers are scoped.
    return newInstance(accountManagementRepositoryProvider.get(), analyticsProvider.get(), resourceProvider.get(), familyManagerProvider.get(), safetyFeatureStatusReporterProvider.get(), featureToggleProvider.get(), planRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor that does no caching, so it returns a fresh factory each
   * time.
   */
  public static DowngradeToCoreRetentionPlanViewModel_Factory create(
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<PlanAnalytics> analyticsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<PlanRepository> planRepositoryProvider) {
    return new DowngradeToCoreRetentionPlanViewModel_Factory(accountManagementRepositoryProvider, analyticsProvider, resourceProvider, familyManagerProvider, safetyFeatureStatusReporterProvider, featureToggleProvider, planRepositoryProvider);
  }

  /**
   * Arguments are forwarded by position, so their order must match the view model constructor.
   * Reordering the constructor needs the same change here, in get and in the fields.
   */
  public static DowngradeToCoreRetentionPlanViewModel newInstance(
      AccountManagementRepository accountManagementRepository, PlanAnalytics analytics,
      ResourceProvider resourceProvider, FamilyManager familyManager,
      SafetyFeatureStatusReporter safetyFeatureStatusReporter,
      FeatureToggleProvider featureToggleProvider, PlanRepository planRepository) {
    return new DowngradeToCoreRetentionPlanViewModel(accountManagementRepository, analytics, resourceProvider, familyManager, safetyFeatureStatusReporter, featureToggleProvider, planRepository);
  }
}
