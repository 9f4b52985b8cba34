/*
 * Creates an OkHttp Interceptor from a ServiceUnavailableListener through
 * NetworkModule.provideServiceUnavailableInterceptor. The listener is fetched from its provider
 * each time get() is called, so the returned interceptor gets whichever listener the provider
 * gives at that point. The factory itself keeps only the module and that provider.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.data.network.ServiceUnavailableListener;

import okhttp3.Interceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideServiceUnavailableInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  // Supplies the ServiceUnavailableListener; it is not read until get() runs.
  private final Provider<ServiceUnavailableListener> serviceUnavailableListenerProvider;

  public NetworkModule_ProvideServiceUnavailableInterceptorFactory(NetworkModule module,
      Provider<ServiceUnavailableListener> serviceUnavailableListenerProvider) {
    this.module = module;
    this.serviceUnavailableListenerProvider = serviceUnavailableListenerProvider;
  }

  @Override
  public Interceptor get() {
    return provideServiceUnavailableInterceptor(module, serviceUnavailableListenerProvider.get());
  }

  public static NetworkModule_ProvideServiceUnavailableInterceptorFactory create(
      NetworkModule module, Provider<ServiceUnavailableListener> serviceUnavailableListenerProvider) {
    return new NetworkModule_ProvideServiceUnavailableInterceptorFactory(module, serviceUnavailableListenerProvider);
  }

  public static Interceptor provideServiceUnavailableInterceptor(NetworkModule instance,
      ServiceUnavailableListener serviceUnavailableListener) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceUnavailableInterceptor(serviceUnavailableListener));
  }
}
