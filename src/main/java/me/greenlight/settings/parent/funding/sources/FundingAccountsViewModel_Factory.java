/*
 * Supplies FundingAccountsViewModel objects to Dagger from a FundingAccountsUseCase provider.
 * get() resolves the use case on each call and newInstance wraps it in a new view model, so no
 * view model is cached here. create only wraps the provider.
 */
package me.greenlight.settings.parent.funding.sources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FundingAccountsViewModel_Factory implements Factory<FundingAccountsViewModel> {
  private final Provider<FundingAccountsUseCase> useCaseProvider;

  public FundingAccountsViewModel_Factory(Provider<FundingAccountsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public FundingAccountsViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static FundingAccountsViewModel_Factory create(
      Provider<FundingAccountsUseCase> useCaseProvider) {
    return new FundingAccountsViewModel_Factory(useCaseProvider);
  }

  public static FundingAccountsViewModel newInstance(FundingAccountsUseCase fauc) {
    return new FundingAccountsViewModel(fauc);
  }
}
