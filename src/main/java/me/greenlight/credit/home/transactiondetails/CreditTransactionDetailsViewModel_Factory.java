/*
 * Builds the transaction-details view model from a scheduler source and a transactions repository.
 * get pulls one value from each provider and passes both to newInstance, which calls the view
 * model constructor. create is a static wrapper around the constructor that stores the providers.
 */
package me.greenlight.credit.home.transactiondetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.CreditTransactionsRepository;
import me.greenlight.platform.arch.SchedulersProvider;

public final class CreditTransactionDetailsViewModel_Factory implements Factory<CreditTransactionDetailsViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CreditTransactionsRepository> transactionsRepositoryProvider;

  public CreditTransactionDetailsViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditTransactionsRepository> transactionsRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
  }

  @Override
  public CreditTransactionDetailsViewModel get() {
    // Every call returns a new view model, built with values fetched anew from the providers.
    return newInstance(schedulersProvider.get(), transactionsRepositoryProvider.get());
  }

  public static CreditTransactionDetailsViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditTransactionsRepository> transactionsRepositoryProvider) {
    return new CreditTransactionDetailsViewModel_Factory(schedulersProvider, transactionsRepositoryProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without providers.
   */
  public static CreditTransactionDetailsViewModel newInstance(SchedulersProvider schedulersProvider,
      CreditTransactionsRepository transactionsRepository) {
    return new CreditTransactionDetailsViewModel(schedulersProvider, transactionsRepository);
  }
}
