/*
 * Builds trade confirmations use case objects from four providers: schedulers, the invest
 * repository, analytics and an Android context. get() reads each provider once, in that order, and
 * passes the values to newInstance, which calls the constructor directly, so every get() returns a
 * new object. create wraps providers into a factory without reading them, while newInstance serves
 * callers that already hold all four values.
 */
package me.greenlight.domain.invest.trade_confirmations;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.data.repository.InvestRepository;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TradeConfirmationsUseCaseImpl_Factory implements Factory<TradeConfirmationsUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<InvestRepository> investRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Context> contextProvider;

  public TradeConfirmationsUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepository> investRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<Context> contextProvider) {
    this.schedulersProvider = schedulersProvider;
    this.investRepositoryProvider = investRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
  }

  // No value is cached here, so two calls yield two distinct use case objects, each built from
  // fresh provider reads.
  @Override
  public TradeConfirmationsUseCaseImpl get() {
    return newInstance(schedulersProvider.get(), investRepositoryProvider.get(), analyticsProvider.get(), contextProvider.get());
  }

  public static TradeConfirmationsUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepository> investRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<Context> contextProvider) {
    return new TradeConfirmationsUseCaseImpl_Factory(schedulersProvider, investRepositoryProvider, analyticsProvider, contextProvider);
  }

  // Arguments reach the constructor in the same order that get() reads the providers.
  public static TradeConfirmationsUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      InvestRepository investRepository, Analytics analytics, Context context) {
    return new TradeConfirmationsUseCaseImpl(schedulersProvider, investRepository, analytics, context);
  }
}
