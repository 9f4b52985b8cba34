/*
 * Builds a Retrofit.Builder for Dagger by resolving a Networking object and two maps of
 * call-adapter and converter factories keyed by Class, then passing them with the module to
 * provideRetrofitBuilder. Construction only stores the providers, so nothing is resolved until get
 * runs. Each get call resolves all three providers again and invokes the module method again, so
 * whether a builder is shared depends on the providers and the module, not on this class.
 */
package me.greenlight.earn.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Networking;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class EarnNetworkModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final EarnNetworkModule module;

  private final Provider<Networking> networkingProvider;

  private final Provider<Map<Class<?>, CallAdapter.Factory>> adapterFactoriesProvider;

  private final Provider<Map<Class<?>, Converter.Factory>> converterFactoriesProvider;

  public EarnNetworkModule_ProvideRetrofitBuilderFactory(EarnNetworkModule module,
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
    // The three providers are resolved left to right in argument order before the module method
    // runs; if any of them throws, the module is never reached.
    return provideRetrofitBuilder(module, networkingProvider.get(), adapterFactoriesProvider.get(), converterFactoriesProvider.get());
  }

  public static EarnNetworkModule_ProvideRetrofitBuilderFactory create(EarnNetworkModule module,
      Provider<Networking> networkingProvider,
      Provider<Map<Class<?>, CallAdapter.Factory>> adapterFactoriesProvider,
      Provider<Map<Class<?>, Converter.Factory>> converterFactoriesProvider) {
    return new EarnNetworkModule_ProvideRetrofitBuilderFactory(module, networkingProvider, adapterFactoriesProvider, converterFactoriesProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilder(EarnNetworkModule instance,
      Networking networking, Map<Class<?>, CallAdapter.Factory> adapterFactories,
      Map<Class<?>, Converter.Factory> converterFactories) {
    // A null builder from the module fails here with a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitBuilder(networking, adapterFactories, converterFactories));
  }
}
