/*
 * Builds the Gson-based Retrofit Converter.Factory: get pulls a GsonBuilder from its provider,
 * passes it to P2PNetworkModule.provideGsonConverterFactory and null-checks the result.
 */
package me.greenlight.p2p.p2p.di;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class P2PNetworkModule_ProvideGsonConverterFactoryFactory implements Factory<Converter.Factory> {
  private final P2PNetworkModule module;

  /**
   * Held as a Provider rather than a GsonBuilder, so the builder is fetched only when get runs,
   * with a fresh provider call on each get.
   */
  private final Provider<GsonBuilder> gsonProvider;

  public P2PNetworkModule_ProvideGsonConverterFactoryFactory(P2PNetworkModule module,
      Provider<GsonBuilder> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    return provideGsonConverterFactory(module, gsonProvider.get());
  }

  public static P2PNetworkModule_ProvideGsonConverterFactoryFactory create(
      P2PNetworkModule module, Provider<GsonBuilder> gsonProvider) {
    return new P2PNetworkModule_ProvideGsonConverterFactoryFactory(module, gsonProvider);
  }

  /**
   * Takes the builder directly, so callers that already have one can skip the provider.
   */
  public static Converter.Factory provideGsonConverterFactory(P2PNetworkModule instance,
      GsonBuilder gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideGsonConverterFactory(gson));
  }
}
