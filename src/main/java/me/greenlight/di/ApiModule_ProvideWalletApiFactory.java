/*
 * Builds WalletApi instances on request. Inside get() it fetches a base URL and a Retrofit.Builder
 * from providers and delegates to ApiModule.provideWalletApi through the static provideWalletApi.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.wallet.WalletApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvideWalletApiFactory implements Factory<WalletApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideWalletApiFactory(ApiModule module, Provider<String> baseUrlProvider,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WalletApi get() {
    // No instance is kept, so each call yields whatever the module builds from the current
    // provider values.
    return provideWalletApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideWalletApiFactory create(ApiModule module,
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideWalletApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static WalletApi provideWalletApi(ApiModule module, String baseUrl,
      Retrofit.Builder retrofit) {
    // Null results from the module raise NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideWalletApi(baseUrl, retrofit));
  }
}
