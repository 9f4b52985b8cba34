/*
 * Builds OnboardingActivateCardViewModel objects whose only dependency is an
 * OnboardingActivateCardUseCase. get resolves the use case provider on every call and passes the
 * result to newInstance. Each view model therefore gets whatever use case that provider returns at
 * that moment.
 */
package me.greenlight.domain.dashboard.onboarding.card;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingActivateCardViewModel_Factory implements Factory<OnboardingActivateCardViewModel> {
  private final Provider<OnboardingActivateCardUseCase> useCaseProvider;

  public OnboardingActivateCardViewModel_Factory(
      Provider<OnboardingActivateCardUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public OnboardingActivateCardViewModel get() {
    // No instance is kept, so every call builds a fresh view model.
    return newInstance(useCaseProvider.get());
  }

  public static OnboardingActivateCardViewModel_Factory create(
      Provider<OnboardingActivateCardUseCase> useCaseProvider) {
    return new OnboardingActivateCardViewModel_Factory(useCaseProvider);
  }

  public static OnboardingActivateCardViewModel newInstance(
      OnboardingActivateCardUseCase useCase) {
    return new OnboardingActivateCardViewModel(useCase);
  }
}
