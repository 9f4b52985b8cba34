/*
 * Produces BankAccountFundingViewModel objects from a SchedulersProvider and a
 * BankAccountFundingUseCase, each taken from its Provider when get is called.
 */
package me.greenlight.app.onboarding.bankaccountfunding;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class BankAccountFundingViewModel_Factory implements Factory<BankAccountFundingViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<BankAccountFundingUseCase> useCaseProvider;

  public BankAccountFundingViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<BankAccountFundingUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public BankAccountFundingViewModel get() {
    // Returns a new view model on each call; whether the use case behind it is shared depends on
    // how useCaseProvider was bound.
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static BankAccountFundingViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<BankAccountFundingUseCase> useCaseProvider) {
    return new BankAccountFundingViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  /**
   * Lets code that already holds resolved dependencies build the view model directly, bypassing
   * the providers.
   */
  public static BankAccountFundingViewModel newInstance(SchedulersProvider schedulers,
      BankAccountFundingUseCase useCase) {
    return new BankAccountFundingViewModel(schedulers, useCase);
  }
}
