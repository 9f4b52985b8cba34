/*
 * Creates FilterListAnalytics for Dagger by pulling an Analytics value from its provider on each
 * get call and passing it to newInstance. create only wraps the provider.
 */
package me.greenlight.safety.drivinginsights.ui.common.filter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;

public final class FilterListAnalytics_Factory implements Factory<FilterListAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public FilterListAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FilterListAnalytics get() {
    // A new FilterListAnalytics is built on every call. Whether the Analytics inside it is shared
    // depends on the provider.
    return newInstance(analyticsProvider.get());
  }

  public static FilterListAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new FilterListAnalytics_Factory(analyticsProvider);
  }

  public static FilterListAnalytics newInstance(Analytics analytics) {
    return new FilterListAnalytics(analytics);
  }
}
