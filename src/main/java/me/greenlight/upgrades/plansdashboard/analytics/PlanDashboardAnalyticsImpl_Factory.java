/*
 * Creates PlanDashboardAnalyticsImpl for Dagger around the Analytics dependency. get() takes an
 * Analytics from the stored provider and builds a new impl through newInstance on every call.
 */
package me.greenlight.upgrades.plansdashboard.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;

public final class PlanDashboardAnalyticsImpl_Factory implements Factory<PlanDashboardAnalyticsImpl> {
  private final Provider<Analytics> analyticsProvider;

  public PlanDashboardAnalyticsImpl_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PlanDashboardAnalyticsImpl get() {
    // Whether the same Analytics object is reused depends only on the provider passed to create();
    // this class caches nothing.
    return newInstance(analyticsProvider.get());
  }

  public static PlanDashboardAnalyticsImpl_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new PlanDashboardAnalyticsImpl_Factory(analyticsProvider);
  }

  public static PlanDashboardAnalyticsImpl newInstance(Analytics analytics) {
    return new PlanDashboardAnalyticsImpl(analytics);
  }
}
