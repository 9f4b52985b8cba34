/*
 * Builds TradeConfirmationsUseCaseImpl objects for Dagger from a schedulers provider and an
 * investment repository provider. get fetches both values and passes them through newInstance, so
 * each get call constructs a new use case. Whether the two dependencies are shared between use
 * cases depends on how their providers are bound.
 */
package me.greenlight.app.refresh.invest.trade_confirmations;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.InvestRepository;

public final class TradeConfirmationsUseCaseImpl_Factory implements Factory<TradeConfirmationsUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<InvestRepository> investRepositoryProvider;

  public TradeConfirmationsUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepository> investRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.investRepositoryProvider = investRepositoryProvider;
  }

  @Override
  public TradeConfirmationsUseCaseImpl get() {
    // Java evaluates arguments left to right, so schedulers is fetched before the repository.
    return newInstance(schedulersProvider.get(), investRepositoryProvider.get());
  }

  public static TradeConfirmationsUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepository> investRepositoryProvider) {
    return new TradeConfirmationsUseCaseImpl_Factory(schedulersProvider, investRepositoryProvider);
  }

  /**
   * Argument order must match the use case constructor: schedulers first, repository second.
   */
  public static TradeConfirmationsUseCaseImpl newInstance(SchedulersProvider schedulers,
      InvestRepository investRepository) {
    return new TradeConfirmationsUseCaseImpl(schedulers, investRepository);
  }
}
