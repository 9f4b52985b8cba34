/*
 * Supplies an InvestRewardsApi to Dagger by passing a base URL and a Retrofit.Builder, read from
 * injected providers, to ApiModule.provideInvestRewardsApi. The constructor calls neither
 * provider, and each get() looks both up again and calls the module again. A null from the module
 * is rejected.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.invest.InvestRewardsApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvideInvestRewardsApiFactory implements Factory<InvestRewardsApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideInvestRewardsApiFactory(ApiModule module,
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvestRewardsApi get() {
    // The two providers are read here on every call, the base URL first.
    return provideInvestRewardsApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideInvestRewardsApiFactory create(ApiModule module,
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideInvestRewardsApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static InvestRewardsApi provideInvestRewardsApi(ApiModule instance, String baseUrl,
      Retrofit.Builder retrofit) {
    // If the module returns null, checkNotNullFromProvides throws rather than returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideInvestRewardsApi(baseUrl, retrofit));
  }
}
