/*
 * Supplies the general Retrofit.Builder binding from an OkHttpClient, a call-adapter factory map
 * and a converter factory map. These are the same three inputs the experiment-id and third-party
 * builders take, but this class routes them to DataModule.provideRetrofitBuilder. Construction
 * only stores the providers. Every get pulls fresh values from all three and calls the module,
 * with no caching.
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

public final class DataModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final DataModule module;

  private final Provider<OkHttpClient> oktHttpClientProvider;

  private final Provider<Map<Class<?>, CallAdapter.Factory>> adapterFactoriesProvider;

  private final Provider<Map<Class<?>, Converter.Factory>> converterFactoriesProvider;

  public DataModule_ProvideRetrofitBuilderFactory(DataModule module,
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
    // The three providers are queried in argument order: client, adapter map, converter map. If
    // the client provider fails, the maps are never requested.
    return provideRetrofitBuilder(module, oktHttpClientProvider.get(), adapterFactoriesProvider.get(), converterFactoriesProvider.get());
  }

  public static DataModule_ProvideRetrofitBuilderFactory create(DataModule module,
      Provider<OkHttpClient> oktHttpClientProvider,
      Provider<Map<Class<?>, CallAdapter.Factory>> adapterFactoriesProvider,
      Provider<Map<Class<?>, Converter.Factory>> converterFactoriesProvider) {
    return new DataModule_ProvideRetrofitBuilderFactory(module, oktHttpClientProvider, adapterFactoriesProvider, converterFactoriesProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilder(DataModule instance, OkHttpClient oktHttpClient,
      Map<Class<?>, CallAdapter.Factory> adapterFactories,
      Map<Class<?>, Converter.Factory> converterFactories) {
    // This static form lets code that already holds the client and both maps build the builder
    // without providers. The null check still applies and throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitBuilder(oktHttpClient, adapterFactories, converterFactories));
  }
}
