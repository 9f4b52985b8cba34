/*
 * Assembles the v1 AccessTokenApi from Networking, a base URL, two Class-keyed maps of Retrofit
 * factories and the network console interceptor, delegating to
 * AuthenticationModule.V1.INSTANCE.v1AccessTokenApi. Each map is resolved as a whole Map value, so
 * the module receives all its CallAdapter.Factory or Converter.Factory entries at once. This
 * AccessTokenApi type is the one consumed by both the v1 repository factory and the top-level
 * authenticator factory.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import me.greenlight.platform.authentication.AccessTokenApi;
import me.greenlight.platform.dev.console.network.NetworkConsoleInterceptor;
import me.greenlight.platform.foundation.Networking;

import retrofit2.CallAdapter;
import retrofit2.Converter;

public final class AuthenticationModule_V1_V1AccessTokenApiFactory implements Factory<AccessTokenApi> {
  private final Provider<Networking> networkingProvider;

  private final Provider<String> baseUrlProvider;

  /**
   * Keyed by Class<?>. An empty map is passed through unchanged; this class adds no entries of its
   * own.
   */
  private final Provider<Map<Class<?>, CallAdapter.Factory>> adapterFactoriesProvider;

  /**
   * Has the same Class-keyed shape as the adapter map but holds Retrofit Converter.Factory values.
   */
  private final Provider<Map<Class<?>, Converter.Factory>> converterFactoriesProvider;

  private final Provider<NetworkConsoleInterceptor> networkConsoleInterceptorProvider;

  public AuthenticationModule_V1_V1AccessTokenApiFactory(Provider<Networking> networkingProvider,
      Provider<String> baseUrlProvider,
      Provider<Map<Class<?>, CallAdapter.Factory>> adapterFactoriesProvider,
      Provider<Map<Class<?>, Converter.Factory>> converterFactoriesProvider,
      Provider<NetworkConsoleInterceptor> networkConsoleInterceptorProvider) {
    this.networkingProvider = networkingProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.adapterFactoriesProvider = adapterFactoriesProvider;
    this.converterFactoriesProvider = converterFactoriesProvider;
    this.networkConsoleInterceptorProvider = networkConsoleInterceptorProvider;
  }

  @Override
  public AccessTokenApi get() {
    // All five providers, including both maps, are resolved on every call. A map provider that
    // builds a new map each time will therefore do so once per API instance.
    return v1AccessTokenApi(networkingProvider.get(), baseUrlProvider.get(), adapterFactoriesProvider.get(), converterFactoriesProvider.get(), networkConsoleInterceptorProvider.get());
  }

  public static AuthenticationModule_V1_V1AccessTokenApiFactory create(
      Provider<Networking> networkingProvider, Provider<String> baseUrlProvider,
      Provider<Map<Class<?>, CallAdapter.Factory>> adapterFactoriesProvider,
      Provider<Map<Class<?>, Converter.Factory>> converterFactoriesProvider,
      Provider<NetworkConsoleInterceptor> networkConsoleInterceptorProvider) {
    return new AuthenticationModule_V1_V1AccessTokenApiFactory(networkingProvider, baseUrlProvider, adapterFactoriesProvider, converterFactoriesProvider, networkConsoleInterceptorProvider);
  }

  public static AccessTokenApi v1AccessTokenApi(Networking networking, String baseUrl,
      Map<Class<?>, CallAdapter.Factory> adapterFactories,
      Map<Class<?>, Converter.Factory> converterFactories,
      NetworkConsoleInterceptor networkConsoleInterceptor) {
    // A null from the module becomes a NullPointerException here instead of an unusable API
    // reaching the repository.
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.V1.INSTANCE.v1AccessTokenApi(networking, baseUrl, adapterFactories, converterFactories, networkConsoleInterceptor));
  }
}
