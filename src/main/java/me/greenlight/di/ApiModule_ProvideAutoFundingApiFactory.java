package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.funding.autofunding.AutoFundingApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvideAutoFundingApiFactory implements Factory<AutoFundingApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideAutoFundingApiFactory(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AutoFundingApi get() {
    return provideAutoFundingApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideAutoFundingApiFactory create(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideAutoFundingApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static AutoFundingApi provideAutoFundingApi(ApiModule instance, String baseUrl, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAutoFundingApi(baseUrl, retrofit));
  }
}
