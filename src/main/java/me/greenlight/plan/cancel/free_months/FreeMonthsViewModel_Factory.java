/*
 * Creates FreeMonthsViewModel instances for Dagger from plan analytics, a billing repository, an
 * account management repository and a schedulers provider. The constructor and create only store
 * the four providers. get resolves each provider once and hands the values to newInstance, which
 * calls the view model constructor in its parameter order. Each get builds a new view model, and
 * the dependencies it receives are new or shared according to their providers.
 */
package me.greenlight.plan.cancel.free_months;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.plan.BillingRepository;
import me.greenlight.plan.v2.PlanAnalytics;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.refresh.repository.AccountManagementRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FreeMonthsViewModel_Factory implements Factory<FreeMonthsViewModel> {
  private final Provider<PlanAnalytics> planAnalyticsProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<AccountManagementRepository> accountManagementRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public FreeMonthsViewModel_Factory(Provider<PlanAnalytics> planAnalyticsProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.planAnalyticsProvider = planAnalyticsProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.accountManagementRepositoryProvider = accountManagementRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public FreeMonthsViewModel get() {
    // Providers are read left to right: analytics, billing, account management, then schedulers.
    // This argument order must match newInstance, which in turn matches the view model
    // constructor.
    return newInstance(planAnalyticsProvider.get(), billingRepositoryProvider.get(), accountManagementRepositoryProvider.get(), schedulersProvider.get());
  }

  public static FreeMonthsViewModel_Factory create(
      Provider<PlanAnalytics> planAnalyticsProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new FreeMonthsViewModel_Factory(planAnalyticsProvider, billingRepositoryProvider, accountManagementRepositoryProvider, schedulersProvider);
  }

  // Static entry point for building the view model from values already in hand, without going
  // through the providers.
  public static FreeMonthsViewModel newInstance(PlanAnalytics planAnalytics,
      BillingRepository billingRepository,
      AccountManagementRepository accountManagementRepository,
      SchedulersProvider schedulersProvider) {
    return new FreeMonthsViewModel(planAnalytics, billingRepository, accountManagementRepository, schedulersProvider);
  }
}
