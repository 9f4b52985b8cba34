/*
 * Builds CreditAutoPaySettingsViewModel instances from six Providers held in final fields. Each
 * get call asks every provider for a value, in a fixed order, and hands all six to newInstance,
 * which calls the view model's constructor. The static create method wraps the constructor, and
 * newInstance lets a caller that already holds the six values skip the providers. Whether two view
 * models share a dependency depends only on how each provider behaves, because this class caches
 * nothing.
 */
package me.greenlight.credit.autopay.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.CreditPaymentsRepository;
import me.greenlight.credit.autopay.base.CreditAutoPayReviewRowsGenerator;
import me.greenlight.credit.utils.networking.CreditAccountDataCache;
import me.greenlight.credit.utils.networking.CreditApiErrorHandler;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;

public final class CreditAutoPaySettingsViewModel_Factory implements Factory<CreditAutoPaySettingsViewModel> {
  private final Provider<CreditPaymentsRepository> creditPaymentsRepositoryProvider;

  private final Provider<CreditAutoPayReviewRowsGenerator> creditAutoPayReviewRowsGeneratorProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider;

  private final Provider<CreditAccountDataCache> creditAccountDataCacheProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get runs.
   */
  public CreditAutoPaySettingsViewModel_Factory(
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
  public CreditAutoPaySettingsViewModel get() {
    // Every call fetches fresh values from all six providers and builds a new view model. The
    // argument order must match the constructor's parameter order, and since all six types differ,
    // a swap would not compile.
    return newInstance(creditPaymentsRepositoryProvider.get(), creditAutoPayReviewRowsGeneratorProvider.get(), resourceProvider.get(), creditApiErrorHandlerProvider.get(), creditAccountDataCacheProvider.get(), schedulersProvider.get());
  }

  public static CreditAutoPaySettingsViewModel_Factory create(
      Provider<CreditPaymentsRepository> creditPaymentsRepositoryProvider,
      Provider<CreditAutoPayReviewRowsGenerator> creditAutoPayReviewRowsGeneratorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<CreditAccountDataCache> creditAccountDataCacheProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new CreditAutoPaySettingsViewModel_Factory(creditPaymentsRepositoryProvider, creditAutoPayReviewRowsGeneratorProvider, resourceProvider, creditApiErrorHandlerProvider, creditAccountDataCacheProvider, schedulersProvider);
  }

  /**
   * Does no null checks or caching of its own: it forwards the six arguments straight to the
   * constructor, so whatever values are passed end up in the view model.
   */
  public static CreditAutoPaySettingsViewModel newInstance(
      CreditPaymentsRepository creditPaymentsRepository,
      CreditAutoPayReviewRowsGenerator creditAutoPayReviewRowsGenerator,
      ResourceProvider resourceProvider, CreditApiErrorHandler creditApiErrorHandler,
      CreditAccountDataCache creditAccountDataCache, SchedulersProvider schedulersProvider) {
    return new CreditAutoPaySettingsViewModel(creditPaymentsRepository, creditAutoPayReviewRowsGenerator, resourceProvider, creditApiErrorHandler, creditAccountDataCache, schedulersProvider);
  }
}
