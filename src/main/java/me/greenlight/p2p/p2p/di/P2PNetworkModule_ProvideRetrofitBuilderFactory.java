/*
 * Assembles a Retrofit.Builder from three inputs resolved at get time: the Networking object, a
 * map of CallAdapter.Factory instances and a map of Converter.Factory instances, both keyed by
 * Class. get reads each provider, hands the values to P2PNetworkModule.provideRetrofitBuilder and
 * null-checks the builder it returns. How the maps shape the builder is left to the module.
 */
package me.greenlight.p2p.p2p.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Networking;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class P2PNetworkModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final P2PNetworkModule module;

  private final Provider<Networking> networkingProvider;

  /**
   * Map from a Class key to a call adapter factory; the RxJava2 call adapter factory in this
   * package yields this value type.
   */
  private final Provider<Map<Class<?>, CallAdapter.Factory>> adapterFactoriesProvider;

  private final Provider<Map<Class<?>, Converter.Factory>> converterFactoriesProvider;

  public P2PNetworkModule_ProvideRetrofitBuilderFactory(P2PNetworkModule module,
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
    // Providers are read in argument order, networking, then adapters, then converters, and each
    // get reads all three again, so the next builder reflects whatever they return at that moment.
    return provideRetrofitBuilder(module, networkingProvider.get(), adapterFactoriesProvider.get(), converterFactoriesProvider.get());
  }

  public static P2PNetworkModule_ProvideRetrofitBuilderFactory create(P2PNetworkModule module,
      Provider<Networking> networkingProvider,
      Provider<Map<Class<?>, CallAdapter.Factory>> adapterFactoriesProvider,
      Provider<Map<Class<?>, Converter.Factory>> converterFactoriesProvider) {
    return new P2PNetworkModule_ProvideRetrofitBuilderFactory(module, networkingProvider, adapterFactoriesProvider, converterFactoriesProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilder(P2PNetworkModule instance,
      Networking networking, Map<Class<?>, CallAdapter.Factory> callAdapters,
      Map<Class<?>, Converter.Factory> converters) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitBuilder(networking, callAdapters, converters));
  }
}
