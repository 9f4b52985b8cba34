/*
 * Builds RewardAnalytics objects from a single Analytics provider; get() reads the provider and
 * delegates to newInstance, the one place the constructor is called.
 */
package me.greenlight.referrals.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;

public final class RewardAnalytics_Factory implements Factory<RewardAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public RewardAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RewardAnalytics get() {
    // Each call constructs a new RewardAnalytics, since this factory keeps no cached instance.
    return newInstance(analyticsProvider.get());
  }

  public static RewardAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new RewardAnalytics_Factory(analyticsProvider);
  }

  public static RewardAnalytics newInstance(Analytics analytics) {
    return new RewardAnalytics(analytics);
  }
}
