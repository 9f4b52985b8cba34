package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.chores.ChoresApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvideChoresApiFactory implements Factory<ChoresApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideChoresApiFactory(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChoresApi get() {
    return provideChoresApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideChoresApiFactory create(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideChoresApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static ChoresApi provideChoresApi(ApiModule instance, String baseUrl, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideChoresApi(baseUrl, retrofit));
  }
}
