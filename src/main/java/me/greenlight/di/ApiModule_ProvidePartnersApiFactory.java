package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.partners.PartnersApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePartnersApiFactory implements Factory<PartnersApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvidePartnersApiFactory(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PartnersApi get() {
    return providePartnersApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvidePartnersApiFactory create(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvidePartnersApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static PartnersApi providePartnersApi(ApiModule instance, String baseUrl, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePartnersApi(baseUrl, retrofit));
  }
}
