/*
 * Builds CompanyStockFundUseCaseImpl objects for Dagger from three dependencies: a
 * SchedulersProvider, an InvestRepository and an AccountManagementRepository. The providers are
 * stored at construction and resolved only when get runs. get forwards the three values to
 * newInstance, which passes them on to the constructor.
 */
package me.greenlight.app.refresh.invest.company_stock_funds;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.AccountManagementRepository;
import me.greenlight.data.repository.InvestRepository;

public final class CompanyStockFundUseCaseImpl_Factory implements Factory<CompanyStockFundUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<InvestRepository> investRepositoryProvider;

  private final Provider<AccountManagementRepository> accountManagementRepositoryProvider;

  public CompanyStockFundUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<AccountManagementRepository> accountManagementRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.investRepositoryProvider = investRepositoryProvider;
    this.accountManagementRepositoryProvider = accountManagementRepositoryProvider;
  }

  @Override
  public CompanyStockFundUseCaseImpl get() {
    // Resolution order is schedulers, invest repository, then account management repository, which
    // is also the constructor's parameter order. Each call builds a new use case, though the
    // repositories it receives may be shared, depending on how their providers are bound.
    return newInstance(schedulersProvider.get(), investRepositoryProvider.get(), accountManagementRepositoryProvider.get());
  }

  public static CompanyStockFundUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<AccountManagementRepository> accountManagementRepositoryProvider) {
    return new CompanyStockFundUseCaseImpl_Factory(schedulersProvider, investRepositoryProvider, accountManagementRepositoryProvider);
  }

  /**
   * Builds the use case without providers when all three dependencies are already in hand.
   */
  public static CompanyStockFundUseCaseImpl newInstance(SchedulersProvider schedulers,
      InvestRepository investRepository,
      AccountManagementRepository accountManagementRepository) {
    return new CompanyStockFundUseCaseImpl(schedulers, investRepository, accountManagementRepository);
  }
}
