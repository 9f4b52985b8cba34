/*
 * Creates KBAQuestionsViewModel instances for Dagger from a schedulers provider and a
 * KBAQuestionsUseCase provider. get fetches both and constructs a new view model through
 * newInstance on each call.
 */
package me.greenlight.app.refresh.kyc.kba;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class KBAQuestionsViewModel_Factory implements Factory<KBAQuestionsViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Holds the interface type, so the binding behind this provider decides which use case
   * implementation arrives.
   */
  private final Provider<KBAQuestionsUseCase> useCaseProvider;

  public KBAQuestionsViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<KBAQuestionsUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public KBAQuestionsViewModel get() {
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static KBAQuestionsViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<KBAQuestionsUseCase> useCaseProvider) {
    return new KBAQuestionsViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  /**
   * Public so that callers with ready values can build the view model without providers.
   */
  public static KBAQuestionsViewModel newInstance(SchedulersProvider schedulers,
      KBAQuestionsUseCase useCase) {
    return new KBAQuestionsViewModel(schedulers, useCase);
  }
}
