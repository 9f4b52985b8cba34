/*
 * Supplies the FundingSourcesApi for Dagger. get() takes a FundingSourcesConfig from the held
 * provider and passes it to the shared FundingSourcesApiModule INSTANCE. Each get() calls the
 * module again, so any reuse of the api depends on the module or on scoping.
 */
package me.greenlight.fundingsources.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.fundingsources.data.FundingSourcesApi;

public final class FundingSourcesApiModule_ProvideFundingSourceAPIFactory implements Factory<FundingSourcesApi> {
  private final Provider<FundingSourcesConfig> configProvider;

  public FundingSourcesApiModule_ProvideFundingSourceAPIFactory(
      Provider<FundingSourcesConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public FundingSourcesApi get() {
    return provideFundingSourceAPI(configProvider.get());
  }

  public static FundingSourcesApiModule_ProvideFundingSourceAPIFactory create(
      Provider<FundingSourcesConfig> configProvider) {
    return new FundingSourcesApiModule_ProvideFundingSourceAPIFactory(configProvider);
  }

  public static FundingSourcesApi provideFundingSourceAPI(FundingSourcesConfig config) {
    // A null from the module becomes a NullPointerException here rather than a null binding.
    return Preconditions.checkNotNullFromProvides(FundingSourcesApiModule.INSTANCE.provideFundingSourceAPI(config));
  }
}
