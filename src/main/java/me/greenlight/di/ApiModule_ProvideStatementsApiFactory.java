/*
 * Provides StatementsApi through the Factory interface. get() fetches the base URL and the
 * Retrofit.Builder and passes them, with the stored module, to provideStatementsApi, which
 * forwards them to ApiModule and rejects a null result.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.statement.StatementsApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvideStatementsApiFactory implements Factory<StatementsApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideStatementsApiFactory(ApiModule module, Provider<String> baseUrlProvider,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StatementsApi get() {
    return provideStatementsApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It stores the module and the providers
   * without calling either provider.
   */
  public static ApiModule_ProvideStatementsApiFactory create(ApiModule module,
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideStatementsApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static StatementsApi provideStatementsApi(ApiModule module, String baseUrl,
      Retrofit.Builder retrofit) {
    // checkNotNullFromProvides throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(module.provideStatementsApi(baseUrl, retrofit));
  }
}
