/*
 * Builds CreditSetUpAutoPayViewModel instances from four Providers held in final fields. get
 * fetches one value from each provider, starting with the schedulers, and passes them to
 * newInstance, which calls the constructor in that same order. create wraps the constructor, and
 * newInstance serves callers that already hold the four values.
 */
package me.greenlight.credit.autopay.setup;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.CreditPaymentsRepository;
import me.greenlight.credit.utils.networking.CreditAccountDataCache;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;

public final class CreditSetUpAutoPayViewModel_Factory implements Factory<CreditSetUpAutoPayViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CreditPaymentsRepository> creditPaymentsRepositoryProvider;

  private final Provider<CreditAccountDataCache> creditAccountDataCacheProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Stores the providers without resolving them, so dependency lookup waits until get is called.
   */
  public CreditSetUpAutoPayViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditPaymentsRepository> creditPaymentsRepositoryProvider,
      Provider<CreditAccountDataCache> creditAccountDataCacheProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.schedulersProvider = schedulersProvider;
    this.creditPaymentsRepositoryProvider = creditPaymentsRepositoryProvider;
    this.creditAccountDataCacheProvider = creditAccountDataCacheProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public CreditSetUpAutoPayViewModel get() {
    // Each call asks all four providers again and returns a new view model. The argument order
    // must follow the constructor, and because the four types differ, a mismatch fails to compile.
    return newInstance(schedulersProvider.get(), creditPaymentsRepositoryProvider.get(), creditAccountDataCacheProvider.get(), resourceProvider.get());
  }

  public static CreditSetUpAutoPayViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditPaymentsRepository> creditPaymentsRepositoryProvider,
      Provider<CreditAccountDataCache> creditAccountDataCacheProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new CreditSetUpAutoPayViewModel_Factory(schedulersProvider, creditPaymentsRepositoryProvider, creditAccountDataCacheProvider, resourceProvider);
  }

  /**
   * Forwards the arguments unchanged to the constructor, with no checks or caching of its own.
   */
  public static CreditSetUpAutoPayViewModel newInstance(SchedulersProvider schedulersProvider,
      CreditPaymentsRepository creditPaymentsRepository,
      CreditAccountDataCache creditAccountDataCache, ResourceProvider resourceProvider) {
    return new CreditSetUpAutoPayViewModel(schedulersProvider, creditPaymentsRepository, creditAccountDataCache, resourceProvider);
  }
}
