/*
 * Builds the auto-pay view model from schedulers, a payments repository and an API error handler.
 * get resolves each Provider and forwards the three values to newInstance, which calls the
 * constructor. create just wraps the three providers in a new factory.
 */
package me.greenlight.credit.manageautopay;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.CreditPaymentsRepository;
import me.greenlight.credit.utils.networking.CreditApiErrorHandler;
import me.greenlight.platform.arch.SchedulersProvider;

public final class CreditManageAutoPayViewModel_Factory implements Factory<CreditManageAutoPayViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CreditPaymentsRepository> creditPaymentsRepositoryProvider;

  private final Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider;

  /**
   * The providers are stored unresolved; no dependency is fetched until get runs.
   */
  public CreditManageAutoPayViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditPaymentsRepository> creditPaymentsRepositoryProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.creditPaymentsRepositoryProvider = creditPaymentsRepositoryProvider;
    this.creditApiErrorHandlerProvider = creditApiErrorHandlerProvider;
  }

  @Override
  public CreditManageAutoPayViewModel get() {
    // Arguments go in the constructor's parameter order: schedulers, repository, then error
    // handler. Every get call resolves all three providers and returns a new view model without
    // caching it.
    return newInstance(schedulersProvider.get(), creditPaymentsRepositoryProvider.get(), creditApiErrorHandlerProvider.get());
  }

  public static CreditManageAutoPayViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditPaymentsRepository> creditPaymentsRepositoryProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider) {
    return new CreditManageAutoPayViewModel_Factory(schedulersProvider, creditPaymentsRepositoryProvider, creditApiErrorHandlerProvider);
  }

  /**
   * This static entry point lets callers build the view model from dependencies they have already
   * resolved, with no Provider involved.
   */
  public static CreditManageAutoPayViewModel newInstance(SchedulersProvider schedulersProvider,
      CreditPaymentsRepository creditPaymentsRepository,
      CreditApiErrorHandler creditApiErrorHandler) {
    return new CreditManageAutoPayViewModel(schedulersProvider, creditPaymentsRepository, creditApiErrorHandler);
  }
}
