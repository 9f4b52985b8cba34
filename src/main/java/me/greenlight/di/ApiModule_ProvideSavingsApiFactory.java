/*
 * Yields a SavingsApi whenever get() is called by combining the stored ApiModule with a base URL
 * and a Retrofit.Builder fetched at that moment. create() wraps the three dependencies in a new
 * factory without further work.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.savings.SavingsApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvideSavingsApiFactory implements Factory<SavingsApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideSavingsApiFactory(ApiModule module, Provider<String> baseUrlProvider,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SavingsApi get() {
    return provideSavingsApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideSavingsApiFactory create(ApiModule module,
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideSavingsApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static SavingsApi provideSavingsApi(ApiModule module, String baseUrl,
      Retrofit.Builder retrofit) {
    // A null return from the module method raises NullPointerException here instead of being
    // passed on as a SavingsApi.
    return Preconditions.checkNotNullFromProvides(module.provideSavingsApi(baseUrl, retrofit));
  }
}
