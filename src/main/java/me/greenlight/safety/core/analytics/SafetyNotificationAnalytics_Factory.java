/*
 * Creates SafetyNotificationAnalytics objects for Dagger by keeping the Analytics provider and, on
 * each get(), fetching an Analytics from it and passing it to the constructor.
 */
package me.greenlight.safety.core.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;

public final class SafetyNotificationAnalytics_Factory implements Factory<SafetyNotificationAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public SafetyNotificationAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SafetyNotificationAnalytics get() {
    // Nothing is cached here, so each call yields a separate SafetyNotificationAnalytics built
    // from whatever Analytics the provider returns at that moment.
    return newInstance(analyticsProvider.get());
  }

  public static SafetyNotificationAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new SafetyNotificationAnalytics_Factory(analyticsProvider);
  }

  public static SafetyNotificationAnalytics newInstance(Analytics analytics) {
    return new SafetyNotificationAnalytics(analytics);
  }
}
