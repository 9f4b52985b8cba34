/*
 * Builds ParentApprovalPendingInvestRequestViewModel from three providers. get() pulls a resource
 * provider, an invest repository and a schedulers provider, then passes them to the static
 * newInstance, which calls the constructor in that same order.
 */
package me.greenlight.invest.parent.approval;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;

public final class ParentApprovalPendingInvestRequestViewModel_Factory implements Factory<ParentApprovalPendingInvestRequestViewModel> {
  /**
   * Providers are kept instead of their values, so nothing is resolved until get() runs.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<InvestRepositoryInterface> investRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public ParentApprovalPendingInvestRequestViewModel_Factory(
      Provider<ResourceProvider> resourceProvider,
      Provider<InvestRepositoryInterface> investRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.resourceProvider = resourceProvider;
    this.investRepositoryProvider = investRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ParentApprovalPendingInvestRequestViewModel get() {
    // Each get() call asks all three providers again, so the factory caches no view model. Whether
    // a dependency is shared between view models depends on its provider.
    return newInstance(resourceProvider.get(), investRepositoryProvider.get(), schedulersProvider.get());
  }

  public static ParentApprovalPendingInvestRequestViewModel_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<InvestRepositoryInterface> investRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new ParentApprovalPendingInvestRequestViewModel_Factory(resourceProvider, investRepositoryProvider, schedulersProvider);
  }

  /**
   * Takes ready values for callers that bypass providers. The argument order must match the view
   * model constructor, because the values pass straight through.
   */
  public static ParentApprovalPendingInvestRequestViewModel newInstance(
      ResourceProvider resourceProvider, InvestRepositoryInterface investRepositoryInterface,
      SchedulersProvider schedulersProvider) {
    return new ParentApprovalPendingInvestRequestViewModel(resourceProvider, investRepositoryInterface, schedulersProvider);
  }
}
