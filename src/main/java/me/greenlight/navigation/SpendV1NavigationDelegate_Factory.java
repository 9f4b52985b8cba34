/*
 * Produces SpendV1NavigationDelegate objects from the same three dependency types the Spend
 * factory uses, in a different order: a ChildTransactionHistoryFactory, a
 * MoveMoneyExperienceFactory and a FeatureToggleProvider. create or the constructor stores the
 * providers. get resolves them on each call and passes them to newInstance, which calls the
 * delegate constructor.
 */
package me.greenlight.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory;
import me.greenlight.dtc.recentactivity.ChildTransactionHistoryFactory;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class SpendV1NavigationDelegate_Factory implements Factory<SpendV1NavigationDelegate> {
  /**
   * Unlike in the Spend factory, this dependency comes first here, and the constructor, create,
   * get and newInstance all keep that order.
   */
  private final Provider<ChildTransactionHistoryFactory> childTransactionHistoryFactoryProvider;

  private final Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public SpendV1NavigationDelegate_Factory(
      Provider<ChildTransactionHistoryFactory> childTransactionHistoryFactoryProvider,
      Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.childTransactionHistoryFactoryProvider = childTransactionHistoryFactoryProvider;
    this.moveMoneyExperienceFactoryProvider = moveMoneyExperienceFactoryProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public SpendV1NavigationDelegate get() {
    // Resolution runs transaction-history factory, then move-money factory, then feature toggles,
    // and every call yields a new delegate.
    return newInstance(childTransactionHistoryFactoryProvider.get(), moveMoneyExperienceFactoryProvider.get(), featureToggleProvider.get());
  }

  public static SpendV1NavigationDelegate_Factory create(
      Provider<ChildTransactionHistoryFactory> childTransactionHistoryFactoryProvider,
      Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new SpendV1NavigationDelegate_Factory(childTransactionHistoryFactoryProvider, moveMoneyExperienceFactoryProvider, featureToggleProvider);
  }

  /**
   * Builds a delegate without any providers when all three dependencies are already available,
   * taking them in the same order get supplies them.
   */
  public static SpendV1NavigationDelegate newInstance(
      ChildTransactionHistoryFactory childTransactionHistoryFactory,
      MoveMoneyExperienceFactory moveMoneyExperienceFactory,
      FeatureToggleProvider featureToggleProvider) {
    return new SpendV1NavigationDelegate(childTransactionHistoryFactory, moveMoneyExperienceFactory, featureToggleProvider);
  }
}
