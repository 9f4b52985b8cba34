/*
 * Turns a NetworkConsoleInterceptor into an okhttp3.Interceptor result by calling
 * NetworkModule.provideNetworkConsoleInterceptorIntoMap. The interceptor is fetched from its
 * provider during get(). The ProvideNetworkConsoleInterceptor factory in this package produces
 * that type from SharedPreferences, so one get() here can also lead to a SharedPreferences lookup.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.dev.console.network.NetworkConsoleInterceptor;

import okhttp3.Interceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideNetworkConsoleInterceptorIntoMapFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  // Supplies the NetworkConsoleInterceptor passed to the module; it is resolved on each get(), not
  // at construction.
  private final Provider<NetworkConsoleInterceptor> interceptorProvider;

  public NetworkModule_ProvideNetworkConsoleInterceptorIntoMapFactory(NetworkModule module,
      Provider<NetworkConsoleInterceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public Interceptor get() {
    return provideNetworkConsoleInterceptorIntoMap(module, interceptorProvider.get());
  }

  public static NetworkModule_ProvideNetworkConsoleInterceptorIntoMapFactory create(
      NetworkModule module, Provider<NetworkConsoleInterceptor> interceptorProvider) {
    return new NetworkModule_ProvideNetworkConsoleInterceptorIntoMapFactory(module, interceptorProvider);
  }

  public static Interceptor provideNetworkConsoleInterceptorIntoMap(NetworkModule instance,
      NetworkConsoleInterceptor interceptor) {
    // A null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkConsoleInterceptorIntoMap(interceptor));
  }
}
