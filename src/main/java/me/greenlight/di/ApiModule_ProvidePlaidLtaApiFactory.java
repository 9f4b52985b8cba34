package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.plaid.PlaidLtaApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePlaidLtaApiFactory implements Factory<PlaidLtaApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvidePlaidLtaApiFactory(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlaidLtaApi get() {
    return providePlaidLtaApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvidePlaidLtaApiFactory create(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvidePlaidLtaApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static PlaidLtaApi providePlaidLtaApi(ApiModule instance, String baseUrl, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePlaidLtaApi(baseUrl, retrofit));
  }
}
