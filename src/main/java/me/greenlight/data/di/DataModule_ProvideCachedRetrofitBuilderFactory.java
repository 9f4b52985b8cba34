/*
 * Supplies a Retrofit.Builder by collecting an OkHttpClient, a GsonBuilder and two maps of
 * call-adapter and converter factories from their providers, then handing them to the module's
 * cached-builder method. The instance method get() resolves these inputs. The static
 * provideCachedRetrofitBuilder() makes the module call and the null check, so a caller that
 * already holds the values can use it directly. Nothing is stored, so every get() asks the module
 * for a new builder.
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

public final class DataModule_ProvideCachedRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  /**
   * The module whose provideCachedRetrofitBuilder method builds the result; every get() call uses
   * this same instance.
   */
  private final DataModule module;

  private final Provider<OkHttpClient> oktHttpClientProvider;

  private final Provider<GsonBuilder> gsonProvider;

  private final Provider<Map<Class<?>, CallAdapter.Factory>> adapterFactoriesProvider;

  private final Provider<Map<Class<?>, Converter.Factory>> converterFactoriesProvider;

  public DataModule_ProvideCachedRetrofitBuilderFactory(DataModule module,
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
    // Java evaluates these arguments left to right, so the client provider is asked first and the
    // converter-map provider last. If any provider throws, the module is never reached.
    return provideCachedRetrofitBuilder(module, oktHttpClientProvider.get(), gsonProvider.get(), adapterFactoriesProvider.get(), converterFactoriesProvider.get());
  }

  public static DataModule_ProvideCachedRetrofitBuilderFactory create(DataModule module,
      Provider<OkHttpClient> oktHttpClientProvider, Provider<GsonBuilder> gsonProvider,
      Provider<Map<Class<?>, CallAdapter.Factory>> adapterFactoriesProvider,
      Provider<Map<Class<?>, Converter.Factory>> converterFactoriesProvider) {
    return new DataModule_ProvideCachedRetrofitBuilderFactory(module, oktHttpClientProvider, gsonProvider, adapterFactoriesProvider, converterFactoriesProvider);
  }

  public static Retrofit.Builder provideCachedRetrofitBuilder(DataModule instance,
      OkHttpClient oktHttpClient, GsonBuilder gson,
      Map<Class<?>, CallAdapter.Factory> adapterFactories,
      Map<Class<?>, Converter.Factory> converterFactories) {
    // A null from the module does not reach the caller; checkNotNull throws a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.provideCachedRetrofitBuilder(oktHttpClient, gson, adapterFactories, converterFactories), "Cannot return null from a non-@Nullable @Provides method");
  }
}
