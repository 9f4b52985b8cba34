/*
 * Builds TradeConfirmationsUseCaseImpl instances from four providers: schedulers, the investment
 * repository, analytics and an Android Context. get() pulls one value from each provider, in the
 * same order as the constructor's parameters, and passes them to newInstance. Each call to get()
 * therefore constructs a new use case object from whatever the providers return at that moment.
 */
package me.greenlight.invest.tradeconfirmations;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;

public final class TradeConfirmationsUseCaseImpl_Factory implements Factory<TradeConfirmationsUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<InvestRepositoryInterface> investRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Context> contextProvider;

  /**
   * Keeps the providers unresolved, so the factory can exist before its four dependencies do.
   */
  public TradeConfirmationsUseCaseImpl_Factory(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepositoryInterface> investRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<Context> contextProvider) {
    this.schedulersProvider = schedulersProvider;
    this.investRepositoryProvider = investRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TradeConfirmationsUseCaseImpl get() {
    return newInstance(schedulersProvider.get(), investRepositoryProvider.get(), analyticsProvider.get(), contextProvider.get());
  }

  public static TradeConfirmationsUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepositoryInterface> investRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<Context> contextProvider) {
    return new TradeConfirmationsUseCaseImpl_Factory(schedulersProvider, investRepositoryProvider, analyticsProvider, contextProvider);
  }

  /**
   * Construction path that skips the providers, for callers that already hold all four values; the
   * arguments are passed on without checks.
   */
  public static TradeConfirmationsUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      InvestRepositoryInterface investRepository, Analytics analytics, Context context) {
    return new TradeConfirmationsUseCaseImpl(schedulersProvider, investRepository, analytics, context);
  }
}
