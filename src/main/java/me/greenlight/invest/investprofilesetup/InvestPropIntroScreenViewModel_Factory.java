/*
 * Supplies InvestPropIntroScreenViewModel instances to Dagger. Each get takes a use case from the
 * held provider and passes it to newInstance, which calls the view model constructor.
 */
package me.greenlight.invest.investprofilesetup;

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
    // Nothing is cached here, so each call returns a new view model.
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
