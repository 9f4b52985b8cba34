/*
 * Builds CreditActivateCardViewModel instances for Dagger from four Providers: the card
 * repository, the API error handler, the schedulers and the account data cache. Each get() call
 * pulls one value from every Provider and passes all four to newInstance, which calls the
 * constructor, so each call returns a new view model. create() only wraps the constructor and
 * keeps the Providers for later get() calls. newInstance lets a caller that already holds the four
 * dependencies build the view model directly.
 */
package me.greenlight.credit.activatecard;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.CreditCardRepository;
import me.greenlight.credit.utils.networking.CreditAccountDataCache;
import me.greenlight.credit.utils.networking.CreditApiErrorHandler;
import me.greenlight.platform.arch.SchedulersProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CreditActivateCardViewModel_Factory implements Factory<CreditActivateCardViewModel> {
  private final Provider<CreditCardRepository> creditCardRepositoryProvider;

  private final Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CreditAccountDataCache> creditAccountDataCacheProvider;

  public CreditActivateCardViewModel_Factory(
      Provider<CreditCardRepository> creditCardRepositoryProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditAccountDataCache> creditAccountDataCacheProvider) {
    this.creditCardRepositoryProvider = creditCardRepositoryProvider;
    this.creditApiErrorHandlerProvider = creditApiErrorHandlerProvider;
    this.schedulersProvider = schedulersProvider;
    this.creditAccountDataCacheProvider = creditAccountDataCacheProvider;
  }

  @Override
  public CreditActivateCardViewModel get() {
    // The argument order must mirror the constructor: repository, error handler, schedulers, then
    // cache. All four Providers are queried on every call, so a Provider without scoping supplies
    // a new object to each view model.
    return newInstance(creditCardRepositoryProvider.get(), creditApiErrorHandlerProvider.get(), schedulersProvider.get(), creditAccountDataCacheProvider.get());
  }

  public static CreditActivateCardViewModel_Factory create(
      Provider<CreditCardRepository> creditCardRepositoryProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditAccountDataCache> creditAccountDataCacheProvider) {
    return new CreditActivateCardViewModel_Factory(creditCardRepositoryProvider, creditApiErrorHandlerProvider, schedulersProvider, creditAccountDataCacheProvider);
  }

  // This is the only place in the file that names the constructor, so a change to the
  // constructor's parameters must be reflected here, in get(), in create() and in the fields.
  public static CreditActivateCardViewModel newInstance(
      CreditCardRepository creditCardRepository, CreditApiErrorHandler creditApiErrorHandler,
      SchedulersProvider schedulersProvider, CreditAccountDataCache creditAccountDataCache) {
    return new CreditActivateCardViewModel(creditCardRepository, creditApiErrorHandler, schedulersProvider, creditAccountDataCache);
  }
}
