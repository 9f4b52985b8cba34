/*
 * Supplies MapImageProviderImpl instances to Dagger, each built from a
 * DrivingInsightsCredentialsProvider. The factory stores a Provider for that credentials source
 * and resolves it on every get call before passing it to newInstance. create wraps a Provider, and
 * newInstance builds from a value that is already resolved.
 */
package me.greenlight.safety.drivinginsights.ui.tripcard;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.safety.core.providers.DrivingInsightsCredentialsProvider;

public final class MapImageProviderImpl_Factory implements Factory<MapImageProviderImpl> {
  private final Provider<DrivingInsightsCredentialsProvider> drivingInsightsCredentialsProvider;

  public MapImageProviderImpl_Factory(
      Provider<DrivingInsightsCredentialsProvider> drivingInsightsCredentialsProvider) {
    this.drivingInsightsCredentialsProvider = drivingInsightsCredentialsProvider;
  }

  /**
   * Makes a new implementation object on each call, so any state inside it is not shared between
   * callers unless scoping around this factory shares it.
   */
  @Override
  public MapImageProviderImpl get() {
    return newInstance(drivingInsightsCredentialsProvider.get());
  }

  public static MapImageProviderImpl_Factory create(
      Provider<DrivingInsightsCredentialsProvider> drivingInsightsCredentialsProvider) {
    return new MapImageProviderImpl_Factory(drivingInsightsCredentialsProvider);
  }

  public static MapImageProviderImpl newInstance(
      DrivingInsightsCredentialsProvider drivingInsightsCredentialsProvider) {
    return new MapImageProviderImpl(drivingInsightsCredentialsProvider);
  }
}
