/*
 * Builds CompanyStockSearchUseCaseImpl instances for Dagger from a schedulers provider and an
 * invest repository provider, resolving both only when get is called.
 */
package me.greenlight.app.refresh.invest.company_stock_search;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.InvestRepository;

public final class CompanyStockSearchUseCaseImpl_Factory implements Factory<CompanyStockSearchUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<InvestRepository> investRepositoryProvider;

  public CompanyStockSearchUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepository> investRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.investRepositoryProvider = investRepositoryProvider;
  }

  /**
   * Each call resolves both providers and constructs a new use case object; whether the two
   * dependencies are shared across calls depends on their bindings.
   */
  @Override
  public CompanyStockSearchUseCaseImpl get() {
    return newInstance(schedulersProvider.get(), investRepositoryProvider.get());
  }

  public static CompanyStockSearchUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepository> investRepositoryProvider) {
    return new CompanyStockSearchUseCaseImpl_Factory(schedulersProvider, investRepositoryProvider);
  }

  /**
   * Static constructor wrapper that lets callers build the use case from already-resolved
   * dependencies, bypassing the providers.
   */
  public static CompanyStockSearchUseCaseImpl newInstance(SchedulersProvider schedulers,
      InvestRepository investRepository) {
    return new CompanyStockSearchUseCaseImpl(schedulers, investRepository);
  }
}
