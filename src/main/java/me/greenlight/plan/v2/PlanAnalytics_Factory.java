/*
 * Builds PlanAnalytics objects around an Analytics dependency. The factory stores the Analytics
 * provider, and get() resolves it and passes it to newInstance, which calls the PlanAnalytics
 * constructor. Each get() call creates a new PlanAnalytics.
 */
package me.greenlight.plan.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlanAnalytics_Factory implements Factory<PlanAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public PlanAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PlanAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static PlanAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new PlanAnalytics_Factory(analyticsProvider);
  }

  public static PlanAnalytics newInstance(Analytics analytics) {
    return new PlanAnalytics(analytics);
  }
}
