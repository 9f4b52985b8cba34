/*
 * Turns an ApiModule, a base URL provider and a Retrofit.Builder provider into a Factory for
 * SpendPolicyApi. get() resolves both providers and routes their values through the static
 * provideSpendPolicyApi.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.spend.SpendPolicyApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvideSpendPolicyApiFactory implements Factory<SpendPolicyApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideSpendPolicyApiFactory(ApiModule module, Provider<String> baseUrlProvider,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SpendPolicyApi get() {
    // Each call returns whatever the module builds from the current provider values, because this
    // class keeps no instance of its own.
    return provideSpendPolicyApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideSpendPolicyApiFactory create(ApiModule module,
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideSpendPolicyApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static SpendPolicyApi provideSpendPolicyApi(ApiModule module, String baseUrl,
      Retrofit.Builder retrofit) {
    // The null check throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideSpendPolicyApi(baseUrl, retrofit));
  }
}
