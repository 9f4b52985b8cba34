/*
 * Turns NetworkModule's Retrofit builder method into a Provider whose three inputs come from other
 * providers. get reads the networking object, then the call-adapter map, then the converter map,
 * in argument order. It hands them to the static method, which invokes the module and throws
 * NullPointerException on a null result. Nothing is cached here; the component wraps this factory
 * in DoubleCheck, so the body runs once per component.
 */
package me.greenlight.spend.di;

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
   * Keyed by adapter factory class. In the component it holds a single RxJava2 entry.
   */
  private final Provider<Map<Class<?>, CallAdapter.Factory>> adapterFactoriesProvider;

  /**
   * In the component this holds the scalars and Gson entries, rebuilt by its MapFactory on each
   * get.
   */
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

  /**
   * Every call fetches fresh maps from both map providers before invoking the module.
   */
  @Override
  public Retrofit.Builder get() {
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
