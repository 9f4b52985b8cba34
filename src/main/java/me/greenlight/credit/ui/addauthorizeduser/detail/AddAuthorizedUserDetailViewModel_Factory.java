/*
 * Creates AddAuthorizedUserDetailViewModel instances for Dagger from four providers: account
 * repository, resource provider, API error handler and AccountDataCache. The constructor or create
 * only stores the providers. Each get() call resolves all four and hands them to newInstance,
 * which invokes the view model constructor in that order. Because resolution happens per call,
 * building the factory does not yet require any of the dependencies to exist.
 */
package me.greenlight.credit.ui.addauthorizeduser.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.data.api.CreditApiErrorHandler;
import me.greenlight.credit.data.repository.CreditAccountRepository;
import me.greenlight.credit.data.utils.AccountDataCache;
import me.greenlight.platform.arch.ResourceProvider;

public final class AddAuthorizedUserDetailViewModel_Factory implements Factory<AddAuthorizedUserDetailViewModel> {
  private final Provider<CreditAccountRepository> accountRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider;

  /**
   * Whether every view model shares one AccountDataCache depends on how this provider is bound,
   * since get() asks it once per view model.
   */
  private final Provider<AccountDataCache> accountDataCacheProvider;

  public AddAuthorizedUserDetailViewModel_Factory(
      Provider<CreditAccountRepository> accountRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<AccountDataCache> accountDataCacheProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.creditApiErrorHandlerProvider = creditApiErrorHandlerProvider;
    this.accountDataCacheProvider = accountDataCacheProvider;
  }

  @Override
  public AddAuthorizedUserDetailViewModel get() {
    return newInstance(accountRepositoryProvider.get(), resourceProvider.get(), creditApiErrorHandlerProvider.get(), accountDataCacheProvider.get());
  }

  public static AddAuthorizedUserDetailViewModel_Factory create(
      Provider<CreditAccountRepository> accountRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<AccountDataCache> accountDataCacheProvider) {
    return new AddAuthorizedUserDetailViewModel_Factory(accountRepositoryProvider, resourceProvider, creditApiErrorHandlerProvider, accountDataCacheProvider);
  }

  public static AddAuthorizedUserDetailViewModel newInstance(
      CreditAccountRepository accountRepository, ResourceProvider resourceProvider,
      CreditApiErrorHandler creditApiErrorHandler, AccountDataCache accountDataCache) {
    // Argument order follows the constructor: repository, resources, error handler, cache.
    // Reordering the constructor parameters requires matching changes here and in get().
    return new AddAuthorizedUserDetailViewModel(accountRepository, resourceProvider, creditApiErrorHandler, accountDataCache);
  }
}
