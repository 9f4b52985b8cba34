/*
 * Gives the dependency graph a TurnkeyApi. On each get() it resolves a base URL and a
 * Retrofit.Builder from providers and passes both, with the held ApiModule, to provideTurnkeyApi.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.turnkey.TurnkeyApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvideTurnkeyApiFactory implements Factory<TurnkeyApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideTurnkeyApiFactory(ApiModule module, Provider<String> baseUrlProvider,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TurnkeyApi get() {
    // The base URL provider is read first and the builder provider second, because Java evaluates
    // call arguments left to right.
    return provideTurnkeyApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideTurnkeyApiFactory create(ApiModule module,
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideTurnkeyApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static TurnkeyApi provideTurnkeyApi(ApiModule module, String baseUrl,
      Retrofit.Builder retrofit) {
    // NullPointerException is thrown if the module yields null.
    return Preconditions.checkNotNullFromProvides(module.provideTurnkeyApi(baseUrl, retrofit));
  }
}
