/*
 * Supplies the third-party Retrofit.Builder binding by feeding an OkHttpClient, a call-adapter
 * factory map and a converter factory map to DataModule.provideThirdPartyRetrofitBuilder. Its
 * shape matches the other two builder factories, but it is a separate binding, so each takes its
 * inputs from whatever providers its own caller wires in. No result is cached, and every get
 * rebuilds through the module.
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

public final class DataModule_ProvideThirdPartyRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final DataModule module;

  private final Provider<OkHttpClient> oktHttpClientProvider;

  private final Provider<Map<Class<?>, CallAdapter.Factory>> adapterFactoriesProvider;

  private final Provider<Map<Class<?>, Converter.Factory>> converterFactoriesProvider;

  public DataModule_ProvideThirdPartyRetrofitBuilderFactory(DataModule module,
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
    // All three providers are called in order on each request: client, adapter map, converter map.
    // The module receives them only after every one has returned.
    return provideThirdPartyRetrofitBuilder(module, oktHttpClientProvider.get(), adapterFactoriesProvider.get(), converterFactoriesProvider.get());
  }

  public static DataModule_ProvideThirdPartyRetrofitBuilderFactory create(
      DataModule module, Provider<OkHttpClient> oktHttpClientProvider,
      Provider<Map<Class<?>, CallAdapter.Factory>> adapterFactoriesProvider,
      Provider<Map<Class<?>, Converter.Factory>> converterFactoriesProvider) {
    return new DataModule_ProvideThirdPartyRetrofitBuilderFactory(module, oktHttpClientProvider, adapterFactoriesProvider, converterFactoriesProvider);
  }

  public static Retrofit.Builder provideThirdPartyRetrofitBuilder(DataModule instance,
      OkHttpClient oktHttpClient, Map<Class<?>, CallAdapter.Factory> adapterFactories,
      Map<Class<?>, Converter.Factory> converterFactories) {
    // checkNotNullFromProvides passes a non-null builder straight through and throws a
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.provideThirdPartyRetrofitBuilder(oktHttpClient, adapterFactories, converterFactories));
  }
}
