/*
 * Builds RewardRedemptionViewModel objects in two steps: the constructor receives schedulers, a
 * CoinRedemptionRepository and a LearnUserProfileRepository, and Analytics is assigned to a field
 * afterwards. get performs both steps in order, using
 * RewardRedemptionViewModel_MembersInjector.injectAnalytics for the second. Because this code sets
 * analytics only after the constructor returns, any read of that field during construction sees
 * whatever the class itself initializes it to.
 */
package me.greenlight.learn.ui.reward.redemption;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.learn.data.repository.CoinRedemptionRepository;
import me.greenlight.learn.data.repository.LearnUserProfileRepository;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;

public final class RewardRedemptionViewModel_Factory implements Factory<RewardRedemptionViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CoinRedemptionRepository> coinRedemptionRepositoryProvider;

  private final Provider<LearnUserProfileRepository> learnUserProfileRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public RewardRedemptionViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<CoinRedemptionRepository> coinRedemptionRepositoryProvider,
      Provider<LearnUserProfileRepository> learnUserProfileRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.coinRedemptionRepositoryProvider = coinRedemptionRepositoryProvider;
    this.learnUserProfileRepositoryProvider = learnUserProfileRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RewardRedemptionViewModel get() {
    // Only three of the four providers are used for construction; the analytics provider is read
    // afterwards.
    RewardRedemptionViewModel instance = newInstance(schedulersProvider.get(), coinRedemptionRepositoryProvider.get(), learnUserProfileRepositoryProvider.get());
    // Must follow construction, since the field belongs to the object just created; omitting it
    // leaves analytics unassigned by this code.
    RewardRedemptionViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static RewardRedemptionViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CoinRedemptionRepository> coinRedemptionRepositoryProvider,
      Provider<LearnUserProfileRepository> learnUserProfileRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new RewardRedemptionViewModel_Factory(schedulersProvider, coinRedemptionRepositoryProvider, learnUserProfileRepositoryProvider, analyticsProvider);
  }

  /**
   * Returns a view model without analytics assigned; callers using this directly must inject that
   * field themselves, as get does.
   */
  public static RewardRedemptionViewModel newInstance(SchedulersProvider schedulersProvider,
      CoinRedemptionRepository coinRedemptionRepository,
      LearnUserProfileRepository learnUserProfileRepository) {
    return new RewardRedemptionViewModel(schedulersProvider, coinRedemptionRepository, learnUserProfileRepository);
  }
}
