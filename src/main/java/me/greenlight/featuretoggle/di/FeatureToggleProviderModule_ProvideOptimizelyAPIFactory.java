/*
 * Dagger factory that yields the OptimizelyAPI by passing a base URL and a Retrofit.Builder to the
 * module's provideOptimizelyAPI, in the same shape as the Unleash API factory. Both inputs are
 * fetched from their providers on each get(), so the module receives whatever those providers
 * return at that time. The static helper rejects a null result.
 */
package me.greenlight.featuretoggle.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.featuretoggle.optimizely.datasource.OptimizelyAPI;

import retrofit2.Retrofit;

public final class FeatureToggleProviderModule_ProvideOptimizelyAPIFactory implements Factory<OptimizelyAPI> {
  private final FeatureToggleProviderModule module;

  private final Provider<String> baseUrlProvider;

  /**
   * Supplies the Retrofit.Builder; this factory passes the builder to the module as it receives
   * it, without configuring or building it.
   */
  private final Provider<Retrofit.Builder> retrofitProvider;

  public FeatureToggleProviderModule_ProvideOptimizelyAPIFactory(FeatureToggleProviderModule module,
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OptimizelyAPI get() {
    return provideOptimizelyAPI(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static FeatureToggleProviderModule_ProvideOptimizelyAPIFactory create(
      FeatureToggleProviderModule module, Provider<String> baseUrlProvider,
      Provider<Retrofit.Builder> retrofitProvider) {
    return new FeatureToggleProviderModule_ProvideOptimizelyAPIFactory(module, baseUrlProvider, retrofitProvider);
  }

  /**
   * A null return from the module throws NullPointerException here.
   */
  public static OptimizelyAPI provideOptimizelyAPI(FeatureToggleProviderModule instance,
      String baseUrl, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideOptimizelyAPI(baseUrl, retrofit));
  }
}
