/*
 * Builds a CreditApplicationDenialViewModel from four dependency providers. create only stores the
 * providers and resolves nothing. get() resolves them in turn and passes the values to
 * newInstance, which calls the constructor. The order is application repository, analytics, data
 * cache, then schedulers. Each get() gives a separate view model.
 */
package me.greenlight.credit.applicationdenial;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.CreditApplicationRepository;
import me.greenlight.credit.utils.networking.CreditAccountDataCache;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;

public final class CreditApplicationDenialViewModel_Factory implements Factory<CreditApplicationDenialViewModel> {
  private final Provider<CreditApplicationRepository> creditApplicationRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CreditAccountDataCache> creditAccountDataCacheProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public CreditApplicationDenialViewModel_Factory(
      Provider<CreditApplicationRepository> creditApplicationRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CreditAccountDataCache> creditAccountDataCacheProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // Storing the providers without calling them defers any dependency failure until get().
    this.creditApplicationRepositoryProvider = creditApplicationRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.creditAccountDataCacheProvider = creditAccountDataCacheProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CreditApplicationDenialViewModel get() {
    // Each call creates a new view model and calls get() once on each of the four providers. Their
    // order here decides the order in which they are resolved.
    return newInstance(creditApplicationRepositoryProvider.get(), analyticsProvider.get(), creditAccountDataCacheProvider.get(), schedulersProvider.get());
  }

  public static CreditApplicationDenialViewModel_Factory create(
      Provider<CreditApplicationRepository> creditApplicationRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CreditAccountDataCache> creditAccountDataCacheProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new CreditApplicationDenialViewModel_Factory(creditApplicationRepositoryProvider, analyticsProvider, creditAccountDataCacheProvider, schedulersProvider);
  }

  /**
   * Lets code that already holds resolved dependencies build the view model without providers. The
   * argument order must match the constructor.
   */
  public static CreditApplicationDenialViewModel newInstance(
      CreditApplicationRepository creditApplicationRepository, Analytics analytics,
      CreditAccountDataCache creditAccountDataCache, SchedulersProvider schedulersProvider) {
    return new CreditApplicationDenialViewModel(creditApplicationRepository, analytics, creditAccountDataCache, schedulersProvider);
  }
}
