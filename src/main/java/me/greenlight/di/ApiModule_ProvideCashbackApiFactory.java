package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.rewards.RewardsApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCashbackApiFactory implements Factory<RewardsApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideCashbackApiFactory(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RewardsApi get() {
    return provideCashbackApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideCashbackApiFactory create(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideCashbackApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static RewardsApi provideCashbackApi(ApiModule instance, String baseUrl, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCashbackApi(baseUrl, retrofit));
  }
}
