/*
 * Assembles the Retrofit.Builder from the Networking object and a map of converter factories keyed
 * by class, by calling NetworkModule.provideRetrofitBuilder. get reads both providers each time it
 * runs; the component wraps this factory in DoubleCheck, so that happens once and every
 * RoutinesApi is made from the same builder.
 */
package me.greenlight.routines.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Networking;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final NetworkModule module;

  private final Provider<Networking> networkingProvider;

  private final Provider<Map<Class<?>, Converter.Factory>> converterFactoriesProvider;

  public NetworkModule_ProvideRetrofitBuilderFactory(NetworkModule module,
      Provider<Networking> networkingProvider,
      Provider<Map<Class<?>, Converter.Factory>> converterFactoriesProvider) {
    this.module = module;
    this.networkingProvider = networkingProvider;
    this.converterFactoriesProvider = converterFactoriesProvider;
  }

  /**
   * The converter map provider builds a fresh map on each read, holding the scalars and Gson
   * converter factories, both of which are themselves cached.
   */
  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilder(module, networkingProvider.get(), converterFactoriesProvider.get());
  }

  public static NetworkModule_ProvideRetrofitBuilderFactory create(NetworkModule module,
      Provider<Networking> networkingProvider,
      Provider<Map<Class<?>, Converter.Factory>> converterFactoriesProvider) {
    return new NetworkModule_ProvideRetrofitBuilderFactory(module, networkingProvider, converterFactoriesProvider);
  }

  /**
   * Throws through checkNotNullFromProvides if the module returns null, so the API factory never
   * receives a null builder.
   */
  public static Retrofit.Builder provideRetrofitBuilder(NetworkModule instance,
      Networking networking, Map<Class<?>, Converter.Factory> converterFactories) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitBuilder(networking, converterFactories));
  }
}
