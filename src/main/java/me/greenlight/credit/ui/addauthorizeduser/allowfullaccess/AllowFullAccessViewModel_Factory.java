/*
 * Creates AllowFullAccessViewModel instances for Dagger from three providers: the account
 * repository, the API error handler and the resource provider. create or the constructor stores
 * the providers. get() pulls one value from each provider and passes them to newInstance, which
 * calls the view model constructor. newInstance can also be called directly by code that already
 * holds the three dependencies.
 */
package me.greenlight.credit.ui.addauthorizeduser.allowfullaccess;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.data.api.CreditApiErrorHandler;
import me.greenlight.credit.data.repository.CreditAccountRepository;
import me.greenlight.platform.arch.ResourceProvider;

public final class AllowFullAccessViewModel_Factory implements Factory<AllowFullAccessViewModel> {
  private final Provider<CreditAccountRepository> accountRepositoryProvider;

  private final Provider<CreditApiErrorHandler> apiErrorHandlerProvider;

  /**
   * This field is a Provider wrapping ResourceProvider; get() unwraps it before construction.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public AllowFullAccessViewModel_Factory(
      Provider<CreditAccountRepository> accountRepositoryProvider,
      Provider<CreditApiErrorHandler> apiErrorHandlerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AllowFullAccessViewModel get() {
    // Builds a new view model per call, with fresh lookups of all three providers in constructor
    // order.
    return newInstance(accountRepositoryProvider.get(), apiErrorHandlerProvider.get(), resourceProvider.get());
  }

  public static AllowFullAccessViewModel_Factory create(
      Provider<CreditAccountRepository> accountRepositoryProvider,
      Provider<CreditApiErrorHandler> apiErrorHandlerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new AllowFullAccessViewModel_Factory(accountRepositoryProvider, apiErrorHandlerProvider, resourceProvider);
  }

  public static AllowFullAccessViewModel newInstance(
      CreditAccountRepository accountRepository, CreditApiErrorHandler apiErrorHandler,
      ResourceProvider resourceProvider) {
    return new AllowFullAccessViewModel(accountRepository, apiErrorHandler, resourceProvider);
  }
}
