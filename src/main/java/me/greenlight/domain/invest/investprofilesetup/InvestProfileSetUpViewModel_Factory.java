/*
 * Builds InvestProfileSetUpViewModel instances, each wrapping a use case taken from the stored
 * provider at the moment get is called.
 */
package me.greenlight.domain.invest.investprofilesetup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvestProfileSetUpViewModel_Factory implements Factory<InvestProfileSetUpViewModel> {
  private final Provider<InvestProfileSetUpUseCase> useCaseProvider;

  public InvestProfileSetUpViewModel_Factory(Provider<InvestProfileSetUpUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public InvestProfileSetUpViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static InvestProfileSetUpViewModel_Factory create(
      Provider<InvestProfileSetUpUseCase> useCaseProvider) {
    return new InvestProfileSetUpViewModel_Factory(useCaseProvider);
  }

  public static InvestProfileSetUpViewModel newInstance(InvestProfileSetUpUseCase useCase) {
    return new InvestProfileSetUpViewModel(useCase);
  }
}
