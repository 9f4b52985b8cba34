/*
 * Builds AllowanceAnalytics objects for the dependency graph. get asks the two stored providers
 * for an Analytics and a ResourceProvider and passes them to newInstance, which calls the
 * constructor, while create only wraps the providers in a new factory.
 */
package me.greenlight.allowance;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.foundation.Analytics;

public final class AllowanceAnalytics_Factory implements Factory<AllowanceAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public AllowanceAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AllowanceAnalytics get() {
    // Both providers are queried again on each call and a new AllowanceAnalytics is built, because
    // nothing here keeps the previous instance.
    return newInstance(analyticsProvider.get(), resourceProvider.get());
  }

  public static AllowanceAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new AllowanceAnalytics_Factory(analyticsProvider, resourceProvider);
  }

  public static AllowanceAnalytics newInstance(Analytics analytics,
      ResourceProvider resourceProvider) {
    return new AllowanceAnalytics(analytics, resourceProvider);
  }
}
