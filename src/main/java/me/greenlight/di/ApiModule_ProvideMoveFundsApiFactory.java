/*
 * Produces a MoveFundsApi for Dagger by reading a base URL and a Retrofit.Builder from their
 * providers and passing both to ApiModule.provideMoveFundsApi. Only these inputs are stored, so
 * each get() does the lookups and the module call again. A null from the module is rejected with
 * an exception.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.movefunds.MoveFundsApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvideMoveFundsApiFactory implements Factory<MoveFundsApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideMoveFundsApiFactory(ApiModule module, Provider<String> baseUrlProvider,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MoveFundsApi get() {
    // Both providers are queried on each call, base URL before builder, with no caching in this
    // class.
    return provideMoveFundsApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideMoveFundsApiFactory create(ApiModule module,
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideMoveFundsApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static MoveFundsApi provideMoveFundsApi(ApiModule instance, String baseUrl,
      Retrofit.Builder retrofit) {
    // A null MoveFundsApi from the module causes checkNotNullFromProvides to throw here.
    return Preconditions.checkNotNullFromProvides(instance.provideMoveFundsApi(baseUrl, retrofit));
  }
}
