package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.rules.RulesApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvideOfflineRulesApiFactory implements Factory<RulesApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideOfflineRulesApiFactory(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RulesApi get() {
    return provideOfflineRulesApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideOfflineRulesApiFactory create(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideOfflineRulesApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static RulesApi provideOfflineRulesApi(ApiModule instance, String baseUrl, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideOfflineRulesApi(baseUrl, retrofit));
  }
}
