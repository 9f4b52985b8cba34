/*
 * Builds CreditAddAuthorizedUserViewModel objects for Dagger from three Providers that are stored
 * at construction. get() takes one value from each provider and hands them to newInstance, which
 * always calls new, so every call yields a separate view model. create() is the static way to
 * build the factory.
 */
package me.greenlight.credit.authorizeduser;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.utils.networking.CreditApiErrorHandler;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.refresh.repository.CreditAccountRepository;

public final class CreditAddAuthorizedUserViewModel_Factory implements Factory<CreditAddAuthorizedUserViewModel> {
  /**
   * Holds a Provider of SchedulersProvider, not a SchedulersProvider itself, despite the field
   * name.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CreditAccountRepository> creditAccountRepositoryProvider;

  private final Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider;

  public CreditAddAuthorizedUserViewModel_Factory(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditAccountRepository> creditAccountRepositoryProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.creditAccountRepositoryProvider = creditAccountRepositoryProvider;
    this.creditApiErrorHandlerProvider = creditApiErrorHandlerProvider;
  }

  /**
   * Providers are queried in argument order: schedulers, account repository, error handler. An
   * exception from one stops the later calls and the construction.
   */
  @Override
  public CreditAddAuthorizedUserViewModel get() {
    return newInstance(schedulersProvider.get(), creditAccountRepositoryProvider.get(), creditApiErrorHandlerProvider.get());
  }

  public static CreditAddAuthorizedUserViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditAccountRepository> creditAccountRepositoryProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider) {
    return new CreditAddAuthorizedUserViewModel_Factory(schedulersProvider, creditAccountRepositoryProvider, creditApiErrorHandlerProvider);
  }

  /**
   * Builds the view model straight from ready instances without any provider. The argument order
   * follows the view model's constructor.
   */
  public static CreditAddAuthorizedUserViewModel newInstance(SchedulersProvider schedulersProvider,
      CreditAccountRepository creditAccountRepository,
      CreditApiErrorHandler creditApiErrorHandler) {
    return new CreditAddAuthorizedUserViewModel(schedulersProvider, creditAccountRepository, creditApiErrorHandler);
  }
}
