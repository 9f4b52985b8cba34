/*
 * Creates OnboardingViewModel for Dagger. create wraps a Provider of OnboardingUseCase, and each
 * get() takes a use case from that provider and passes it to newInstance. Every view model built
 * therefore receives whatever instance the provider returns at that moment.
 */
package me.greenlight.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<OnboardingUseCase> useCaseProvider;

  public OnboardingViewModel_Factory(Provider<OnboardingUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public OnboardingViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<OnboardingUseCase> useCaseProvider) {
    return new OnboardingViewModel_Factory(useCaseProvider);
  }

  public static OnboardingViewModel newInstance(OnboardingUseCase useCase) {
    return new OnboardingViewModel(useCase);
  }
}
