/*
 * Supplies OnboardingTaxDocumentsViewModel instances built from one provider of
 * OnboardingTaxDocumentsUseCase. get() resolves that provider and passes the use case to
 * newInstance, which runs the view model's constructor.
 */
package me.greenlight.onboarding.deactivated.tax_documents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingTaxDocumentsViewModel_Factory implements Factory<OnboardingTaxDocumentsViewModel> {
  private final Provider<OnboardingTaxDocumentsUseCase> useCaseProvider;

  public OnboardingTaxDocumentsViewModel_Factory(
      Provider<OnboardingTaxDocumentsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public OnboardingTaxDocumentsViewModel get() {
    // A new view model is built on every get(), using whatever use case the provider returns at
    // that moment.
    return newInstance(useCaseProvider.get());
  }

  public static OnboardingTaxDocumentsViewModel_Factory create(
      Provider<OnboardingTaxDocumentsUseCase> useCaseProvider) {
    return new OnboardingTaxDocumentsViewModel_Factory(useCaseProvider);
  }

  public static OnboardingTaxDocumentsViewModel newInstance(OnboardingTaxDocumentsUseCase useCase) {
    return new OnboardingTaxDocumentsViewModel(useCase);
  }
}
