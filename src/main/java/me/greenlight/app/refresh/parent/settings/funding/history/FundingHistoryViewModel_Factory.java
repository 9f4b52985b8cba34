/*
 * Builds FundingHistoryViewModel objects from a schedulers provider and a provider for the
 * FundingHistoryUseCase type.
 */
package me.greenlight.app.refresh.parent.settings.funding.history;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class FundingHistoryViewModel_Factory implements Factory<FundingHistoryViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FundingHistoryUseCase> useCaseProvider;

  public FundingHistoryViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<FundingHistoryUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each call fetches fresh values from both providers and returns a new view model. No caching
   * happens here.
   */
  @Override
  public FundingHistoryViewModel get() {
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static FundingHistoryViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FundingHistoryUseCase> useCaseProvider) {
    return new FundingHistoryViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  /**
   * The view model receives whatever object is bound to the FundingHistoryUseCase type. Arguments
   * pass in constructor order, schedulers then use case.
   */
  public static FundingHistoryViewModel newInstance(SchedulersProvider schedulers,
      FundingHistoryUseCase useCase) {
    return new FundingHistoryViewModel(schedulers, useCase);
  }
}
