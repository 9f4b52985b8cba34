package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.dashboard.DashboardApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvideOfflineDashboardApiFactory implements Factory<DashboardApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideOfflineDashboardApiFactory(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DashboardApi get() {
    return provideOfflineDashboardApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideOfflineDashboardApiFactory create(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideOfflineDashboardApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static DashboardApi provideOfflineDashboardApi(ApiModule instance, String baseUrl, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideOfflineDashboardApi(baseUrl, retrofit));
  }
}
