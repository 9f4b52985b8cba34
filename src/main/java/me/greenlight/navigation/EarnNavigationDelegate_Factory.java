/*
 * Builds EarnNavigationDelegate objects in two steps: constructor injection of a
 * ChildTransactionHistoryFactory, then field injection of a MoveMoneyExperienceFactory through
 * EarnNavigationDelegate_MembersInjector. Both providers are kept and resolved on every get, so
 * each call returns a new, fully injected delegate.
 */
package me.greenlight.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory;
import me.greenlight.dtc.recentactivity.ChildTransactionHistoryFactory;

public final class EarnNavigationDelegate_Factory implements Factory<EarnNavigationDelegate> {
  private final Provider<ChildTransactionHistoryFactory> childTransactionHistoryFactoryProvider;

  private final Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider;

  public EarnNavigationDelegate_Factory(
      Provider<ChildTransactionHistoryFactory> childTransactionHistoryFactoryProvider,
      Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider) {
    this.childTransactionHistoryFactoryProvider = childTransactionHistoryFactoryProvider;
    this.moveMoneyExperienceFactoryProvider = moveMoneyExperienceFactoryProvider;
  }

  @Override
  public EarnNavigationDelegate get() {
    // newInstance alone returns a delegate whose moveMoneyExperienceFactory has not been set by
    // injection; the constructor runs before that field is assigned, so it cannot rely on it.
    EarnNavigationDelegate instance = newInstance(childTransactionHistoryFactoryProvider.get());
    // Uses the static helper rather than an injector object, so no MembersInjector is created per
    // get.
    EarnNavigationDelegate_MembersInjector.injectMoveMoneyExperienceFactory(instance, moveMoneyExperienceFactoryProvider.get());
    return instance;
  }

  public static EarnNavigationDelegate_Factory create(
      Provider<ChildTransactionHistoryFactory> childTransactionHistoryFactoryProvider,
      Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider) {
    return new EarnNavigationDelegate_Factory(childTransactionHistoryFactoryProvider, moveMoneyExperienceFactoryProvider);
  }

  /**
   * Covers only the constructor argument; code calling it directly must inject
   * moveMoneyExperienceFactory itself.
   */
  public static EarnNavigationDelegate newInstance(
      ChildTransactionHistoryFactory childTransactionHistoryFactory) {
    return new EarnNavigationDelegate(childTransactionHistoryFactory);
  }
}
