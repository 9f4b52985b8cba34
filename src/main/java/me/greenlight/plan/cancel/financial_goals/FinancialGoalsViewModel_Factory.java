/*
 * Builds FinancialGoalsViewModel objects for Dagger from an account management repository, plan
 * analytics and a schedulers provider. The constructor and create only keep the providers, so no
 * dependency is resolved until get runs. get resolves each provider once and passes the three
 * values to newInstance in constructor order, which calls the view model constructor. Every get
 * therefore yields a new view model.
 */
package me.greenlight.plan.cancel.financial_goals;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.plan.v2.PlanAnalytics;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.refresh.repository.AccountManagementRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FinancialGoalsViewModel_Factory implements Factory<FinancialGoalsViewModel> {
  private final Provider<AccountManagementRepository> accountManagementRepositoryProvider;

  private final Provider<PlanAnalytics> planAnalyticsProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public FinancialGoalsViewModel_Factory(
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<PlanAnalytics> planAnalyticsProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.accountManagementRepositoryProvider = accountManagementRepositoryProvider;
    this.planAnalyticsProvider = planAnalyticsProvider;
    this.schedulersProvider = schedulersProvider;
  }

  // Providers are read left to right: repository, then analytics, then schedulers. This argument
  // order must match newInstance.
  @Override
  public FinancialGoalsViewModel get() {
    return newInstance(accountManagementRepositoryProvider.get(), planAnalyticsProvider.get(), schedulersProvider.get());
  }

  public static FinancialGoalsViewModel_Factory create(
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<PlanAnalytics> planAnalyticsProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new FinancialGoalsViewModel_Factory(accountManagementRepositoryProvider, planAnalyticsProvider, schedulersProvider);
  }

  // Static, so code that already holds the three dependencies can build a view model without this
  // factory or its providers.
  public static FinancialGoalsViewModel newInstance(
      AccountManagementRepository accountManagementRepository, PlanAnalytics planAnalytics,
      SchedulersProvider schedulersProvider) {
    return new FinancialGoalsViewModel(accountManagementRepository, planAnalytics, schedulersProvider);
  }
}
