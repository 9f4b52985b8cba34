package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.recentactivity.RecentTransactionApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRecentTransactionApiFactory implements Factory<RecentTransactionApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideRecentTransactionApiFactory(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RecentTransactionApi get() {
    return provideRecentTransactionApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideRecentTransactionApiFactory create(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideRecentTransactionApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static RecentTransactionApi provideRecentTransactionApi(ApiModule instance, String baseUrl, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecentTransactionApi(baseUrl, retrofit));
  }
}
