/*
 * Builds CancelAccountReasonsViewModel instances from three Providers: analytics, billing
 * repository and schedulers. The constructor or create stores the Providers. Each get() call pulls
 * one value from every Provider and passes them to newInstance, which calls the view model
 * constructor with the arguments in that same order. newInstance can also be called directly when
 * all three dependencies are already at hand.
 */
package me.greenlight.plan.cancel.reasons;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.plan.BillingRepository;
import me.greenlight.plan.v2.PlanAnalytics;
import me.greenlight.platform.arch.SchedulersProvider;

public final class CancelAccountReasonsViewModel_Factory implements Factory<CancelAccountReasonsViewModel> {
  private final Provider<PlanAnalytics> planAnalyticsProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public CancelAccountReasonsViewModel_Factory(Provider<PlanAnalytics> planAnalyticsProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.planAnalyticsProvider = planAnalyticsProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CancelAccountReasonsViewModel get() {
    // Nothing is cached here, so every get() returns a new view model built from values requested
    // anew.
    return newInstance(planAnalyticsProvider.get(), billingRepositoryProvider.get(), schedulersProvider.get());
  }

  public static CancelAccountReasonsViewModel_Factory create(
      Provider<PlanAnalytics> planAnalyticsProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new CancelAccountReasonsViewModel_Factory(planAnalyticsProvider, billingRepositoryProvider, schedulersProvider);
  }

  public static CancelAccountReasonsViewModel newInstance(PlanAnalytics planAnalytics,
      BillingRepository billingRepository, SchedulersProvider schedulersProvider) {
    return new CancelAccountReasonsViewModel(planAnalytics, billingRepository, schedulersProvider);
  }
}
