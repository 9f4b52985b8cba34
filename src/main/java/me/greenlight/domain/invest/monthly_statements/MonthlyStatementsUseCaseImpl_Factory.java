/*
 * Builds MonthlyStatementsUseCaseImpl for Dagger from providers of schedulers, the invest
 * repository and analytics. get() resolves all three providers on each call and passes them
 * through newInstance, which uses new, so this factory returns a distinct use case object every
 * time. Any sharing has to come from scoping outside this class. create wraps providers, and
 * newInstance builds directly from resolved values.
 */
package me.greenlight.domain.invest.monthly_statements;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.data.repository.InvestRepository;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;

public final class MonthlyStatementsUseCaseImpl_Factory implements Factory<MonthlyStatementsUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<InvestRepository> investRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public MonthlyStatementsUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepository> investRepositoryProvider,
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
      Provider<InvestRepository> investRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new MonthlyStatementsUseCaseImpl_Factory(schedulersProvider, investRepositoryProvider, analyticsProvider);
  }

  /**
   * Arguments go to the constructor in its parameter order. The three parameter types all differ,
   * so a misordered call would fail to compile rather than silently swap values.
   */
  public static MonthlyStatementsUseCaseImpl newInstance(SchedulersProvider schedulers,
      InvestRepository investRepository, Analytics analytics) {
    return new MonthlyStatementsUseCaseImpl(schedulers, investRepository, analytics);
  }
}
