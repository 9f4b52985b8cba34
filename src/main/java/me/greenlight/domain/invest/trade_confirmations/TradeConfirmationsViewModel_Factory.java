/*
 * Builds trade confirmations view models, each from one use case pulled from the stored provider.
 * get() reads the provider and hands the value to newInstance, which calls the constructor, so
 * each call yields a new view model.
 */
package me.greenlight.domain.invest.trade_confirmations;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TradeConfirmationsViewModel_Factory implements Factory<TradeConfirmationsViewModel> {
  private final Provider<TradeConfirmationsUseCase> useCaseProvider;

  public TradeConfirmationsViewModel_Factory(Provider<TradeConfirmationsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public TradeConfirmationsViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static TradeConfirmationsViewModel_Factory create(
      Provider<TradeConfirmationsUseCase> useCaseProvider) {
    return new TradeConfirmationsViewModel_Factory(useCaseProvider);
  }

  // Lets callers that already hold a use case skip the provider entirely.
  public static TradeConfirmationsViewModel newInstance(TradeConfirmationsUseCase useCase) {
    return new TradeConfirmationsViewModel(useCase);
  }
}
