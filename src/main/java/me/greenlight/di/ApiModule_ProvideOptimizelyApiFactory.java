package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.optimizely.OptimizelyApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvideOptimizelyApiFactory implements Factory<OptimizelyApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideOptimizelyApiFactory(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OptimizelyApi get() {
    return provideOptimizelyApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideOptimizelyApiFactory create(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideOptimizelyApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static OptimizelyApi provideOptimizelyApi(ApiModule instance, String baseUrl, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideOptimizelyApi(baseUrl, retrofit));
  }
}
