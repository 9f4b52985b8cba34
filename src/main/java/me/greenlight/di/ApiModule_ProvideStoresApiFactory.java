/*
 * Creates StoresApi values on request by pairing the held ApiModule with a base URL string and a
 * Retrofit.Builder taken from providers when get() runs. The static provideStoresApi makes the
 * module call and applies the null check.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.stores.StoresApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvideStoresApiFactory implements Factory<StoresApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideStoresApiFactory(ApiModule module, Provider<String> baseUrlProvider,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StoresApi get() {
    // There is no caching: two get() calls mean two lookups on each provider and two module calls.
    return provideStoresApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideStoresApiFactory create(ApiModule module,
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideStoresApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static StoresApi provideStoresApi(ApiModule module, String baseUrl,
      Retrofit.Builder retrofit) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideStoresApi(baseUrl, retrofit));
  }
}
