/*
 * Supplies a FeatureToggleApi to Dagger by handing a base URL and a Retrofit.Builder, both drawn
 * from providers, to ApiModule.provideFeatureToggleApi. The class only holds the module and the
 * two providers, so the module method runs again on each get(). A null from it raises an exception
 * instead of being injected.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.featuretoggle.FeatureToggleApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvideFeatureToggleApiFactory implements Factory<FeatureToggleApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideFeatureToggleApiFactory(ApiModule module,
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeatureToggleApi get() {
    // Both providers are read anew here on every call; no earlier result is reused.
    return provideFeatureToggleApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideFeatureToggleApiFactory create(ApiModule module,
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideFeatureToggleApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static FeatureToggleApi provideFeatureToggleApi(ApiModule instance, String baseUrl,
      Retrofit.Builder retrofit) {
    // If provideFeatureToggleApi yields null, checkNotNullFromProvides throws, so no null reaches
    // an injection point.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureToggleApi(baseUrl, retrofit));
  }
}
