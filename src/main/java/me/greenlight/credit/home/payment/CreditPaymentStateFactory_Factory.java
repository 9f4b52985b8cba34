/*
 * Supplies CreditPaymentStateFactory objects to Dagger from three providers: the payments domain,
 * a Context and the account data cache. get fetches one value from each provider per call and
 * forwards them to newInstance, which alone invokes the constructor. create only stores the
 * providers. A new CreditPaymentStateFactory is built on every get.
 */
package me.greenlight.credit.home.payment;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.domain.CreditPaymentsDomain;
import me.greenlight.credit.utils.networking.CreditAccountDataCache;

public final class CreditPaymentStateFactory_Factory implements Factory<CreditPaymentStateFactory> {
  private final Provider<CreditPaymentsDomain> creditPaymentsDomainProvider;

  /**
   * The field name marks this Context as the application context, but this class passes on
   * whatever the provider returns without checking it.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<CreditAccountDataCache> creditAccountDataCacheProvider;

  public CreditPaymentStateFactory_Factory(
      Provider<CreditPaymentsDomain> creditPaymentsDomainProvider,
      Provider<Context> applicationContextProvider,
      Provider<CreditAccountDataCache> creditAccountDataCacheProvider) {
    this.creditPaymentsDomainProvider = creditPaymentsDomainProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.creditAccountDataCacheProvider = creditAccountDataCacheProvider;
  }

  @Override
  public CreditPaymentStateFactory get() {
    // Providers are asked in constructor order. If one fails, construction stops before the later
    // providers are queried.
    return newInstance(creditPaymentsDomainProvider.get(), applicationContextProvider.get(), creditAccountDataCacheProvider.get());
  }

  public static CreditPaymentStateFactory_Factory create(
      Provider<CreditPaymentsDomain> creditPaymentsDomainProvider,
      Provider<Context> applicationContextProvider,
      Provider<CreditAccountDataCache> creditAccountDataCacheProvider) {
    return new CreditPaymentStateFactory_Factory(creditPaymentsDomainProvider, applicationContextProvider, creditAccountDataCacheProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies. It passes them straight to
   * the constructor with no null checks.
   */
  public static CreditPaymentStateFactory newInstance(CreditPaymentsDomain creditPaymentsDomain,
      Context applicationContext, CreditAccountDataCache creditAccountDataCache) {
    return new CreditPaymentStateFactory(creditPaymentsDomain, applicationContext, creditAccountDataCache);
  }
}
