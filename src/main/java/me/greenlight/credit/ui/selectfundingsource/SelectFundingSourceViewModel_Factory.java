/*
 * Builds SelectFundingSourceViewModel instances for Dagger. Each get() resolves a
 * PaymentsRepository from its provider and hands it to newInstance(). create() wraps the given
 * provider in a new factory rather than returning a shared one.
 */
package me.greenlight.credit.ui.selectfundingsource;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.data.repository.PaymentsRepository;

public final class SelectFundingSourceViewModel_Factory implements Factory<SelectFundingSourceViewModel> {
  /**
   * Held as a provider, not a repository, so the repository is not resolved until a viewmodel is
   * requested.
   */
  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  public SelectFundingSourceViewModel_Factory(
      Provider<PaymentsRepository> paymentsRepositoryProvider) {
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  @Override
  public SelectFundingSourceViewModel get() {
    return newInstance(paymentsRepositoryProvider.get());
  }

  public static SelectFundingSourceViewModel_Factory create(
      Provider<PaymentsRepository> paymentsRepositoryProvider) {
    return new SelectFundingSourceViewModel_Factory(paymentsRepositoryProvider);
  }

  /**
   * Lets a caller build the viewmodel directly from a repository it already holds, without going
   * through the provider.
   */
  public static SelectFundingSourceViewModel newInstance(PaymentsRepository paymentsRepository) {
    return new SelectFundingSourceViewModel(paymentsRepository);
  }
}
