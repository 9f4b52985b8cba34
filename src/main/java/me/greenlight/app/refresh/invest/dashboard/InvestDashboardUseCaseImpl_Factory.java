/*
 * Builds InvestDashboardUseCaseImpl objects for Dagger. The factory keeps three providers, and
 * each get() resolves schedulers, the invest repository and the account management repository, in
 * that order. It then passes them to newInstance, which calls the constructor.
 */
package me.greenlight.app.refresh.invest.dashboard;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.AccountManagementRepository;
import me.greenlight.data.repository.InvestRepository;

public final class InvestDashboardUseCaseImpl_Factory implements Factory<InvestDashboardUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<InvestRepository> investRepositoryProvider;

  private final Provider<AccountManagementRepository> accountManagementRepositoryProvider;

  public InvestDashboardUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<AccountManagementRepository> accountManagementRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.investRepositoryProvider = investRepositoryProvider;
    this.accountManagementRepositoryProvider = accountManagementRepositoryProvider;
  }

  /**
   * No caching happens here, so every call constructs a new use case object.
   */
  @Override
  public InvestDashboardUseCaseImpl get() {
    return newInstance(schedulersProvider.get(), investRepositoryProvider.get(), accountManagementRepositoryProvider.get());
  }

  /**
   * Only wraps the providers; none is called until get().
   */
  public static InvestDashboardUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<AccountManagementRepository> accountManagementRepositoryProvider) {
    return new InvestDashboardUseCaseImpl_Factory(schedulersProvider, investRepositoryProvider, accountManagementRepositoryProvider);
  }

  /**
   * Usable without providers when the three values are already in hand. The argument order matches
   * the constructor it forwards to.
   */
  public static InvestDashboardUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      InvestRepository investRepository,
      AccountManagementRepository accountManagementRepository) {
    return new InvestDashboardUseCaseImpl(schedulersProvider, investRepository, accountManagementRepository);
  }
}
