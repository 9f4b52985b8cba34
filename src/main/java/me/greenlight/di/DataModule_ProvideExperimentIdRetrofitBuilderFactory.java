/*
 * Supplies a Retrofit.Builder for the experiment-id binding by passing an OkHttpClient, a map of
 * call adapter factories and a map of converter factories to
 * DataModule.provideExperimentIdRetrofitBuilder. The constructor and create only store the module
 * and the three providers, and nothing is fetched until get runs. Each get fetches all three
 * dependencies again and calls the module again, because this class caches nothing.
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

public final class DataModule_ProvideExperimentIdRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final DataModule module;

  private final Provider<OkHttpClient> oktHttpClientProvider;

  private final Provider<Map<Class<?>, CallAdapter.Factory>> adapterFactoriesProvider;

  private final Provider<Map<Class<?>, Converter.Factory>> converterFactoriesProvider;

  public DataModule_ProvideExperimentIdRetrofitBuilderFactory(DataModule module,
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
    // Java evaluates arguments left to right, so the client is fetched first, then the adapter
    // map, then the converter map. An exception from any provider stops the call before the module
    // is reached.
    return provideExperimentIdRetrofitBuilder(module, oktHttpClientProvider.get(), adapterFactoriesProvider.get(), converterFactoriesProvider.get());
  }

  public static DataModule_ProvideExperimentIdRetrofitBuilderFactory create(
      DataModule module, Provider<OkHttpClient> oktHttpClientProvider,
      Provider<Map<Class<?>, CallAdapter.Factory>> adapterFactoriesProvider,
      Provider<Map<Class<?>, Converter.Factory>> converterFactoriesProvider) {
    return new DataModule_ProvideExperimentIdRetrofitBuilderFactory(module, oktHttpClientProvider, adapterFactoriesProvider, converterFactoriesProvider);
  }

  public static Retrofit.Builder provideExperimentIdRetrofitBuilder(DataModule instance,
      OkHttpClient oktHttpClient, Map<Class<?>, CallAdapter.Factory> adapterFactories,
      Map<Class<?>, Converter.Factory> converterFactories) {
    // checkNotNullFromProvides returns the builder unchanged, or throws a NullPointerException if
    // the module method returned null, so no null builder leaves here.
    return Preconditions.checkNotNullFromProvides(instance.provideExperimentIdRetrofitBuilder(oktHttpClient, adapterFactories, converterFactories));
  }
}
