/*
 * Builds SpendNavigationDelegate objects for a Dagger graph from a MoveMoneyExperienceFactory, a
 * FeatureToggleProvider and a ChildTransactionHistoryFactory. create or the constructor captures
 * the three providers without resolving them. get resolves all three on each call and forwards
 * them to newInstance, which invokes the delegate constructor. Because newInstance is static, a
 * delegate can also be built from dependencies already in hand.
 */
package me.greenlight.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory;
import me.greenlight.dtc.recentactivity.ChildTransactionHistoryFactory;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class SpendNavigationDelegate_Factory implements Factory<SpendNavigationDelegate> {
  private final Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider;

  /**
   * Like the other fields, this holds a javax.inject provider whose value is read only inside get.
   */
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<ChildTransactionHistoryFactory> childTransactionHistoryFactoryProvider;

  public SpendNavigationDelegate_Factory(
      Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<ChildTransactionHistoryFactory> childTransactionHistoryFactoryProvider) {
    this.moveMoneyExperienceFactoryProvider = moveMoneyExperienceFactoryProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.childTransactionHistoryFactoryProvider = childTransactionHistoryFactoryProvider;
  }

  @Override
  public SpendNavigationDelegate get() {
    // The providers are queried left to right, move-money first and transaction history last, and
    // each call returns a new delegate.
    return newInstance(moveMoneyExperienceFactoryProvider.get(), featureToggleProvider.get(), childTransactionHistoryFactoryProvider.get());
  }

  public static SpendNavigationDelegate_Factory create(
      Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<ChildTransactionHistoryFactory> childTransactionHistoryFactoryProvider) {
    return new SpendNavigationDelegate_Factory(moveMoneyExperienceFactoryProvider, featureToggleProvider, childTransactionHistoryFactoryProvider);
  }

  /**
   * The parameter order differs from SpendV1NavigationDelegate_Factory, which takes the
   * transaction-history factory first. Calls written for one factory's argument order do not fit
   * the other.
   */
  public static SpendNavigationDelegate newInstance(
      MoveMoneyExperienceFactory moveMoneyExperienceFactory,
      FeatureToggleProvider featureToggleProvider,
      ChildTransactionHistoryFactory childTransactionHistoryFactory) {
    return new SpendNavigationDelegate(moveMoneyExperienceFactory, featureToggleProvider, childTransactionHistoryFactory);
  }
}
