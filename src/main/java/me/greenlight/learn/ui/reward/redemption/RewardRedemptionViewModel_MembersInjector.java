/*
 * Assigns the analytics field of an existing RewardRedemptionViewModel from a stored provider;
 * RewardRedemptionViewModel_Factory calls the static injectAnalytics right after construction.
 */
package me.greenlight.learn.ui.reward.redemption;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;

public final class RewardRedemptionViewModel_MembersInjector implements MembersInjector<RewardRedemptionViewModel> {
  /**
   * Read once per injectMembers call.
   */
  private final Provider<Analytics> analyticsProvider;

  public RewardRedemptionViewModel_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<RewardRedemptionViewModel> create(
      Provider<Analytics> analyticsProvider) {
    return new RewardRedemptionViewModel_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(RewardRedemptionViewModel instance) {
    // Overwrites the field on each call, so injecting the same view model twice leaves the second
    // value.
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * The field must be non-private and reachable from this package for this assignment to compile.
   */
  @InjectedFieldSignature("me.greenlight.learn.ui.reward.redemption.RewardRedemptionViewModel.analytics")
  public static void injectAnalytics(RewardRedemptionViewModel instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
