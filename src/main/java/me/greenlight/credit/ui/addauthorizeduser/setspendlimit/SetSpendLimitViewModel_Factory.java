/*
 * Creates SetSpendLimitViewModel instances for Dagger by holding providers for resources, the
 * credit account repository and a credit API error handler. Each get() resolves the three
 * providers in that order and passes the results to newInstance, which calls the view model
 * constructor directly. The public constructor and create are equivalent ways to build the
 * factory.
 */
package me.greenlight.credit.ui.addauthorizeduser.setspendlimit;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.data.api.CreditApiErrorHandler;
import me.greenlight.credit.data.repository.CreditAccountRepository;
import me.greenlight.platform.arch.ResourceProvider;

public final class SetSpendLimitViewModel_Factory implements Factory<SetSpendLimitViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CreditAccountRepository> accountRepositoryProvider;

  private final Provider<CreditApiErrorHandler> apiErrorHandlerProvider;

  public SetSpendLimitViewModel_Factory(
      Provider<ResourceProvider> resourceProvider,
      Provider<CreditAccountRepository> accountRepositoryProvider,
      Provider<CreditApiErrorHandler> apiErrorHandlerProvider) {
    this.resourceProvider = resourceProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  @Override
  public SetSpendLimitViewModel get() {
    // Nothing is cached here, so two get() calls produce two distinct view models. Whether those
    // view models share dependencies depends on what the providers return.
    return newInstance(resourceProvider.get(), accountRepositoryProvider.get(), apiErrorHandlerProvider.get());
  }

  public static SetSpendLimitViewModel_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<CreditAccountRepository> accountRepositoryProvider,
      Provider<CreditApiErrorHandler> apiErrorHandlerProvider) {
    return new SetSpendLimitViewModel_Factory(resourceProvider, accountRepositoryProvider, apiErrorHandlerProvider);
  }

  public static SetSpendLimitViewModel newInstance(ResourceProvider resourceProvider,
      CreditAccountRepository accountRepository, CreditApiErrorHandler apiErrorHandler) {
    return new SetSpendLimitViewModel(resourceProvider, accountRepository, apiErrorHandler);
  }
}
