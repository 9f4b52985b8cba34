/*
 * Supplies an OkHttp Interceptor to Dagger by passing a ServiceUnavailableInterceptor to
 * NetworkModule.provideServiceUnavailableInterceptorIntoMap. get() resolves the interceptor from
 * its provider on each call, and the static method runs the same module call for callers that
 * already hold an instance.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.data.network.ServiceUnavailableInterceptor;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideServiceUnavailableInterceptorIntoMapFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  /**
   * Queried once per get() call, so whether successive results share one interceptor depends on
   * how this provider is scoped.
   */
  private final Provider<ServiceUnavailableInterceptor> serviceUnavailableInterceptorProvider;

  public NetworkModule_ProvideServiceUnavailableInterceptorIntoMapFactory(NetworkModule module,
      Provider<ServiceUnavailableInterceptor> serviceUnavailableInterceptorProvider) {
    this.module = module;
    this.serviceUnavailableInterceptorProvider = serviceUnavailableInterceptorProvider;
  }

  @Override
  public Interceptor get() {
    // The provider is resolved before the module method runs; if it throws, the module method is
    // never reached.
    return provideServiceUnavailableInterceptorIntoMap(module, serviceUnavailableInterceptorProvider.get());
  }

  public static NetworkModule_ProvideServiceUnavailableInterceptorIntoMapFactory create(
      NetworkModule module,
      Provider<ServiceUnavailableInterceptor> serviceUnavailableInterceptorProvider) {
    return new NetworkModule_ProvideServiceUnavailableInterceptorIntoMapFactory(module, serviceUnavailableInterceptorProvider);
  }

  public static Interceptor provideServiceUnavailableInterceptorIntoMap(NetworkModule module,
      ServiceUnavailableInterceptor serviceUnavailableInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() never yields a null Interceptor.
    return Preconditions.checkNotNullFromProvides(module.provideServiceUnavailableInterceptorIntoMap(serviceUnavailableInterceptor));
  }
}
