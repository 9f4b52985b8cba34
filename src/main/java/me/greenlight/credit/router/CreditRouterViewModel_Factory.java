/*
 * Builds CreditRouterViewModel instances from three providers. get() pulls a credit account
 * repository, a bottom navigation config and a schedulers provider, in that order, and passes them
 * to newInstance, which calls the constructor. The public constructor and create() only store the
 * providers. Callers that already hold the three objects can call newInstance and skip the
 * providers.
 */
package me.greenlight.credit.router;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.refresh.bottomnav.BottomNavConfig;
import me.greenlight.platform.refresh.repository.CreditAccountRepository;

public final class CreditRouterViewModel_Factory implements Factory<CreditRouterViewModel> {
  private final Provider<CreditAccountRepository> creditAccountRepositoryProvider;

  private final Provider<BottomNavConfig> bottomNavConfigProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public CreditRouterViewModel_Factory(
      Provider<CreditAccountRepository> creditAccountRepositoryProvider,
      Provider<BottomNavConfig> bottomNavConfigProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.creditAccountRepositoryProvider = creditAccountRepositoryProvider;
    this.bottomNavConfigProvider = bottomNavConfigProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CreditRouterViewModel get() {
    // Each call resolves all three providers again and returns a new view model; nothing is cached
    // in the factory.
    return newInstance(creditAccountRepositoryProvider.get(), bottomNavConfigProvider.get(), schedulersProvider.get());
  }

  public static CreditRouterViewModel_Factory create(
      Provider<CreditAccountRepository> creditAccountRepositoryProvider,
      Provider<BottomNavConfig> bottomNavConfigProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new CreditRouterViewModel_Factory(creditAccountRepositoryProvider, bottomNavConfigProvider, schedulersProvider);
  }

  public static CreditRouterViewModel newInstance(CreditAccountRepository creditAccountRepository,
      BottomNavConfig bottomNavConfig, SchedulersProvider schedulersProvider) {
    // The arguments must stay in the view model constructor's order: repository, bottom navigation
    // config, schedulers.
    return new CreditRouterViewModel(creditAccountRepository, bottomNavConfig, schedulersProvider);
  }
}
