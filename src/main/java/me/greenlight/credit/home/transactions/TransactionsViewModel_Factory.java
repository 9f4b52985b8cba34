/*
 * Builds the transactions view model from six dependencies: schedulers, transaction and payment
 * repositories, identity, an account data cache and analytics. Each dependency is held as a
 * provider. get fetches all six in constructor order and hands them to newInstance, which calls
 * the view model constructor. create is a static wrapper around the factory constructor.
 * newInstance can be called directly when the values are already at hand.
 */
package me.greenlight.credit.home.transactions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.CreditPaymentsRepository;
import me.greenlight.credit.CreditTransactionsRepository;
import me.greenlight.credit.utils.networking.CreditAccountDataCache;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.identity.IdentityProvider;

public final class TransactionsViewModel_Factory implements Factory<TransactionsViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CreditTransactionsRepository> transactionsRepositoryProvider;

  private final Provider<CreditPaymentsRepository> paymentsRepositoryProvider;

  private final Provider<IdentityProvider> identityProvider;

  private final Provider<CreditAccountDataCache> dataCacheProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The argument order must match the order that get passes to newInstance. The six providers have
   * distinct types, so swapping two of them fails to compile instead of mixing them up silently.
   */
  public TransactionsViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditTransactionsRepository> transactionsRepositoryProvider,
      Provider<CreditPaymentsRepository> paymentsRepositoryProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<CreditAccountDataCache> dataCacheProvider,
      Provider<Analytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.identityProvider = identityProvider;
    this.dataCacheProvider = dataCacheProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TransactionsViewModel get() {
    // Returns a new view model on every call. The providers are asked left to right, so any side
    // effects of getting the values happen in that order.
    return newInstance(schedulersProvider.get(), transactionsRepositoryProvider.get(), paymentsRepositoryProvider.get(), identityProvider.get(), dataCacheProvider.get(), analyticsProvider.get());
  }

  public static TransactionsViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditTransactionsRepository> transactionsRepositoryProvider,
      Provider<CreditPaymentsRepository> paymentsRepositoryProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<CreditAccountDataCache> dataCacheProvider, Provider<Analytics> analyticsProvider) {
    return new TransactionsViewModel_Factory(schedulersProvider, transactionsRepositoryProvider, paymentsRepositoryProvider, identityProvider, dataCacheProvider, analyticsProvider);
  }

  /**
   * Takes values instead of providers, so nothing is fetched lazily here.
   */
  public static TransactionsViewModel newInstance(SchedulersProvider schedulersProvider,
      CreditTransactionsRepository transactionsRepository,
      CreditPaymentsRepository paymentsRepository, IdentityProvider identityProvider,
      CreditAccountDataCache dataCache, Analytics analytics) {
    return new TransactionsViewModel(schedulersProvider, transactionsRepository, paymentsRepository, identityProvider, dataCache, analytics);
  }
}
