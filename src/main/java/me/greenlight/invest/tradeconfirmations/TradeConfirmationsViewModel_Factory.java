/*
 * Creates a TradeConfirmationsViewModel around a TradeConfirmationsUseCase, resolving the use case
 * from its provider on every get() call, so each new view model receives whatever instance that
 * provider returns then.
 */
package me.greenlight.invest.tradeconfirmations;

import dagger.internal.Factory;

import javax.inject.Provider;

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

  /**
   * Lets a caller that already holds a use case build the view model without a provider.
   */
  public static TradeConfirmationsViewModel newInstance(TradeConfirmationsUseCase useCase) {
    return new TradeConfirmationsViewModel(useCase);
  }
}
