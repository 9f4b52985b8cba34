package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.credit.account.CreditAccountApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCreditAccountApiFactory implements Factory<CreditAccountApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideCreditAccountApiFactory(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CreditAccountApi get() {
    return provideCreditAccountApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideCreditAccountApiFactory create(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideCreditAccountApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static CreditAccountApi provideCreditAccountApi(ApiModule instance, String baseUrl, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreditAccountApi(baseUrl, retrofit));
  }
}
