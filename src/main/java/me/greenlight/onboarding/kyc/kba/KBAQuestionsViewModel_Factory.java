/*
 * Creates KBAQuestionsViewModel objects for Dagger, taking a KBAQuestionsUseCase from its provider
 * on every get() and passing it to the view model constructor through newInstance.
 */
package me.greenlight.onboarding.kyc.kba;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KBAQuestionsViewModel_Factory implements Factory<KBAQuestionsViewModel> {
  private final Provider<KBAQuestionsUseCase> useCaseProvider;

  public KBAQuestionsViewModel_Factory(Provider<KBAQuestionsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each call builds a new view model around whatever use case the provider returns at that
   * moment.
   */
  @Override
  public KBAQuestionsViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static KBAQuestionsViewModel_Factory create(
      Provider<KBAQuestionsUseCase> useCaseProvider) {
    return new KBAQuestionsViewModel_Factory(useCaseProvider);
  }

  public static KBAQuestionsViewModel newInstance(KBAQuestionsUseCase useCase) {
    return new KBAQuestionsViewModel(useCase);
  }
}
