/*
 * Builds ParentApprovalPendingInvestRequestViewModel instances for Dagger from three providers:
 * resources, the invest repository and schedulers. The providers are stored at construction and
 * read only when get is called. Each get then pulls the current values and reaches the view
 * model's constructor through newInstance. create and newInstance give static routes to the same
 * two steps.
 */
package me.greenlight.domain.invest.parent.approval;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.data.repository.InvestRepository;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;

public final class ParentApprovalPendingInvestRequestViewModel_Factory implements Factory<ParentApprovalPendingInvestRequestViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<InvestRepository> investRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public ParentApprovalPendingInvestRequestViewModel_Factory(
      Provider<ResourceProvider> resourceProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.resourceProvider = resourceProvider;
    this.investRepositoryProvider = investRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ParentApprovalPendingInvestRequestViewModel get() {
    // Provider values are fetched left to right in the order newInstance expects: resources,
    // repository, schedulers; if one provider throws, no view model is built.
    return newInstance(resourceProvider.get(), investRepositoryProvider.get(), schedulersProvider.get());
  }

  public static ParentApprovalPendingInvestRequestViewModel_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new ParentApprovalPendingInvestRequestViewModel_Factory(resourceProvider, investRepositoryProvider, schedulersProvider);
  }

  /**
   * Static, so a caller that already holds the three dependencies can build the view model without
   * a factory instance.
   */
  public static ParentApprovalPendingInvestRequestViewModel newInstance(
      ResourceProvider resourceProvider, InvestRepository investRepository,
      SchedulersProvider schedulersProvider) {
    return new ParentApprovalPendingInvestRequestViewModel(resourceProvider, investRepository, schedulersProvider);
  }
}
