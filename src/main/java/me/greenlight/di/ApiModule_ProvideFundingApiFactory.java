/*
 * Builds a FundingApi for Dagger by taking a base URL and a Retrofit.Builder from their providers
 * and delegating to ApiModule.provideFundingApi. Nothing is cached, so each get() performs both
 * lookups and the module call again. A null from the module is rejected with an exception.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.funding.FundingApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvideFundingApiFactory implements Factory<FundingApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideFundingApiFactory(ApiModule module, Provider<String> baseUrlProvider,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FundingApi get() {
    // The base URL is obtained before the builder, and both are fetched on every call.
    return provideFundingApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideFundingApiFactory create(ApiModule module,
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideFundingApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static FundingApi provideFundingApi(ApiModule instance, String baseUrl,
      Retrofit.Builder retrofit) {
    // A null FundingApi from the module stops here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideFundingApi(baseUrl, retrofit));
  }
}
