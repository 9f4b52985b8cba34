/*
 * Assembles a Retrofit.Builder by calling NetworkModule.provideRetrofitBuilder with three
 * dependencies, each supplied through its own Provider: the Networking instance, a map of
 * CallAdapter.Factory objects and a map of Converter.Factory objects, both maps keyed by Class.
 * The providers are stored at construction and resolved only inside get(), so building this
 * factory triggers no work. The static provideRetrofitBuilder makes the module call and throws
 * NullPointerException if it returns null.
 */
package me.greenlight.credit.di;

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
   * Map of call adapter factories keyed by Class<?>, handed to the module as a whole.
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
    // Java evaluates arguments left to right, so on every call Networking is resolved before the
    // adapter map, and the adapter map before the converter map.
    return provideRetrofitBuilder(module, networkingProvider.get(), adapterFactoriesProvider.get(), converterFactoriesProvider.get());
  }

  public static NetworkModule_ProvideRetrofitBuilderFactory create(NetworkModule module,
      Provider<Networking> networkingProvider,
      Provider<Map<Class<?>, CallAdapter.Factory>> adapterFactoriesProvider,
      Provider<Map<Class<?>, Converter.Factory>> converterFactoriesProvider) {
    return new NetworkModule_ProvideRetrofitBuilderFactory(module, networkingProvider, adapterFactoriesProvider, converterFactoriesProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilder(NetworkModule instance,
      Networking networking, Map<Class<?>, CallAdapter.Factory> adapterFactories,
      Map<Class<?>, Converter.Factory> converterFactories) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitBuilder(networking, adapterFactories, converterFactories));
  }
}
