/*
 * Builds DowngradePlanWarningViewModel instances for Dagger from seven providers, one for each
 * constructor argument. The constructor and create only store the providers, and nothing is
 * fetched until get runs. get reads every provider in constructor order and passes the values to
 * newInstance, which calls the view model constructor. newInstance can also be called directly
 * when the caller already holds the dependencies.
 */
package me.greenlight.plan.v2.downgradeplanwarning;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.plan.PlanRepository;
import me.greenlight.plan.v2.PlanAnalytics;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.AccountManagementRepository;
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter;

public final class DowngradePlanWarningViewModel_Factory implements Factory<DowngradePlanWarningViewModel> {
  /**
   * Providers are held instead of values, so each get call resolves the dependencies again, and
   * the bindings behind them decide whether instances are shared.
   */
  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider;

  private final Provider<PlanRepository> planRepositoryProvider;

  private final Provider<PlanAnalytics> analyticsProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AccountManagementRepository> accountManagementRepositoryProvider;

  public DowngradePlanWarningViewModel_Factory(Provider<FamilyManager> familyManagerProvider,
      Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider,
      Provider<PlanRepository> planRepositoryProvider, Provider<PlanAnalytics> analyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AccountManagementRepository> accountManagementRepositoryProvider) {
    this.familyManagerProvider = familyManagerProvider;
    this.safetyFeatureStatusReporterProvider = safetyFeatureStatusReporterProvider;
    this.planRepositoryProvider = planRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.resourceProvider = resourceProvider;
    this.accountManagementRepositoryProvider = accountManagementRepositoryProvider;
  }

  @Override
  public DowngradePlanWarningViewModel get() {
    // Every call builds a new view model. The seven providers are read left to right, so if one
    // throws, construction stops before the later ones are asked.
    return newInstance(familyManagerProvider.get(), safetyFeatureStatusReporterProvider.get(), planRepositoryProvider.get(), analyticsProvider.get(), featureToggleProvider.get(), resourceProvider.get(), accountManagementRepositoryProvider.get());
  }

  /**
   * Static entry point equal to the constructor; it stores the same seven providers unchanged.
   */
  public static DowngradePlanWarningViewModel_Factory create(Provider<FamilyManager> familyManagerProvider,
      Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider,
      Provider<PlanRepository> planRepositoryProvider, Provider<PlanAnalytics> analyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AccountManagementRepository> accountManagementRepositoryProvider) {
    return new DowngradePlanWarningViewModel_Factory(familyManagerProvider, safetyFeatureStatusReporterProvider, planRepositoryProvider, analyticsProvider, featureToggleProvider, resourceProvider, accountManagementRepositoryProvider);
  }

  /**
   * Takes ready values and forwards them in the same order to the view model constructor, with no
   * null checks at this point.
   */
  public static DowngradePlanWarningViewModel newInstance(FamilyManager familyManager,
      SafetyFeatureStatusReporter safetyFeatureStatusReporter, PlanRepository planRepository,
      PlanAnalytics analytics, FeatureToggleProvider featureToggleProvider,
      ResourceProvider resourceProvider,
      AccountManagementRepository accountManagementRepository) {
    return new DowngradePlanWarningViewModel(familyManager, safetyFeatureStatusReporter, planRepository, analytics, featureToggleProvider, resourceProvider, accountManagementRepository);
  }
}
