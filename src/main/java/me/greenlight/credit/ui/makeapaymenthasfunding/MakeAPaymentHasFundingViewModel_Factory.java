/*
 * Supplies MakeAPaymentHasFundingViewModel instances from five providers: payments repository,
 * account data cache, resources, payments domain and API error handler. Each get resolves every
 * provider and builds a new view model through newInstance. create stores the providers without
 * resolving any of them.
 */
package me.greenlight.credit.ui.makeapaymenthasfunding;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.data.api.CreditApiErrorHandler;
import me.greenlight.credit.data.repository.PaymentsRepository;
import me.greenlight.credit.data.utils.AccountDataCache;
import me.greenlight.credit.ui.payments.PaymentsDomain;
import me.greenlight.platform.arch.ResourceProvider;

public final class MakeAPaymentHasFundingViewModel_Factory implements Factory<MakeAPaymentHasFundingViewModel> {
  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  /**
   * Its name says credit account data cache, but it provides the same AccountDataCache type that
   * the set-up and family-spending factories inject.
   */
  private final Provider<AccountDataCache> creditAccountDataCacheProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PaymentsDomain> paymentsDomainProvider;

  /**
   * Provides the CreditApiErrorHandler that the constructor takes last. The review factory takes
   * the same handler last as well.
   */
  private final Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider;

  public MakeAPaymentHasFundingViewModel_Factory(
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<AccountDataCache> creditAccountDataCacheProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PaymentsDomain> paymentsDomainProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider) {
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.creditAccountDataCacheProvider = creditAccountDataCacheProvider;
    this.resourceProvider = resourceProvider;
    this.paymentsDomainProvider = paymentsDomainProvider;
    this.creditApiErrorHandlerProvider = creditApiErrorHandlerProvider;
  }

  @Override
  public MakeAPaymentHasFundingViewModel get() {
    // The argument order must match the constructor: repository, cache, resources, domain, error
    // handler. Since all five types differ, a misplaced argument will not compile.
    return newInstance(paymentsRepositoryProvider.get(), creditAccountDataCacheProvider.get(), resourceProvider.get(), paymentsDomainProvider.get(), creditApiErrorHandlerProvider.get());
  }

  public static MakeAPaymentHasFundingViewModel_Factory create(
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<AccountDataCache> creditAccountDataCacheProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PaymentsDomain> paymentsDomainProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider) {
    // Only stores the five providers. A failing provider surfaces later, when get is called.
    return new MakeAPaymentHasFundingViewModel_Factory(paymentsRepositoryProvider, creditAccountDataCacheProvider, resourceProvider, paymentsDomainProvider, creditApiErrorHandlerProvider);
  }

  public static MakeAPaymentHasFundingViewModel newInstance(
      PaymentsRepository paymentsRepository, AccountDataCache creditAccountDataCache,
      ResourceProvider resourceProvider, PaymentsDomain paymentsDomain,
      CreditApiErrorHandler creditApiErrorHandler) {
    // Gives callers that already hold all five dependencies a way to build the view model without
    // any Provider.
    return new MakeAPaymentHasFundingViewModel(paymentsRepository, creditAccountDataCache, resourceProvider, paymentsDomain, creditApiErrorHandler);
  }
}
