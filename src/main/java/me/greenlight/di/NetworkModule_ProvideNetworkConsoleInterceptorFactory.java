/*
 * Constructs the NetworkConsoleInterceptor from SharedPreferences through
 * NetworkModule.provideNetworkConsoleInterceptor. SharedPreferences is read from its provider only
 * when get() runs. The resulting interceptor is the input that the
 * ProvideNetworkConsoleInterceptorIntoMap factory in this package expects.
 */
package me.greenlight.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.dev.console.network.NetworkConsoleInterceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideNetworkConsoleInterceptorFactory implements Factory<NetworkConsoleInterceptor> {
  private final NetworkModule module;

  // Deferred SharedPreferences source, read once per interceptor built.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NetworkModule_ProvideNetworkConsoleInterceptorFactory(NetworkModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public NetworkConsoleInterceptor get() {
    return provideNetworkConsoleInterceptor(module, sharedPreferencesProvider.get());
  }

  public static NetworkModule_ProvideNetworkConsoleInterceptorFactory create(
      NetworkModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NetworkModule_ProvideNetworkConsoleInterceptorFactory(module, sharedPreferencesProvider);
  }

  public static NetworkConsoleInterceptor provideNetworkConsoleInterceptor(NetworkModule instance,
      SharedPreferences sharedPreferences) {
    // A null from the module becomes a NullPointerException, so callers never receive a missing
    // interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkConsoleInterceptor(sharedPreferences));
  }
}
