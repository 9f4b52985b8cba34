/*
 * Builds NewPlanOptionsViewModel instances from six dependencies: the account management and
 * credit account repositories, the family manager, the feature toggles, plan analytics and
 * schedulers. The factory keeps one provider per dependency. get() resolves all six and passes
 * them to newInstance, which calls the view model constructor. create is the static way to build
 * the factory, and newInstance can be called directly when the values are already at hand.
 */
package me.greenlight.plan.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.AccountManagementRepository;
import me.greenlight.platform.refresh.repository.CreditAccountRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewPlanOptionsViewModel_Factory implements Factory<NewPlanOptionsViewModel> {
  // The provider fields follow the order of the view model constructor's parameters, and both
  // get() and newInstance keep that order.
  private final Provider<AccountManagementRepository> accountManagementRepositoryProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<PlanAnalytics> planAnalyticsProvider;

  private final Provider<CreditAccountRepository> creditAccountRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public NewPlanOptionsViewModel_Factory(
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<PlanAnalytics> planAnalyticsProvider,
      Provider<CreditAccountRepository> creditAccountRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.accountManagementRepositoryProvider = accountManagementRepositoryProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.planAnalyticsProvider = planAnalyticsProvider;
    this.creditAccountRepositoryProvider = creditAccountRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public NewPlanOptionsViewModel get() {
    // Every call resolves each provider once and builds a new view model, so the factory caches
    // nothing. With unscoped providers, two calls give two view models with fresh dependencies.
    return newInstance(accountManagementRepositoryProvider.get(), familyManagerProvider.get(), featureToggleProvider.get(), planAnalyticsProvider.get(), creditAccountRepositoryProvider.get(), schedulersProvider.get());
  }

  public static NewPlanOptionsViewModel_Factory create(
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<PlanAnalytics> planAnalyticsProvider,
      Provider<CreditAccountRepository> creditAccountRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new NewPlanOptionsViewModel_Factory(accountManagementRepositoryProvider, familyManagerProvider, featureToggleProvider, planAnalyticsProvider, creditAccountRepositoryProvider, schedulersProvider);
  }

  // The argument order mirrors the NewPlanOptionsViewModel constructor. All six parameter types
  // differ, so a wrong order fails to compile instead of quietly swapping values.
  public static NewPlanOptionsViewModel newInstance(
      AccountManagementRepository accountManagementRepository, FamilyManager familyManager,
      FeatureToggleProvider featureToggleProvider, PlanAnalytics planAnalytics,
      CreditAccountRepository creditAccountRepository, SchedulersProvider schedulersProvider) {
    return new NewPlanOptionsViewModel(accountManagementRepository, familyManager, featureToggleProvider, planAnalytics, creditAccountRepository, schedulersProvider);
  }
}
