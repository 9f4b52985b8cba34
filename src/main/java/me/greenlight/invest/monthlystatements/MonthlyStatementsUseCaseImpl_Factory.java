/*
 * Builds MonthlyStatementsUseCaseImpl objects for Dagger from three providers: schedulers, the
 * invest repository and analytics. get() takes one value from each provider and hands them to
 * newInstance, which calls the constructor. create only wraps the providers and builds nothing.
 */
package me.greenlight.invest.monthlystatements;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;

public final class MonthlyStatementsUseCaseImpl_Factory implements Factory<MonthlyStatementsUseCaseImpl> {
  /**
   * Providers are kept instead of values, so each get() asks them again. Whether that yields a new
   * object depends on how each binding is scoped.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<InvestRepositoryInterface> investRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public MonthlyStatementsUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepositoryInterface> investRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.investRepositoryProvider = investRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MonthlyStatementsUseCaseImpl get() {
    return newInstance(schedulersProvider.get(), investRepositoryProvider.get(), analyticsProvider.get());
  }

  public static MonthlyStatementsUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepositoryInterface> investRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new MonthlyStatementsUseCaseImpl_Factory(schedulersProvider, investRepositoryProvider, analyticsProvider);
  }

  /**
   * Takes plain values instead of providers and runs no null checks before the constructor.
   */
  public static MonthlyStatementsUseCaseImpl newInstance(SchedulersProvider schedulers,
      InvestRepositoryInterface investRepository, Analytics analytics) {
    return new MonthlyStatementsUseCaseImpl(schedulers, investRepository, analytics);
  }
}
