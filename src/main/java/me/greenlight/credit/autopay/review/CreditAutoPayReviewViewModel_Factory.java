/*
 * Builds the auto-pay review view model from six dependencies: the payments repository, review
 * rows generator, resources, API error handler, account data cache and schedulers. The constructor
 * or create stores one Provider per dependency. get resolves all six and forwards them to
 * newInstance, which calls the view model constructor. newInstance also serves callers that
 * already hold resolved values.
 */
package me.greenlight.credit.autopay.review;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.CreditPaymentsRepository;
import me.greenlight.credit.autopay.base.CreditAutoPayReviewRowsGenerator;
import me.greenlight.credit.utils.networking.CreditAccountDataCache;
import me.greenlight.credit.utils.networking.CreditApiErrorHandler;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditAutoPayReviewViewModel_Factory implements Factory<CreditAutoPayReviewViewModel> {
  // Each field keeps a Provider rather than an instance, so dependencies are resolved lazily and
  // again on every get call.
  private final Provider<CreditPaymentsRepository> creditPaymentsRepositoryProvider;

  private final Provider<CreditAutoPayReviewRowsGenerator> creditAutoPayReviewRowsGeneratorProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider;

  private final Provider<CreditAccountDataCache> creditAccountDataCacheProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public CreditAutoPayReviewViewModel_Factory(
      Provider<CreditPaymentsRepository> creditPaymentsRepositoryProvider,
      Provider<CreditAutoPayReviewRowsGenerator> creditAutoPayReviewRowsGeneratorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<CreditAccountDataCache> creditAccountDataCacheProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.creditPaymentsRepositoryProvider = creditPaymentsRepositoryProvider;
    this.creditAutoPayReviewRowsGeneratorProvider = creditAutoPayReviewRowsGeneratorProvider;
    this.resourceProvider = resourceProvider;
    this.creditApiErrorHandlerProvider = creditApiErrorHandlerProvider;
    this.creditAccountDataCacheProvider = creditAccountDataCacheProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CreditAutoPayReviewViewModel get() {
    // Resolves providers left to right in constructor order, repository first and schedulers last.
    // If any provider throws, no view model is built and the exception propagates to the caller.
    // Each successful call yields a separate view model.
    return newInstance(creditPaymentsRepositoryProvider.get(), creditAutoPayReviewRowsGeneratorProvider.get(), resourceProvider.get(), creditApiErrorHandlerProvider.get(), creditAccountDataCacheProvider.get(), schedulersProvider.get());
  }

  public static CreditAutoPayReviewViewModel_Factory create(
      Provider<CreditPaymentsRepository> creditPaymentsRepositoryProvider,
      Provider<CreditAutoPayReviewRowsGenerator> creditAutoPayReviewRowsGeneratorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<CreditAccountDataCache> creditAccountDataCacheProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // Static entry point equivalent to the constructor; it adds no caching or validation.
    return new CreditAutoPayReviewViewModel_Factory(creditPaymentsRepositoryProvider, creditAutoPayReviewRowsGeneratorProvider, resourceProvider, creditApiErrorHandlerProvider, creditAccountDataCacheProvider, schedulersProvider);
  }

  // Parameter order mirrors the view model constructor, and the rows generator argument is the
  // type built by CreditAutoPayReviewRowsGenerator_Factory.
  public static CreditAutoPayReviewViewModel newInstance(
      CreditPaymentsRepository creditPaymentsRepository,
      CreditAutoPayReviewRowsGenerator creditAutoPayReviewRowsGenerator,
      ResourceProvider resourceProvider, CreditApiErrorHandler creditApiErrorHandler,
      CreditAccountDataCache creditAccountDataCache, SchedulersProvider schedulersProvider) {
    // Arguments pass through unchanged, with no null checks.
    return new CreditAutoPayReviewViewModel(creditPaymentsRepository, creditAutoPayReviewRowsGenerator, resourceProvider, creditApiErrorHandler, creditAccountDataCache, schedulersProvider);
  }
}
