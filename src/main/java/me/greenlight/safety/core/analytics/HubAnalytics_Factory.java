/*
 * Builds HubAnalytics objects for Dagger: the Analytics provider is stored once, and each get()
 * asks it for an Analytics and hands that to the constructor through newInstance.
 */
package me.greenlight.safety.core.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;

public final class HubAnalytics_Factory implements Factory<HubAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public HubAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public HubAnalytics get() {
    // The factory holds no instance, so every call constructs a new HubAnalytics.
    return newInstance(analyticsProvider.get());
  }

  public static HubAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new HubAnalytics_Factory(analyticsProvider);
  }

  public static HubAnalytics newInstance(Analytics analytics) {
    return new HubAnalytics(analytics);
  }
}
