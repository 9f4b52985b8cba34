/*
 * Supplies GiveNavigationDelegate instances to a Dagger graph, built from a
 * MoveMoneyExperienceFactory and a ChildTransactionHistoryFactory. create stores the two
 * providers. get resolves both on each call and passes them to newInstance, which invokes the
 * delegate constructor with them in the same order.
 */
package me.greenlight.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory;
import me.greenlight.dtc.recentactivity.ChildTransactionHistoryFactory;

public final class GiveNavigationDelegate_Factory implements Factory<GiveNavigationDelegate> {
  /**
   * Kept as a provider rather than a resolved value, so the dependency is looked up only when a
   * delegate is requested.
   */
  private final Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider;

  private final Provider<ChildTransactionHistoryFactory> childTransactionHistoryFactoryProvider;

  public GiveNavigationDelegate_Factory(
      Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider,
      Provider<ChildTransactionHistoryFactory> childTransactionHistoryFactoryProvider) {
    this.moveMoneyExperienceFactoryProvider = moveMoneyExperienceFactoryProvider;
    this.childTransactionHistoryFactoryProvider = childTransactionHistoryFactoryProvider;
  }

  @Override
  public GiveNavigationDelegate get() {
    // The move-money provider is queried before the transaction-history one, and each call returns
    // a fresh delegate.
    return newInstance(moveMoneyExperienceFactoryProvider.get(), childTransactionHistoryFactoryProvider.get());
  }

  public static GiveNavigationDelegate_Factory create(
      Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider,
      Provider<ChildTransactionHistoryFactory> childTransactionHistoryFactoryProvider) {
    return new GiveNavigationDelegate_Factory(moveMoneyExperienceFactoryProvider, childTransactionHistoryFactoryProvider);
  }

  public static GiveNavigationDelegate newInstance(
      MoveMoneyExperienceFactory moveMoneyExperienceFactory,
      ChildTransactionHistoryFactory childTransactionHistoryFactory) {
    return new GiveNavigationDelegate(moveMoneyExperienceFactory, childTransactionHistoryFactory);
  }
}
