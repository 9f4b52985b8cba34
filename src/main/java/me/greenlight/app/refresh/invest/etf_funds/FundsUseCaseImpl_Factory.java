/*
 * Builds FundsUseCaseImpl instances for Dagger. It keeps providers for schedulers, the invest
 * repository, and the account management repository. get() resolves all three and passes them
 * through newInstance, so both the graph path and any direct caller construct the object the same
 * way.
 */
package me.greenlight.app.refresh.invest.etf_funds;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.AccountManagementRepository;
import me.greenlight.data.repository.InvestRepository;

/**
 * There is no caching here; each get() returns a new FundsUseCaseImpl unless a scope wraps this
 * factory.
 */
public final class FundsUseCaseImpl_Factory implements Factory<FundsUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<InvestRepository> investRepositoryProvider;

  private final Provider<AccountManagementRepository> accountManagementRepositoryProvider;

  public FundsUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<AccountManagementRepository> accountManagementRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.investRepositoryProvider = investRepositoryProvider;
    this.accountManagementRepositoryProvider = accountManagementRepositoryProvider;
  }

  /**
   * The dependencies are resolved in constructor order: schedulers, then invest repository, then
   * account management repository. If any provider throws, no instance is created.
   */
  @Override
  public FundsUseCaseImpl get() {
    return newInstance(schedulersProvider.get(), investRepositoryProvider.get(), accountManagementRepositoryProvider.get());
  }

  /**
   * Wraps the three providers without calling them. Resolution is deferred to get().
   */
  public static FundsUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<AccountManagementRepository> accountManagementRepositoryProvider) {
    return new FundsUseCaseImpl_Factory(schedulersProvider, investRepositoryProvider, accountManagementRepositoryProvider);
  }

  /**
   * Calls the constructor with ready-made values, so no providers are involved on this path.
   */
  public static FundsUseCaseImpl newInstance(SchedulersProvider schedulers,
      InvestRepository investRepository, AccountManagementRepository accountManagementRepository) {
    return new FundsUseCaseImpl(schedulers, investRepository, accountManagementRepository);
  }
}
