/*
 * Dagger factory that yields the UnleashAPI by handing a base URL and a Retrofit.Builder to the
 * module's provideFeatureToggleApi. Both values are read from their providers at each get(), not
 * at construction, so the factory can exist before those values are ever produced. The static
 * helper then checks the module's result for null.
 */
package me.greenlight.featuretoggle.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.featuretoggle.unleash.datasource.UnleashAPI;

import retrofit2.Retrofit;

public final class FeatureToggleProviderModule_ProvideFeatureToggleApiFactory implements Factory<UnleashAPI> {
  private final FeatureToggleProviderModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public FeatureToggleProviderModule_ProvideFeatureToggleApiFactory(FeatureToggleProviderModule module,
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UnleashAPI get() {
    return provideFeatureToggleApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static FeatureToggleProviderModule_ProvideFeatureToggleApiFactory create(
      FeatureToggleProviderModule module, Provider<String> baseUrlProvider,
      Provider<Retrofit.Builder> retrofitProvider) {
    return new FeatureToggleProviderModule_ProvideFeatureToggleApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  /**
   * Used by get() and by callers that already hold the two arguments; a null from the module
   * throws NullPointerException.
   */
  public static UnleashAPI provideFeatureToggleApi(FeatureToggleProviderModule instance,
      String baseUrl, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureToggleApi(baseUrl, retrofit));
  }
}
