/*
 * Builds DowngradeReasonsViewModel instances for Dagger from three providers: the account
 * management repository, analytics and resources. Construction only stores the providers. get
 * reads each provider and passes the values through newInstance to the view model constructor, so
 * each call produces a new view model.
 */
package me.greenlight.plan.v2.downgradereasons;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.plan.v2.PlanAnalytics;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.refresh.repository.AccountManagementRepository;

public final class DowngradeReasonsViewModel_Factory implements Factory<DowngradeReasonsViewModel> {
  private final Provider<AccountManagementRepository> accountManagementRepositoryProvider;

  private final Provider<PlanAnalytics> analyticsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public DowngradeReasonsViewModel_Factory(
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<PlanAnalytics> analyticsProvider, Provider<ResourceProvider> resourceProvider) {
    this.accountManagementRepositoryProvider = accountManagementRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DowngradeReasonsViewModel get() {
    // Providers are read left to right, so if one fails, the later ones are never asked.
    return newInstance(accountManagementRepositoryProvider.get(), analyticsProvider.get(), resourceProvider.get());
  }

  /**
   * Static form of the constructor; it stores the providers unchanged.
   */
  public static DowngradeReasonsViewModel_Factory create(
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<PlanAnalytics> analyticsProvider, Provider<ResourceProvider> resourceProvider) {
    return new DowngradeReasonsViewModel_Factory(accountManagementRepositoryProvider, analyticsProvider, resourceProvider);
  }

  /**
   * Can be called directly with values in hand; it forwards them unchanged, in constructor order.
   */
  public static DowngradeReasonsViewModel newInstance(
      AccountManagementRepository accountManagementRepository, PlanAnalytics analytics,
      ResourceProvider resourceProvider) {
    return new DowngradeReasonsViewModel(accountManagementRepository, analytics, resourceProvider);
  }
}
