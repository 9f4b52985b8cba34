/*
 * Builds TripHistoryTitleViewModel instances for Dagger from three dependencies: a resource
 * provider, trip history analytics and an identity provider. Each dependency is stored as a
 * Provider. get resolves all three and passes them to newInstance in the order resource,
 * analytics, identity, which must match the view model constructor. create wraps Providers, and
 * newInstance takes values that are already resolved.
 */
package me.greenlight.safety.drivinginsights.ui.trip.historyView.historytitle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.safety.drivinginsights.ui.trip.history.TripHistoryAnalytics;

public final class TripHistoryTitleViewModel_Factory implements Factory<TripHistoryTitleViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<TripHistoryAnalytics> analyticsProvider;

  private final Provider<IdentityProvider> identityProvider;

  public TripHistoryTitleViewModel_Factory(
      Provider<ResourceProvider> resourceProvider,
      Provider<TripHistoryAnalytics> analyticsProvider,
      Provider<IdentityProvider> identityProvider) {
    this.resourceProvider = resourceProvider;
    this.analyticsProvider = analyticsProvider;
    this.identityProvider = identityProvider;
  }

  /**
   * A new view model is built on every call and nothing is cached here, so two calls give two
   * distinct instances.
   */
  @Override
  public TripHistoryTitleViewModel get() {
    return newInstance(resourceProvider.get(), analyticsProvider.get(), identityProvider.get());
  }

  public static TripHistoryTitleViewModel_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<TripHistoryAnalytics> analyticsProvider,
      Provider<IdentityProvider> identityProvider) {
    return new TripHistoryTitleViewModel_Factory(resourceProvider, analyticsProvider, identityProvider);
  }

  public static TripHistoryTitleViewModel newInstance(ResourceProvider resourceProvider,
      TripHistoryAnalytics analytics, IdentityProvider identityProvider) {
    return new TripHistoryTitleViewModel(resourceProvider, analytics, identityProvider);
  }
}
