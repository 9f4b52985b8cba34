/*
 * Creates TransactionDetailsViewModel objects for Dagger. Whenever get() is called, it resolves a
 * CreditTransactionsRepository and a ResourceProvider from their providers, then passes both to
 * newInstance() and on to the constructor.
 */
package me.greenlight.credit.ui.transactions.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.data.repository.CreditTransactionsRepository;
import me.greenlight.platform.arch.ResourceProvider;

public final class TransactionDetailsViewModel_Factory implements Factory<TransactionDetailsViewModel> {
  /**
   * Resolved on each get() rather than when the factory is constructed.
   */
  private final Provider<CreditTransactionsRepository> transactionsRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public TransactionDetailsViewModel_Factory(
      Provider<CreditTransactionsRepository> transactionsRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public TransactionDetailsViewModel get() {
    // The repository is resolved before the resource provider, and both are passed in that order.
    return newInstance(transactionsRepositoryProvider.get(), resourceProvider.get());
  }

  public static TransactionDetailsViewModel_Factory create(
      Provider<CreditTransactionsRepository> transactionsRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new TransactionDetailsViewModel_Factory(transactionsRepositoryProvider, resourceProvider);
  }

  /**
   * Direct construction path taking both dependencies already resolved, repository first and
   * resources second.
   */
  public static TransactionDetailsViewModel newInstance(
      CreditTransactionsRepository transactionsRepository, ResourceProvider resourceProvider) {
    return new TransactionDetailsViewModel(transactionsRepository, resourceProvider);
  }
}
