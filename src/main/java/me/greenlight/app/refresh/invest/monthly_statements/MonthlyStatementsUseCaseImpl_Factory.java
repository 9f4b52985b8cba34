/*
 * Builds a MonthlyStatementsUseCaseImpl from a SchedulersProvider and an InvestRepository. Each
 * get() asks both providers for a value and passes them to newInstance, so every call creates a
 * new use case object; nothing here caches it.
 */
package me.greenlight.app.refresh.invest.monthly_statements;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.InvestRepository;

public final class MonthlyStatementsUseCaseImpl_Factory implements Factory<MonthlyStatementsUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<InvestRepository> investRepositoryProvider;

  public MonthlyStatementsUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepository> investRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.investRepositoryProvider = investRepositoryProvider;
  }

  @Override
  public MonthlyStatementsUseCaseImpl get() {
    // Schedulers are fetched before the repository, in the same order as the constructor's
    // parameters.
    return newInstance(schedulersProvider.get(), investRepositoryProvider.get());
  }

  public static MonthlyStatementsUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepository> investRepositoryProvider) {
    return new MonthlyStatementsUseCaseImpl_Factory(schedulersProvider, investRepositoryProvider);
  }

  /**
   * Constructs directly from values already in hand, without using any provider.
   */
  public static MonthlyStatementsUseCaseImpl newInstance(SchedulersProvider schedulers,
      InvestRepository investRepository) {
    return new MonthlyStatementsUseCaseImpl(schedulers, investRepository);
  }
}
