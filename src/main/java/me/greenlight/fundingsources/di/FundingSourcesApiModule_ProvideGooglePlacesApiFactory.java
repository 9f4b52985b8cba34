/*
 * Supplies GooglePlacesApi for Dagger by handing a FundingSourcesConfig and a
 * GooglePlacesApiKeyInterceptor to the shared FundingSourcesApiModule INSTANCE. get() takes both
 * from their providers on each call, config first, and the module decides how they are combined.
 */
package me.greenlight.fundingsources.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.fundingsources.data.GooglePlacesApi;
import me.greenlight.fundingsources.data.GooglePlacesApiKeyInterceptor;

public final class FundingSourcesApiModule_ProvideGooglePlacesApiFactory implements Factory<GooglePlacesApi> {
  private final Provider<FundingSourcesConfig> configProvider;

  /**
   * Provider of the interceptor that goes to the module alongside the config.
   * GooglePlacesApiKeyInterceptor_Factory in this program builds such interceptors from a
   * FundingSourcesConfig.
   */
  private final Provider<GooglePlacesApiKeyInterceptor> placesApiKeyInterceptorProvider;

  public FundingSourcesApiModule_ProvideGooglePlacesApiFactory(
      Provider<FundingSourcesConfig> configProvider,
      Provider<GooglePlacesApiKeyInterceptor> placesApiKeyInterceptorProvider) {
    this.configProvider = configProvider;
    this.placesApiKeyInterceptorProvider = placesApiKeyInterceptorProvider;
  }

  @Override
  public GooglePlacesApi get() {
    return provideGooglePlacesApi(configProvider.get(), placesApiKeyInterceptorProvider.get());
  }

  public static FundingSourcesApiModule_ProvideGooglePlacesApiFactory create(
      Provider<FundingSourcesConfig> configProvider,
      Provider<GooglePlacesApiKeyInterceptor> placesApiKeyInterceptorProvider) {
    return new FundingSourcesApiModule_ProvideGooglePlacesApiFactory(configProvider, placesApiKeyInterceptorProvider);
  }

  public static GooglePlacesApi provideGooglePlacesApi(FundingSourcesConfig config,
      GooglePlacesApiKeyInterceptor placesApiKeyInterceptor) {
    // Rejects a null from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(FundingSourcesApiModule.INSTANCE.provideGooglePlacesApi(config, placesApiKeyInterceptor));
  }
}
