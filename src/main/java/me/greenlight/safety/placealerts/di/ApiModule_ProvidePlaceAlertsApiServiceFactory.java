/*
 * Supplies PlaceAlertsApi by passing a base URL string and a Retrofit.Builder to
 * ApiModule.INSTANCE.providePlaceAlertsApiService. get reads both providers on every call, so the
 * module method runs again each time. A null result from that method is rejected by
 * checkNotNullFromProvides.
 */
package me.greenlight.safety.placealerts.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.safety.placealerts.data.PlaceAlertsApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePlaceAlertsApiServiceFactory implements Factory<PlaceAlertsApi> {
  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvidePlaceAlertsApiServiceFactory(Provider<String> baseUrlProvider,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The order of the two provider reads matches the parameter order: base URL first, then the
   * builder.
   */
  @Override
  public PlaceAlertsApi get() {
    return providePlaceAlertsApiService(baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvidePlaceAlertsApiServiceFactory create(
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvidePlaceAlertsApiServiceFactory(baseUrlProvider, retrofitProvider);
  }

  /**
   * Static form for callers that already hold the base URL and the builder. It applies the same
   * null check as get.
   */
  public static PlaceAlertsApi providePlaceAlertsApiService(String baseUrl,
      Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providePlaceAlertsApiService(baseUrl, retrofit));
  }
}
