/*
 * Builds InvestProfileSetUpViewModel objects for Dagger. get() resolves the use-case provider and
 * hands the result to newInstance, which calls the view model constructor.
 */
package me.greenlight.invest.investprofilesetup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvestProfileSetUpViewModel_Factory implements Factory<InvestProfileSetUpViewModel> {
  private final Provider<InvestProfileSetUpUseCase> useCaseProvider;

  public InvestProfileSetUpViewModel_Factory(
      Provider<InvestProfileSetUpUseCase> useCaseProvider) {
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

  /**
   * The view model takes only the use case, so this is the sole value it needs.
   */
  public static InvestProfileSetUpViewModel newInstance(InvestProfileSetUpUseCase useCase) {
    return new InvestProfileSetUpViewModel(useCase);
  }
}
