/*
 * Supplies a Retrofit.Builder by collecting an OkHttpClient, a GsonBuilder and the maps of
 * call-adapter and converter factories from their providers, then passing them to the module's
 * provideRetrofitBuilder method. It takes the same inputs as the cached-builder factory in this
 * package and differs only in which module method it calls. get() handles the provider lookups.
 * The static method makes the call and the null check, so it can also be used directly when the
 * values are already at hand.
 */
package me.greenlight.data.di;

import com.google.gson.GsonBuilder;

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

  private final Provider<GsonBuilder> gsonProvider;

  private final Provider<Map<Class<?>, CallAdapter.Factory>> adapterFactoriesProvider;

  private final Provider<Map<Class<?>, Converter.Factory>> converterFactoriesProvider;

  /**
   * Keeps the providers rather than their values, so no dependency is resolved until get() runs.
   */
  public DataModule_ProvideRetrofitBuilderFactory(DataModule module,
      Provider<OkHttpClient> oktHttpClientProvider, Provider<GsonBuilder> gsonProvider,
      Provider<Map<Class<?>, CallAdapter.Factory>> adapterFactoriesProvider,
      Provider<Map<Class<?>, Converter.Factory>> converterFactoriesProvider) {
    this.module = module;
    this.oktHttpClientProvider = oktHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.adapterFactoriesProvider = adapterFactoriesProvider;
    this.converterFactoriesProvider = converterFactoriesProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Every call fetches all four dependencies again, client first and converter map last, and
    // asks the module for a new builder; nothing is memoized.
    return provideRetrofitBuilder(module, oktHttpClientProvider.get(), gsonProvider.get(), adapterFactoriesProvider.get(), converterFactoriesProvider.get());
  }

  public static DataModule_ProvideRetrofitBuilderFactory create(DataModule module,
      Provider<OkHttpClient> oktHttpClientProvider, Provider<GsonBuilder> gsonProvider,
      Provider<Map<Class<?>, CallAdapter.Factory>> adapterFactoriesProvider,
      Provider<Map<Class<?>, Converter.Factory>> converterFactoriesProvider) {
    return new DataModule_ProvideRetrofitBuilderFactory(module, oktHttpClientProvider, gsonProvider, adapterFactoriesProvider, converterFactoriesProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilder(DataModule instance,
      OkHttpClient oktHttpClient, GsonBuilder gson,
      Map<Class<?>, CallAdapter.Factory> adapterFactories,
      Map<Class<?>, Converter.Factory> converterFactories) {
    // A null builder from the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRetrofitBuilder(oktHttpClient, gson, adapterFactories, converterFactories), "Cannot return null from a non-@Nullable @Provides method");
  }
}
