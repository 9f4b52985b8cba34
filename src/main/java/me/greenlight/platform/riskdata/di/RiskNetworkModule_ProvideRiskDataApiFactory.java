/*
 * Supplies the RiskDataApi by combining a base URL string and a Retrofit.Builder, both taken from
 * providers when get() runs and passed to the module's provideRiskDataApi.
 */
package me.greenlight.platform.riskdata.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.riskdata.api.RiskDataApi;

import retrofit2.Retrofit;

public final class RiskNetworkModule_ProvideRiskDataApiFactory implements Factory<RiskDataApi> {
  private final RiskNetworkModule module;

  /**
   * Typed only as String; the graph wiring decides which string value arrives here.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public RiskNetworkModule_ProvideRiskDataApiFactory(RiskNetworkModule module,
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RiskDataApi get() {
    return provideRiskDataApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static RiskNetworkModule_ProvideRiskDataApiFactory create(RiskNetworkModule module,
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new RiskNetworkModule_ProvideRiskDataApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static RiskDataApi provideRiskDataApi(RiskNetworkModule module, String baseUrl,
      Retrofit.Builder retrofit) {
    // A null API from the module raises NullPointerException instead of being returned to the
    // caller.
    return Preconditions.checkNotNullFromProvides(module.provideRiskDataApi(baseUrl, retrofit));
  }
}
