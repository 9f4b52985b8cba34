/*
 * Builds MyRewardsViewModel objects for Dagger from four providers: schedulers, a
 * LearnFeatureToggle, a RewardRedemptionRepository and Analytics. The constructor and create only
 * store the providers; get resolves all four and forwards them to newInstance, which runs the view
 * model constructor. Adding or reordering a view model constructor parameter needs matching
 * changes in the fields, the constructor, create, get and newInstance.
 */
package me.greenlight.learn.ui.reward.myrewards;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.learn.data.repository.RewardRedemptionRepository;
import me.greenlight.learn.featuretoggle.LearnFeatureToggle;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;

/**
 * Holds no state besides the four providers, so one factory object can produce any number of view
 * models.
 */
public final class MyRewardsViewModel_Factory implements Factory<MyRewardsViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<LearnFeatureToggle> learnFeatureToggleProvider;

  private final Provider<RewardRedemptionRepository> rewardRedemptionRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public MyRewardsViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<LearnFeatureToggle> learnFeatureToggleProvider,
      Provider<RewardRedemptionRepository> rewardRedemptionRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.learnFeatureToggleProvider = learnFeatureToggleProvider;
    this.rewardRedemptionRepositoryProvider = rewardRedemptionRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MyRewardsViewModel get() {
    // Arguments are resolved left to right and passed in the constructor's order: schedulers,
    // feature toggle, repository, analytics.
    return newInstance(schedulersProvider.get(), learnFeatureToggleProvider.get(), rewardRedemptionRepositoryProvider.get(), analyticsProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it keeps object creation behind a static entry point
   * used by the dependency graph.
   */
  public static MyRewardsViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<LearnFeatureToggle> learnFeatureToggleProvider,
      Provider<RewardRedemptionRepository> rewardRedemptionRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new MyRewardsViewModel_Factory(schedulersProvider, learnFeatureToggleProvider, rewardRedemptionRepositoryProvider, analyticsProvider);
  }

  /**
   * Accepts already resolved values, so tests or other code can build the view model with chosen
   * dependencies without Providers.
   */
  public static MyRewardsViewModel newInstance(SchedulersProvider schedulersProvider,
      LearnFeatureToggle learnFeatureToggle, RewardRedemptionRepository rewardRedemptionRepository,
      Analytics analytics) {
    return new MyRewardsViewModel(schedulersProvider, learnFeatureToggle, rewardRedemptionRepository, analytics);
  }
}
