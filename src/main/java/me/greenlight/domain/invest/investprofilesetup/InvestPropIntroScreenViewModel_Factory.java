/*
 * Builds InvestPropIntroScreenViewModel instances, each wrapping a use case fetched from the
 * stored provider when get is called.
 */
package me.greenlight.domain.invest.investprofilesetup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvestPropIntroScreenViewModel_Factory implements Factory<InvestPropIntroScreenViewModel> {
  private final Provider<InvestPropIntroScreenUseCase> useCaseProvider;

  public InvestPropIntroScreenViewModel_Factory(
      Provider<InvestPropIntroScreenUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public InvestPropIntroScreenViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static InvestPropIntroScreenViewModel_Factory create(
      Provider<InvestPropIntroScreenUseCase> useCaseProvider) {
    return new InvestPropIntroScreenViewModel_Factory(useCaseProvider);
  }

  public static InvestPropIntroScreenViewModel newInstance(InvestPropIntroScreenUseCase useCase) {
    return new InvestPropIntroScreenViewModel(useCase);
  }
}
