/*
 * Creates ReplaceCardViewModel instances, each wrapping a ReplaceCardUseCase taken from the single
 * held Provider. get() fetches a use case and passes it to newInstance, so each call yields a new
 * view model.
 */
package me.greenlight.debit.v1.management.replace;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReplaceCardViewModel_Factory implements Factory<ReplaceCardViewModel> {
  private final Provider<ReplaceCardUseCase> useCaseProvider;

  public ReplaceCardViewModel_Factory(Provider<ReplaceCardUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ReplaceCardViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static ReplaceCardViewModel_Factory create(
      Provider<ReplaceCardUseCase> useCaseProvider) {
    return new ReplaceCardViewModel_Factory(useCaseProvider);
  }

  /**
   * Builds the view model from an already resolved use case, without going through any Provider.
   */
  public static ReplaceCardViewModel newInstance(ReplaceCardUseCase useCase) {
    return new ReplaceCardViewModel(useCase);
  }
}
