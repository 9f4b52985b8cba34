/*
 * Creates CarouselAnalytics objects for Dagger from a single Analytics provider. Each get() call
 * resolves that provider once and passes the result to newInstance, so it yields a new
 * CarouselAnalytics around whatever Analytics object the provider returns.
 */
package me.greenlight.safety.drivinginsights.ui.common.carousel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;

public final class CarouselAnalytics_Factory implements Factory<CarouselAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public CarouselAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CarouselAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static CarouselAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new CarouselAnalytics_Factory(analyticsProvider);
  }

  public static CarouselAnalytics newInstance(Analytics analytics) {
    return new CarouselAnalytics(analytics);
  }
}
