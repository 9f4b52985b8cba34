/*
 * Creates DrivingReportsDashboardAnalytics for Dagger. Each get call takes an Analytics value from
 * the stored provider and passes it to newInstance, and create only wraps that provider.
 */
package me.greenlight.safety.drivinginsights.ui.drivingreport;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;

public final class DrivingReportsDashboardAnalytics_Factory implements Factory<DrivingReportsDashboardAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public DrivingReportsDashboardAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DrivingReportsDashboardAnalytics get() {
    // A new DrivingReportsDashboardAnalytics results from every call. Whether the Analytics inside
    // it is shared depends on the provider.
    return newInstance(analyticsProvider.get());
  }

  public static DrivingReportsDashboardAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new DrivingReportsDashboardAnalytics_Factory(analyticsProvider);
  }

  public static DrivingReportsDashboardAnalytics newInstance(Analytics analytics) {
    return new DrivingReportsDashboardAnalytics(analytics);
  }
}
