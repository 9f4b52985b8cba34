package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.credit.data.api.ApplicationApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvideApplicationApiFactory implements Factory<ApplicationApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideApplicationApiFactory(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApplicationApi get() {
    return provideApplicationApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideApplicationApiFactory create(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideApplicationApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static ApplicationApi provideApplicationApi(ApiModule instance, String baseUrl, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationApi(baseUrl, retrofit));
  }
}
