/*
 * Builds TripDetailAnalytics objects for Dagger: the constructor keeps an Analytics provider, and
 * each get() takes one Analytics from it and passes it to newInstance, which calls the
 * constructor.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;

public final class TripDetailAnalytics_Factory implements Factory<TripDetailAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public TripDetailAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TripDetailAnalytics get() {
    // The provider is read on every call, not when the factory is built, so Analytics is resolved
    // once for each TripDetailAnalytics created.
    return newInstance(analyticsProvider.get());
  }

  public static TripDetailAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new TripDetailAnalytics_Factory(analyticsProvider);
  }

  public static TripDetailAnalytics newInstance(Analytics analytics) {
    return new TripDetailAnalytics(analytics);
  }
}
