/*
 * Supplies DvpAnalytics instances to Dagger, each wrapped around an Analytics value resolved from
 * the stored Provider on every get call. create wraps the Provider, and newInstance builds from an
 * Analytics that is already resolved.
 */
package me.greenlight.safety.drivinginsights.ui.tripcard;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;

public final class DvpAnalytics_Factory implements Factory<DvpAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public DvpAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DvpAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static DvpAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new DvpAnalytics_Factory(analyticsProvider);
  }

  public static DvpAnalytics newInstance(Analytics analytics) {
    return new DvpAnalytics(analytics);
  }
}
