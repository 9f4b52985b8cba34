/*
 * Builds InvestOnboardingCompletedViewModel objects for Dagger. get() resolves the use-case
 * provider and passes the result to newInstance, which calls the view model constructor.
 */
package me.greenlight.invest.investonboarding.completed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvestOnboardingCompletedViewModel_Factory implements Factory<InvestOnboardingCompletedViewModel> {
  private final Provider<InvestOnboardingCompletedUseCase> useCaseProvider;

  public InvestOnboardingCompletedViewModel_Factory(
      Provider<InvestOnboardingCompletedUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * The provider is asked again on every call, so each view model gets whatever use case the
   * provider returns at that moment, new or shared.
   */
  @Override
  public InvestOnboardingCompletedViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static InvestOnboardingCompletedViewModel_Factory create(
      Provider<InvestOnboardingCompletedUseCase> useCaseProvider) {
    return new InvestOnboardingCompletedViewModel_Factory(useCaseProvider);
  }

  public static InvestOnboardingCompletedViewModel newInstance(
      InvestOnboardingCompletedUseCase useCase) {
    return new InvestOnboardingCompletedViewModel(useCase);
  }
}
