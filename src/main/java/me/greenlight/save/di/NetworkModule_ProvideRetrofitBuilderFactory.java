/*
 * Produces a Retrofit.Builder by passing NetworkModule the networking object plus two maps that
 * key call-adapter and converter factories by their class. The constructor stores the module and
 * three providers. get() resolves all three each time it runs and hands the values to the static
 * method, which rejects a null result.
 */
package me.greenlight.save.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Networking;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final NetworkModule module;

  private final Provider<Networking> networkingProvider;

  /**
   * Maps keyed by factory class; in the component the call-adapter map holds one entry and the
   * converter map holds two.
   */
  private final Provider<Map<Class<?>, CallAdapter.Factory>> adapterFactoriesProvider;

  private final Provider<Map<Class<?>, Converter.Factory>> converterFactoriesProvider;

  public NetworkModule_ProvideRetrofitBuilderFactory(NetworkModule module,
      Provider<Networking> networkingProvider,
      Provider<Map<Class<?>, CallAdapter.Factory>> adapterFactoriesProvider,
      Provider<Map<Class<?>, Converter.Factory>> converterFactoriesProvider) {
    this.module = module;
    this.networkingProvider = networkingProvider;
    this.adapterFactoriesProvider = adapterFactoriesProvider;
    this.converterFactoriesProvider = converterFactoriesProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Providers are read in argument order: networking first, then the adapter map, then the
    // converter map; in the component each map calls its entries' providers at this point.
    return provideRetrofitBuilder(module, networkingProvider.get(), adapterFactoriesProvider.get(), converterFactoriesProvider.get());
  }

  public static NetworkModule_ProvideRetrofitBuilderFactory create(NetworkModule module,
      Provider<Networking> networkingProvider,
      Provider<Map<Class<?>, CallAdapter.Factory>> adapterFactoriesProvider,
      Provider<Map<Class<?>, Converter.Factory>> converterFactoriesProvider) {
    return new NetworkModule_ProvideRetrofitBuilderFactory(module, networkingProvider, adapterFactoriesProvider, converterFactoriesProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilder(NetworkModule instance, Networking networking,
      Map<Class<?>, CallAdapter.Factory> adapterFactories,
      Map<Class<?>, Converter.Factory> converterFactories) {
    // A null Retrofit.Builder from the module becomes a NullPointerException here rather than
    // later at a use site.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitBuilder(networking, adapterFactories, converterFactories));
  }
}
