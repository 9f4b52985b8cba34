/*
 * Supplies UpSellApi instances for injection by taking a base URL and a Retrofit builder from two
 * providers and passing them to the module's Api object.
 */
package com.drameza.upsells.di;

import com.drameza.upsells.data.UpSellApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UpsellsModule_Api_ProvideUpSellAPIFactory implements Factory<UpSellApi> {
  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public UpsellsModule_Api_ProvideUpSellAPIFactory(Provider<String> baseUrlProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public UpSellApi get() {
    // Both providers are queried on every call and nothing is cached here, so each get builds
    // through provideUpSellAPI again.
    return provideUpSellAPI(baseUrlProvider.get(), retrofitBuilderProvider.get());
  }

  public static UpsellsModule_Api_ProvideUpSellAPIFactory create(
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new UpsellsModule_Api_ProvideUpSellAPIFactory(baseUrlProvider, retrofitBuilderProvider);
  }

  public static UpSellApi provideUpSellAPI(String baseUrl, Retrofit.Builder retrofitBuilder) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // keeping null out of the graph.
    return Preconditions.checkNotNullFromProvides(UpsellsModule.Api.INSTANCE.provideUpSellAPI(baseUrl, retrofitBuilder));
  }
}
