/*
 * Produces a DrivingInsightsApiImpl around a DrivingInsightsApiService. The service is resolved
 * only when get() runs, and each call constructs a new wrapper.
 */
package me.greenlight.safety.drivinginsights.data.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrivingInsightsApiImpl_Factory implements Factory<DrivingInsightsApiImpl> {
  private final Provider<DrivingInsightsApiService> drivingInsightsApiServiceProvider;

  public DrivingInsightsApiImpl_Factory(
      Provider<DrivingInsightsApiService> drivingInsightsApiServiceProvider) {
    this.drivingInsightsApiServiceProvider = drivingInsightsApiServiceProvider;
  }

  @Override
  public DrivingInsightsApiImpl get() {
    return newInstance(drivingInsightsApiServiceProvider.get());
  }

  public static DrivingInsightsApiImpl_Factory create(
      Provider<DrivingInsightsApiService> drivingInsightsApiServiceProvider) {
    return new DrivingInsightsApiImpl_Factory(drivingInsightsApiServiceProvider);
  }

  /**
   * Builds the wrapper from a service the caller already holds, for example a substitute service,
   * without going through a provider.
   */
  public static DrivingInsightsApiImpl newInstance(
      DrivingInsightsApiService drivingInsightsApiService) {
    return new DrivingInsightsApiImpl(drivingInsightsApiService);
  }
}
