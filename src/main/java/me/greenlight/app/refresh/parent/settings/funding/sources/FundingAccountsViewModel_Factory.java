/*
 * Builds FundingAccountsViewModel objects from a schedulers provider and a provider for the
 * FundingAccountsUseCase type.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class FundingAccountsViewModel_Factory implements Factory<FundingAccountsViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FundingAccountsUseCase> useCaseProvider;

  public FundingAccountsViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<FundingAccountsUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each call queries both providers and returns a new view model, with no instance kept between
   * calls.
   */
  @Override
  public FundingAccountsViewModel get() {
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static FundingAccountsViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FundingAccountsUseCase> useCaseProvider) {
    return new FundingAccountsViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  /**
   * The view model gets whatever object is bound to the FundingAccountsUseCase type, passed after
   * schedulers in constructor order.
   */
  public static FundingAccountsViewModel newInstance(SchedulersProvider schedulers,
      FundingAccountsUseCase useCase) {
    return new FundingAccountsViewModel(schedulers, useCase);
  }
}
