/*
 * Builds GiftAnalytics instances for the dependency graph: get pulls an Analytics from the held
 * provider and passes it to newInstance, which calls the GiftAnalytics constructor directly.
 */
package me.greenlight.gift.validate;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;

public final class GiftAnalytics_Factory implements Factory<GiftAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public GiftAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public GiftAnalytics get() {
    // Nothing is cached here, so each get call returns a new GiftAnalytics.
    return newInstance(analyticsProvider.get());
  }

  public static GiftAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new GiftAnalytics_Factory(analyticsProvider);
  }

  public static GiftAnalytics newInstance(Analytics analytics) {
    return new GiftAnalytics(analytics);
  }
}
