/*
 * Constructs CreditMakeAPaymentHasFundingViewModel from six dependencies, each reached through its
 * own Provider. get() resolves all six providers in the constructor's parameter order and hands
 * them to newInstance, the only place the constructor is called; create() just wraps six providers
 * in a new factory. Because the providers are read on every get(), each call builds a new view
 * model, and whether its dependencies are shared depends on the providers passed in.
 */
package me.greenlight.credit.makeapaymenthasfunding;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.CreditPaymentsRepository;
import me.greenlight.credit.domain.CreditPaymentsDomain;
import me.greenlight.credit.utils.networking.CreditAccountDataCache;
import me.greenlight.credit.utils.networking.CreditApiErrorHandler;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;

public final class CreditMakeAPaymentHasFundingViewModel_Factory implements Factory<CreditMakeAPaymentHasFundingViewModel> {
  /**
   * Set once in the constructor and never reassigned; a null provider is not rejected there and
   * only surfaces as NullPointerException at the first get().
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CreditPaymentsRepository> creditPaymentsRepositoryProvider;

  private final Provider<CreditAccountDataCache> creditAccountDataCacheProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CreditPaymentsDomain> creditPaymentsDomainProvider;

  private final Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider;

  public CreditMakeAPaymentHasFundingViewModel_Factory(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditPaymentsRepository> creditPaymentsRepositoryProvider,
      Provider<CreditAccountDataCache> creditAccountDataCacheProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CreditPaymentsDomain> creditPaymentsDomainProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.creditPaymentsRepositoryProvider = creditPaymentsRepositoryProvider;
    this.creditAccountDataCacheProvider = creditAccountDataCacheProvider;
    this.resourceProvider = resourceProvider;
    this.creditPaymentsDomainProvider = creditPaymentsDomainProvider;
    this.creditApiErrorHandlerProvider = creditApiErrorHandlerProvider;
  }

  @Override
  public CreditMakeAPaymentHasFundingViewModel get() {
    // Arguments are evaluated left to right, so a provider that throws stops construction before
    // any later provider is asked.
    return newInstance(schedulersProvider.get(), creditPaymentsRepositoryProvider.get(), creditAccountDataCacheProvider.get(), resourceProvider.get(), creditPaymentsDomainProvider.get(), creditApiErrorHandlerProvider.get());
  }

  /**
   * Equivalent to the constructor; returns a new factory on each call, not a shared one.
   */
  public static CreditMakeAPaymentHasFundingViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditPaymentsRepository> creditPaymentsRepositoryProvider,
      Provider<CreditAccountDataCache> creditAccountDataCacheProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CreditPaymentsDomain> creditPaymentsDomainProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider) {
    return new CreditMakeAPaymentHasFundingViewModel_Factory(schedulersProvider, creditPaymentsRepositoryProvider, creditAccountDataCacheProvider, resourceProvider, creditPaymentsDomainProvider, creditApiErrorHandlerProvider);
  }

  /**
   * Takes already resolved values, for callers that hold the dependencies directly rather than
   * Providers; the argument order must match the view model constructor.
   */
  public static CreditMakeAPaymentHasFundingViewModel newInstance(
      SchedulersProvider schedulersProvider, CreditPaymentsRepository creditPaymentsRepository,
      CreditAccountDataCache creditAccountDataCache, ResourceProvider resourceProvider,
      CreditPaymentsDomain creditPaymentsDomain,
      CreditApiErrorHandler creditApiErrorHandler) {
    return new CreditMakeAPaymentHasFundingViewModel(schedulersProvider, creditPaymentsRepository, creditAccountDataCache, resourceProvider, creditPaymentsDomain, creditApiErrorHandler);
  }
}
