/*
 * Builds TripHistoryAnalytics objects for Dagger: the constructor keeps an Analytics provider, and
 * each get() takes one Analytics from it and passes it to newInstance, which calls the
 * constructor.
 */
package me.greenlight.safety.drivinginsights.ui.trip.history;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;

public final class TripHistoryAnalytics_Factory implements Factory<TripHistoryAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public TripHistoryAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TripHistoryAnalytics get() {
    // The provider is read on every call, not when the factory is built, so Analytics is resolved
    // once for each TripHistoryAnalytics created.
    return newInstance(analyticsProvider.get());
  }

  public static TripHistoryAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new TripHistoryAnalytics_Factory(analyticsProvider);
  }

  public static TripHistoryAnalytics newInstance(Analytics analytics) {
    return new TripHistoryAnalytics(analytics);
  }
}
