/*
 * Builds CoreRetentionPlanWarningViewModel instances from an account management repository, plan
 * analytics, a resource provider and the feature toggles. One provider is kept per dependency.
 * get() resolves the four in constructor order and hands them to newInstance, which calls the view
 * model constructor. create builds the factory from providers, and newInstance serves callers that
 * already hold the values.
 */
package me.greenlight.plan.v2.coreretentionplanwarning;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.plan.v2.PlanAnalytics;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.repository.AccountManagementRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoreRetentionPlanWarningViewModel_Factory implements Factory<CoreRetentionPlanWarningViewModel> {
  private final Provider<AccountManagementRepository> accountManagementRepositoryProvider;

  // The PlanAnalytics provider is named analyticsProvider here, and its value reaches the view
  // model as the analytics parameter.
  private final Provider<PlanAnalytics> analyticsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public CoreRetentionPlanWarningViewModel_Factory(
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<PlanAnalytics> analyticsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.accountManagementRepositoryProvider = accountManagementRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public CoreRetentionPlanWarningViewModel get() {
    // Each call yields a new view model, and the providers decide whether the dependencies inside
    // it are shared.
    return newInstance(accountManagementRepositoryProvider.get(), analyticsProvider.get(), resourceProvider.get(), featureToggleProvider.get());
  }

  public static CoreRetentionPlanWarningViewModel_Factory create(
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<PlanAnalytics> analyticsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new CoreRetentionPlanWarningViewModel_Factory(accountManagementRepositoryProvider, analyticsProvider, resourceProvider, featureToggleProvider);
  }

  // The parameter order matches the constructor. All four types differ, so a reordering mistake is
  // caught at compile time.
  public static CoreRetentionPlanWarningViewModel newInstance(
      AccountManagementRepository accountManagementRepository, PlanAnalytics analytics,
      ResourceProvider resourceProvider, FeatureToggleProvider featureToggleProvider) {
    return new CoreRetentionPlanWarningViewModel(accountManagementRepository, analytics, resourceProvider, featureToggleProvider);
  }
}
