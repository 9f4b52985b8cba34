/*
 * Builds SelectFundingAccountViewModel from a schedulers provider and a use-case provider. get
 * reads both and calls newInstance, which runs the constructor. newInstance can also take ready
 * values directly.
 */
package me.greenlight.app.onboarding.selectfundingaccount;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class SelectFundingAccountViewModel_Factory implements Factory<SelectFundingAccountViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<SelectFundingAccountUseCase> useCaseProvider;

  public SelectFundingAccountViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<SelectFundingAccountUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Every call returns a new view model. The use case it gets is whatever useCaseProvider.get
   * returns, which may or may not be shared.
   */
  @Override
  public SelectFundingAccountViewModel get() {
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static SelectFundingAccountViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<SelectFundingAccountUseCase> useCaseProvider) {
    return new SelectFundingAccountViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  public static SelectFundingAccountViewModel newInstance(SchedulersProvider schedulers,
      SelectFundingAccountUseCase useCase) {
    return new SelectFundingAccountViewModel(schedulers, useCase);
  }
}
