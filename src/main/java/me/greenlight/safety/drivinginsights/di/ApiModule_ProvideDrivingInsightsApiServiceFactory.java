/*
 * Builds the DrivingInsightsApiService by collecting a base URL string, a Networking instance and
 * a Retrofit.Builder from three providers and passing them, in that order, to ApiModule's
 * provideDrivingInsightsApiService. Nothing is cached here: every get() asks each provider again
 * and calls the module again, so any reuse depends on how the graph scopes this binding.
 */
package me.greenlight.safety.drivinginsights.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Networking;
import me.greenlight.safety.drivinginsights.data.model.DrivingInsightsApiService;

import retrofit2.Retrofit;

public final class ApiModule_ProvideDrivingInsightsApiServiceFactory implements Factory<DrivingInsightsApiService> {
  private final Provider<String> baseUrlProvider;

  private final Provider<Networking> networkingProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideDrivingInsightsApiServiceFactory(Provider<String> baseUrlProvider,
      Provider<Networking> networkingProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.networkingProvider = networkingProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DrivingInsightsApiService get() {
    // Each of the three providers is resolved once per call, left to right, before the module
    // method runs.
    return provideDrivingInsightsApiService(baseUrlProvider.get(), networkingProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideDrivingInsightsApiServiceFactory create(
      Provider<String> baseUrlProvider, Provider<Networking> networkingProvider,
      Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideDrivingInsightsApiServiceFactory(baseUrlProvider, networkingProvider, retrofitProvider);
  }

  public static DrivingInsightsApiService provideDrivingInsightsApiService(String baseUrl,
      Networking networking, Retrofit.Builder retrofit) {
    // Throws instead of returning null when the module yields no service.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideDrivingInsightsApiService(baseUrl, networking, retrofit));
  }
}
