/*
 * Builds GooglePlacesApiKeyInterceptor instances for Dagger. get() takes a FundingSourcesConfig
 * from the held provider and passes it to newInstance, which calls the interceptor's constructor.
 * Every get() therefore produces a new interceptor, and any sharing must come from scoping applied
 * outside this factory.
 */
package me.greenlight.fundingsources.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.fundingsources.di.FundingSourcesConfig;

public final class GooglePlacesApiKeyInterceptor_Factory implements Factory<GooglePlacesApiKeyInterceptor> {
  private final Provider<FundingSourcesConfig> dataConfigProvider;

  public GooglePlacesApiKeyInterceptor_Factory(
      Provider<FundingSourcesConfig> dataConfigProvider) {
    this.dataConfigProvider = dataConfigProvider;
  }

  @Override
  public GooglePlacesApiKeyInterceptor get() {
    return newInstance(dataConfigProvider.get());
  }

  public static GooglePlacesApiKeyInterceptor_Factory create(
      Provider<FundingSourcesConfig> dataConfigProvider) {
    return new GooglePlacesApiKeyInterceptor_Factory(dataConfigProvider);
  }

  public static GooglePlacesApiKeyInterceptor newInstance(FundingSourcesConfig dataConfig) {
    return new GooglePlacesApiKeyInterceptor(dataConfig);
  }
}
