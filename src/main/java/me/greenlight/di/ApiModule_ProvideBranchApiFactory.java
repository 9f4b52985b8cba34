package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.deeplink.DeeplinkApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvideBranchApiFactory implements Factory<DeeplinkApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideBranchApiFactory(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeeplinkApi get() {
    return provideBranchApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideBranchApiFactory create(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideBranchApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static DeeplinkApi provideBranchApi(ApiModule instance, String baseUrl, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideBranchApi(baseUrl, retrofit));
  }
}
