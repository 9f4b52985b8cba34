/*
 * Builds TransferMoneyViewModel objects by combining two injected dependencies, a repository and
 * an analytics object, with three values the caller supplies for each creation: a TransferIntent,
 * an account id and a SavedStateHandle. get asks both providers for a value on each call and
 * passes all five values to newInstance in constructor order.
 */
package me.greenlight.movemoney.v3.transfer;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;

public final class TransferMoneyViewModel_Factory {
  private final Provider<TransferMoneyRepository> repositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public TransferMoneyViewModel_Factory(Provider<TransferMoneyRepository> repositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public TransferMoneyViewModel get(TransferIntent transferIntent, String accountId,
      SavedStateHandle savedStateHandle) {
    // The repository is fetched before analytics, and both are fetched again for every view model,
    // so no instance is held by this factory.
    return newInstance(repositoryProvider.get(), analyticsProvider.get(), transferIntent, accountId, savedStateHandle);
  }

  public static TransferMoneyViewModel_Factory create(
      Provider<TransferMoneyRepository> repositoryProvider, Provider<Analytics> analyticsProvider) {
    return new TransferMoneyViewModel_Factory(repositoryProvider, analyticsProvider);
  }

  /**
   * Usable without providers when the repository and analytics are already at hand, for example
   * when building a view model by hand.
   */
  public static TransferMoneyViewModel newInstance(TransferMoneyRepository repository,
      Analytics analytics, TransferIntent transferIntent, String accountId,
      SavedStateHandle savedStateHandle) {
    return new TransferMoneyViewModel(repository, analytics, transferIntent, accountId, savedStateHandle);
  }
}
