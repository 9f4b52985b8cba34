/*
 * Supplies WithdrawViewModel objects as a Dagger Factory: get takes an AmountHolder and a
 * WithdrawRepository from their providers and hands them to newInstance. Unlike the assisted
 * factories in the other packages, it needs no caller-supplied arguments, so it can serve as a
 * plain Provider.
 */
package me.greenlight.movemoney.v2.withdraw;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.movemoney.ui.amount.AmountHolder;

public final class WithdrawViewModel_Factory implements Factory<WithdrawViewModel> {
  private final Provider<AmountHolder> amountHolderProvider;

  private final Provider<WithdrawRepository> withdrawRepositoryProvider;

  public WithdrawViewModel_Factory(Provider<AmountHolder> amountHolderProvider,
      Provider<WithdrawRepository> withdrawRepositoryProvider) {
    this.amountHolderProvider = amountHolderProvider;
    this.withdrawRepositoryProvider = withdrawRepositoryProvider;
  }

  @Override
  public WithdrawViewModel get() {
    // The amount holder provider is read before the repository provider, matching the
    // constructor's parameter order.
    return newInstance(amountHolderProvider.get(), withdrawRepositoryProvider.get());
  }

  public static WithdrawViewModel_Factory create(Provider<AmountHolder> amountHolderProvider,
      Provider<WithdrawRepository> withdrawRepositoryProvider) {
    return new WithdrawViewModel_Factory(amountHolderProvider, withdrawRepositoryProvider);
  }

  public static WithdrawViewModel newInstance(AmountHolder amountHolder,
      WithdrawRepository withdrawRepository) {
    return new WithdrawViewModel(amountHolder, withdrawRepository);
  }
}
