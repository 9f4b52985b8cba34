/*
 * Builds RewardsViewModel instances for Dagger from four dependencies: schedulers, a
 * MyRewardsBundleFactory, a CoinRedemptionRepository and Analytics. get reads each stored provider
 * once and forwards the values to newInstance, which runs the RewardsViewModel constructor. create
 * wraps the providers in a new factory. newInstance can be called directly with objects the caller
 * already holds, bypassing the providers.
 */
package me.greenlight.learn.ui.reward;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.learn.data.repository.CoinRedemptionRepository;
import me.greenlight.learn.ui.reward.myrewards.MyRewardsBundleFactory;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;

public final class RewardsViewModel_Factory implements Factory<RewardsViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<MyRewardsBundleFactory> myRewardsBundleFactoryProvider;

  private final Provider<CoinRedemptionRepository> coinRedemptionRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public RewardsViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<MyRewardsBundleFactory> myRewardsBundleFactoryProvider,
      Provider<CoinRedemptionRepository> coinRedemptionRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.myRewardsBundleFactoryProvider = myRewardsBundleFactoryProvider;
    this.coinRedemptionRepositoryProvider = coinRedemptionRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RewardsViewModel get() {
    // Every get call asks all four providers again and returns a new view model; the argument
    // order must match the constructor's.
    return newInstance(schedulersProvider.get(), myRewardsBundleFactoryProvider.get(), coinRedemptionRepositoryProvider.get(), analyticsProvider.get());
  }

  public static RewardsViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<MyRewardsBundleFactory> myRewardsBundleFactoryProvider,
      Provider<CoinRedemptionRepository> coinRedemptionRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new RewardsViewModel_Factory(schedulersProvider, myRewardsBundleFactoryProvider, coinRedemptionRepositoryProvider, analyticsProvider);
  }

  /**
   * No null checks are made, so whatever each provider returned is passed through to the
   * constructor.
   */
  public static RewardsViewModel newInstance(SchedulersProvider schedulersProvider,
      MyRewardsBundleFactory myRewardsBundleFactory,
      CoinRedemptionRepository coinRedemptionRepository, Analytics analytics) {
    return new RewardsViewModel(schedulersProvider, myRewardsBundleFactory, coinRedemptionRepository, analytics);
  }
}
