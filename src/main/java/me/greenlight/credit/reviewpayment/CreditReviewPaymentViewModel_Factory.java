/*
 * Builds CreditReviewPaymentViewModel instances from six dependencies: resources, payment text
 * generation, the payments repository, API error handling, the account data cache and schedulers.
 * The constructor only stores the six Providers. get() asks each provider for one value and hands
 * them to newInstance, which passes them by position to the view model constructor. create is a
 * static alias for the constructor.
 */
package me.greenlight.credit.reviewpayment;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.CreditPaymentsRepository;
import me.greenlight.credit.autopay.base.CreditPaymentTextGenerator;
import me.greenlight.credit.utils.networking.CreditAccountDataCache;
import me.greenlight.credit.utils.networking.CreditApiErrorHandler;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;

public final class CreditReviewPaymentViewModel_Factory implements Factory<CreditReviewPaymentViewModel> {
  /**
   * These provider fields are read only in get(), not at construction, so a provider that fails
   * does so only when a view model is requested.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CreditPaymentTextGenerator> paymentTextGeneratorProvider;

  private final Provider<CreditPaymentsRepository> paymentsRepositoryProvider;

  private final Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider;

  private final Provider<CreditAccountDataCache> creditAccountDataCacheProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public CreditReviewPaymentViewModel_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<CreditPaymentTextGenerator> paymentTextGeneratorProvider,
      Provider<CreditPaymentsRepository> paymentsRepositoryProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<CreditAccountDataCache> creditAccountDataCacheProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.resourceProvider = resourceProvider;
    this.paymentTextGeneratorProvider = paymentTextGeneratorProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.creditApiErrorHandlerProvider = creditApiErrorHandlerProvider;
    this.creditAccountDataCacheProvider = creditAccountDataCacheProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CreditReviewPaymentViewModel get() {
    // The providers are queried left to right in the constructor's parameter order, so any side
    // effects in them run in that order; each call returns a new view model.
    return newInstance(resourceProvider.get(), paymentTextGeneratorProvider.get(), paymentsRepositoryProvider.get(), creditApiErrorHandlerProvider.get(), creditAccountDataCacheProvider.get(), schedulersProvider.get());
  }

  /**
   * Behaves the same as the constructor; it lets callers build the factory through a static call.
   */
  public static CreditReviewPaymentViewModel_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<CreditPaymentTextGenerator> paymentTextGeneratorProvider,
      Provider<CreditPaymentsRepository> paymentsRepositoryProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<CreditAccountDataCache> creditAccountDataCacheProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new CreditReviewPaymentViewModel_Factory(resourceProvider, paymentTextGeneratorProvider, paymentsRepositoryProvider, creditApiErrorHandlerProvider, creditAccountDataCacheProvider, schedulersProvider);
  }

  /**
   * All six parameter types differ, so a wrong argument order fails to compile rather than passing
   * the wrong object. Changing the view model constructor means updating this method, get(),
   * create and the constructor together.
   */
  public static CreditReviewPaymentViewModel newInstance(ResourceProvider resourceProvider,
      CreditPaymentTextGenerator paymentTextGenerator, CreditPaymentsRepository paymentsRepository,
      CreditApiErrorHandler creditApiErrorHandler, CreditAccountDataCache creditAccountDataCache,
      SchedulersProvider schedulersProvider) {
    return new CreditReviewPaymentViewModel(resourceProvider, paymentTextGenerator, paymentsRepository, creditApiErrorHandler, creditAccountDataCache, schedulersProvider);
  }
}
