/*
 * Builds UnifiedActivationAnalytics instances from a stored provider of Analytics. Each get() call
 * pulls a value from that provider and passes it to newInstance, which calls the constructor.
 * Nothing is cached here, so every call returns a new object.
 */
package me.greenlight.safety.unifiedactivation.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;

public final class UnifiedActivationAnalytics_Factory implements Factory<UnifiedActivationAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public UnifiedActivationAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public UnifiedActivationAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static UnifiedActivationAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new UnifiedActivationAnalytics_Factory(analyticsProvider);
  }

  public static UnifiedActivationAnalytics newInstance(Analytics analytics) {
    return new UnifiedActivationAnalytics(analytics);
  }
}
