/*
 * Supplies TripListScreenStatusProvider instances to Dagger, each built from one ResourceProvider.
 * get pulls a value from the stored Provider and passes it to newInstance. create wraps a
 * Provider, and newInstance builds directly from a ResourceProvider that is already resolved.
 */
package me.greenlight.safety.drivinginsights.ui.trip.historyView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;

public final class TripListScreenStatusProvider_Factory implements Factory<TripListScreenStatusProvider> {
  private final Provider<ResourceProvider> resourceProvider;

  public TripListScreenStatusProvider_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public TripListScreenStatusProvider get() {
    return newInstance(resourceProvider.get());
  }

  public static TripListScreenStatusProvider_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new TripListScreenStatusProvider_Factory(resourceProvider);
  }

  public static TripListScreenStatusProvider newInstance(ResourceProvider resourceProvider) {
    return new TripListScreenStatusProvider(resourceProvider);
  }
}
