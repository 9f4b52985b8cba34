/*
 * Supplies TransactionHistoryViewModel objects to Dagger from three dependencies: a
 * CreditTransactionsRepository, a ResourceProvider and FileUtils. Each sits behind a provider
 * stored at construction. get() resolves all three on every call and forwards them through
 * newInstance() to the constructor.
 */
package me.greenlight.credit.ui.transactions.history;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.data.repository.CreditTransactionsRepository;
import me.greenlight.credit.data.utils.FileUtils;
import me.greenlight.platform.arch.ResourceProvider;

public final class TransactionHistoryViewModel_Factory implements Factory<TransactionHistoryViewModel> {
  private final Provider<CreditTransactionsRepository> transactionsRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * FileUtils comes through its own provider like the other two dependencies, so it too is fetched
   * fresh for each viewmodel unless that provider is scoped.
   */
  private final Provider<FileUtils> fileUtilsProvider;

  public TransactionHistoryViewModel_Factory(
      Provider<CreditTransactionsRepository> transactionsRepositoryProvider,
      Provider<ResourceProvider> resourceProvider, Provider<FileUtils> fileUtilsProvider) {
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.fileUtilsProvider = fileUtilsProvider;
  }

  @Override
  public TransactionHistoryViewModel get() {
    // Resolution order is repository, resources, then file utilities, which is also the
    // constructor's parameter order.
    return newInstance(transactionsRepositoryProvider.get(), resourceProvider.get(), fileUtilsProvider.get());
  }

  /**
   * Returns a new factory per call; the providers are stored, not invoked.
   */
  public static TransactionHistoryViewModel_Factory create(
      Provider<CreditTransactionsRepository> transactionsRepositoryProvider,
      Provider<ResourceProvider> resourceProvider, Provider<FileUtils> fileUtilsProvider) {
    return new TransactionHistoryViewModel_Factory(transactionsRepositoryProvider, resourceProvider, fileUtilsProvider);
  }

  /**
   * Builds the viewmodel from already resolved objects, skipping the providers entirely.
   */
  public static TransactionHistoryViewModel newInstance(
      CreditTransactionsRepository transactionsRepository, ResourceProvider resourceProvider,
      FileUtils fileUtils) {
    return new TransactionHistoryViewModel(transactionsRepository, resourceProvider, fileUtils);
  }
}
