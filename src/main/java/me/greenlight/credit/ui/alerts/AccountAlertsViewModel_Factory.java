/*
 * Produces AccountAlertsViewModel instances for Dagger from providers of the credit account
 * repository, resources and the account data cache. The providers are stored at construction and
 * resolved only inside get(). get() passes them to newInstance in repository, resource, cache
 * order. newInstance can also be called directly with concrete dependencies, bypassing the
 * providers.
 */
package me.greenlight.credit.ui.alerts;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.data.repository.CreditAccountRepository;
import me.greenlight.credit.data.utils.AccountDataCache;
import me.greenlight.platform.arch.ResourceProvider;

public final class AccountAlertsViewModel_Factory implements Factory<AccountAlertsViewModel> {
  private final Provider<CreditAccountRepository> repositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AccountDataCache> accountDataCacheProvider;

  public AccountAlertsViewModel_Factory(
      Provider<CreditAccountRepository> repositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AccountDataCache> accountDataCacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourceProvider = resourceProvider;
    this.accountDataCacheProvider = accountDataCacheProvider;
  }

  @Override
  public AccountAlertsViewModel get() {
    // A new view model is constructed on each call. The factory holds no instance, so any sharing
    // of view models has to come from the caller.
    return newInstance(repositoryProvider.get(), resourceProvider.get(), accountDataCacheProvider.get());
  }

  public static AccountAlertsViewModel_Factory create(
      Provider<CreditAccountRepository> repositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AccountDataCache> accountDataCacheProvider) {
    return new AccountAlertsViewModel_Factory(repositoryProvider, resourceProvider, accountDataCacheProvider);
  }

  public static AccountAlertsViewModel newInstance(CreditAccountRepository repository,
      ResourceProvider resourceProvider, AccountDataCache accountDataCache) {
    return new AccountAlertsViewModel(repository, resourceProvider, accountDataCache);
  }
}
