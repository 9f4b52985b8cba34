/*
 * Supplies a DrivingInsightsApi to the injection graph by taking a DrivingInsightsApiService from
 * its provider on each get() and handing it to ApiModule's single instance. The static method lets
 * callers skip the provider and pass a service in directly, and nothing is cached here between
 * calls.
 */
package me.greenlight.safety.drivinginsights.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.safety.drivinginsights.data.model.DrivingInsightsApi;
import me.greenlight.safety.drivinginsights.data.model.DrivingInsightsApiService;

public final class ApiModule_ProvideDrivingInsightsApiFactory implements Factory<DrivingInsightsApi> {
  private final Provider<DrivingInsightsApiService> serviceProvider;

  public ApiModule_ProvideDrivingInsightsApiFactory(
      Provider<DrivingInsightsApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DrivingInsightsApi get() {
    return provideDrivingInsightsApi(serviceProvider.get());
  }

  public static ApiModule_ProvideDrivingInsightsApiFactory create(
      Provider<DrivingInsightsApiService> serviceProvider) {
    return new ApiModule_ProvideDrivingInsightsApiFactory(serviceProvider);
  }

  public static DrivingInsightsApi provideDrivingInsightsApi(DrivingInsightsApiService service) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing API fails at
    // injection time instead of later at first use.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideDrivingInsightsApi(service));
  }
}
