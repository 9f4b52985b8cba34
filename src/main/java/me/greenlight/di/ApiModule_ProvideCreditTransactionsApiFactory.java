/*
 * Builds a CreditTransactionsApi for Dagger by passing a base URL and a Retrofit.Builder, each
 * taken from its provider, to ApiModule.provideCreditTransactionsApi. The constructor only stores
 * its three arguments and calls neither provider, so nothing is resolved until get() is called. No
 * instance is kept here, so any reuse of the result depends on the module or on the component.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.credit.transactions.CreditTransactionsApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCreditTransactionsApiFactory implements Factory<CreditTransactionsApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideCreditTransactionsApiFactory(ApiModule module,
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CreditTransactionsApi get() {
    // The providers are queried on every call; this class holds no earlier result to return.
    return provideCreditTransactionsApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideCreditTransactionsApiFactory create(ApiModule module,
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideCreditTransactionsApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static CreditTransactionsApi provideCreditTransactionsApi(ApiModule instance, String baseUrl,
      Retrofit.Builder retrofit) {
    // Other generated code can call this static path directly with values it already has, and
    // still gets the same non-null check.
    return Preconditions.checkNotNullFromProvides(instance.provideCreditTransactionsApi(baseUrl, retrofit));
  }
}
