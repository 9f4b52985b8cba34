/*
 * Builds a RulesApi on demand. get() reads a base URL and a Retrofit.Builder from its providers
 * and passes them, with the held ApiModule, to the static provideRulesApi, which delegates to the
 * module.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.rules.RulesApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRulesApiFactory implements Factory<RulesApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideRulesApiFactory(ApiModule module, Provider<String> baseUrlProvider,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RulesApi get() {
    // Java evaluates arguments left to right, so the base URL provider is queried before the
    // builder provider on each call. Nothing is cached between calls.
    return provideRulesApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideRulesApiFactory create(ApiModule module,
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideRulesApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static RulesApi provideRulesApi(ApiModule module, String baseUrl, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideRulesApi(baseUrl, retrofit));
  }
}
