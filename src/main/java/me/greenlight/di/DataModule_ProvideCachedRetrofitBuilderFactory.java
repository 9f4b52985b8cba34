/*
 * Supplies a Retrofit.Builder from the stored DataModule instance, feeding it an OkHttpClient and
 * two maps keyed by Class, one of CallAdapter.Factory and one of Converter.Factory. All three
 * inputs are resolved from their providers on each get(). The module's
 * provideCachedRetrofitBuilder decides how they are applied; this factory only wires them in and
 * null-checks the result.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class DataModule_ProvideCachedRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final DataModule module;

  private final Provider<OkHttpClient> oktHttpClientProvider;

  /**
   * Map from a Class key to the CallAdapter.Factory registered for it; the whole map is resolved
   * on each get().
   */
  private final Provider<Map<Class<?>, CallAdapter.Factory>> adapterFactoriesProvider;

  /**
   * Map from a Class key to its Converter.Factory, passed to the module alongside the adapter map.
   */
  private final Provider<Map<Class<?>, Converter.Factory>> converterFactoriesProvider;

  public DataModule_ProvideCachedRetrofitBuilderFactory(DataModule module,
      Provider<OkHttpClient> oktHttpClientProvider,
      Provider<Map<Class<?>, CallAdapter.Factory>> adapterFactoriesProvider,
      Provider<Map<Class<?>, Converter.Factory>> converterFactoriesProvider) {
    this.module = module;
    this.oktHttpClientProvider = oktHttpClientProvider;
    this.adapterFactoriesProvider = adapterFactoriesProvider;
    this.converterFactoriesProvider = converterFactoriesProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideCachedRetrofitBuilder(module, oktHttpClientProvider.get(), adapterFactoriesProvider.get(), converterFactoriesProvider.get());
  }

  public static DataModule_ProvideCachedRetrofitBuilderFactory create(DataModule module,
      Provider<OkHttpClient> oktHttpClientProvider,
      Provider<Map<Class<?>, CallAdapter.Factory>> adapterFactoriesProvider,
      Provider<Map<Class<?>, Converter.Factory>> converterFactoriesProvider) {
    return new DataModule_ProvideCachedRetrofitBuilderFactory(module, oktHttpClientProvider, adapterFactoriesProvider, converterFactoriesProvider);
  }

  public static Retrofit.Builder provideCachedRetrofitBuilder(DataModule instance,
      OkHttpClient oktHttpClient, Map<Class<?>, CallAdapter.Factory> adapterFactories,
      Map<Class<?>, Converter.Factory> converterFactories) {
    // A null builder from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCachedRetrofitBuilder(oktHttpClient, adapterFactories, converterFactories));
  }
}
