/*
 * Supplies OnboardingCompletedViewModel instances, each built from a use case taken from its
 * provider when get runs. Nothing is cached here, so repeated get calls create new view models.
 * newInstance builds one directly when the caller already has a use case.
 */
package me.greenlight.domain.dashboard.onboarding.completed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingCompletedViewModel_Factory implements Factory<OnboardingCompletedViewModel> {
  private final Provider<OnboardingCompletedUseCase> useCaseProvider;

  public OnboardingCompletedViewModel_Factory(Provider<OnboardingCompletedUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public OnboardingCompletedViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static OnboardingCompletedViewModel_Factory create(
      Provider<OnboardingCompletedUseCase> useCaseProvider) {
    return new OnboardingCompletedViewModel_Factory(useCaseProvider);
  }

  public static OnboardingCompletedViewModel newInstance(OnboardingCompletedUseCase useCase) {
    return new OnboardingCompletedViewModel(useCase);
  }
}
