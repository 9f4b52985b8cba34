/*
 * Produces SaveNavigationDelegate objects for a Dagger graph from a MoveMoneyExperienceFactory, a
 * FamilyManager and a ChildTransactionHistoryFactory. After create or the constructor runs, the
 * providers for all three stay unresolved. get resolves them together and passes them to
 * newInstance, which constructs the delegate. Calling newInstance directly builds a delegate from
 * dependencies already available, bypassing the providers.
 */
package me.greenlight.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory;
import me.greenlight.dtc.recentactivity.ChildTransactionHistoryFactory;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class SaveNavigationDelegate_Factory implements Factory<SaveNavigationDelegate> {
  private final Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider;

  /**
   * Looked up through its provider on each get, so the delegate receives the FamilyManager the
   * binding yields at that time.
   */
  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<ChildTransactionHistoryFactory> childTransactionHistoryFactoryProvider;

  public SaveNavigationDelegate_Factory(
      Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<ChildTransactionHistoryFactory> childTransactionHistoryFactoryProvider) {
    this.moveMoneyExperienceFactoryProvider = moveMoneyExperienceFactoryProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.childTransactionHistoryFactoryProvider = childTransactionHistoryFactoryProvider;
  }

  @Override
  public SaveNavigationDelegate get() {
    // Resolution runs left to right: move-money factory, then family manager, then
    // transaction-history factory. Each call returns a new delegate.
    return newInstance(moveMoneyExperienceFactoryProvider.get(), familyManagerProvider.get(), childTransactionHistoryFactoryProvider.get());
  }

  public static SaveNavigationDelegate_Factory create(
      Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<ChildTransactionHistoryFactory> childTransactionHistoryFactoryProvider) {
    return new SaveNavigationDelegate_Factory(moveMoneyExperienceFactoryProvider, familyManagerProvider, childTransactionHistoryFactoryProvider);
  }

  /**
   * The parameter order matches the order in which get resolves the providers and the order the
   * delegate constructor receives them.
   */
  public static SaveNavigationDelegate newInstance(
      MoveMoneyExperienceFactory moveMoneyExperienceFactory, FamilyManager familyManager,
      ChildTransactionHistoryFactory childTransactionHistoryFactory) {
    return new SaveNavigationDelegate(moveMoneyExperienceFactory, familyManager, childTransactionHistoryFactory);
  }
}
