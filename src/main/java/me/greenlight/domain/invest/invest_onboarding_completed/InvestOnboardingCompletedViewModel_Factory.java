/*
 * Creates InvestOnboardingCompletedViewModel objects from a provider of
 * InvestOnboardingCompletedUseCase. The use case is resolved in get, not in the constructor, so
 * each view model receives whatever that provider returns at that moment. newInstance builds the
 * view model from a use case that is already resolved.
 */
package me.greenlight.domain.invest.invest_onboarding_completed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvestOnboardingCompletedViewModel_Factory implements Factory<InvestOnboardingCompletedViewModel> {
  private final Provider<InvestOnboardingCompletedUseCase> useCaseProvider;

  public InvestOnboardingCompletedViewModel_Factory(
      Provider<InvestOnboardingCompletedUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public InvestOnboardingCompletedViewModel get() {
    // If the provider creates a fresh use case per get, every new view model also gets its own use
    // case.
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
