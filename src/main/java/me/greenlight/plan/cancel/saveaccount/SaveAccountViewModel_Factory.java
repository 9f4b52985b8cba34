/*
 * Builds SaveAccountViewModel instances from three Providers: analytics, account management
 * repository and schedulers. The constructor or create keeps the Providers. Each get() call takes
 * one value from every Provider and passes them to newInstance, which calls the view model
 * constructor in that same argument order. newInstance also serves callers that already hold the
 * three dependencies.
 */
package me.greenlight.plan.cancel.saveaccount;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.plan.v2.PlanAnalytics;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.refresh.repository.AccountManagementRepository;

public final class SaveAccountViewModel_Factory implements Factory<SaveAccountViewModel> {
  private final Provider<PlanAnalytics> planAnalyticsProvider;

  private final Provider<AccountManagementRepository> accountManagementRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public SaveAccountViewModel_Factory(Provider<PlanAnalytics> planAnalyticsProvider,
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.planAnalyticsProvider = planAnalyticsProvider;
    this.accountManagementRepositoryProvider = accountManagementRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SaveAccountViewModel get() {
    // No caching takes place, so each get() produces a new view model from values requested anew.
    return newInstance(planAnalyticsProvider.get(), accountManagementRepositoryProvider.get(), schedulersProvider.get());
  }

  public static SaveAccountViewModel_Factory create(Provider<PlanAnalytics> planAnalyticsProvider,
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new SaveAccountViewModel_Factory(planAnalyticsProvider, accountManagementRepositoryProvider, schedulersProvider);
  }

  /**
   * The parameter order here must follow the SaveAccountViewModel constructor, because the
   * arguments are passed straight through.
   */
  public static SaveAccountViewModel newInstance(PlanAnalytics planAnalytics,
      AccountManagementRepository accountManagementRepository,
      SchedulersProvider schedulersProvider) {
    return new SaveAccountViewModel(planAnalytics, accountManagementRepository, schedulersProvider);
  }
}
