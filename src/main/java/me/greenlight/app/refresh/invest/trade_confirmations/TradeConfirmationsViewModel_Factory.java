/*
 * Creates TradeConfirmationsViewModel instances for Dagger by pairing a schedulers provider with a
 * TradeConfirmationsUseCase provider. Each get call fetches one of each and constructs a new view
 * model through newInstance, which other code can also call directly with ready values.
 */
package me.greenlight.app.refresh.invest.trade_confirmations;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class TradeConfirmationsViewModel_Factory implements Factory<TradeConfirmationsViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Typed to the TradeConfirmationsUseCase interface, so whatever binding supplies this provider
   * decides the concrete use case.
   */
  private final Provider<TradeConfirmationsUseCase> useCaseProvider;

  public TradeConfirmationsViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<TradeConfirmationsUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public TradeConfirmationsViewModel get() {
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static TradeConfirmationsViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TradeConfirmationsUseCase> useCaseProvider) {
    return new TradeConfirmationsViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  public static TradeConfirmationsViewModel newInstance(SchedulersProvider schedulers,
      TradeConfirmationsUseCase useCase) {
    return new TradeConfirmationsViewModel(schedulers, useCase);
  }
}
