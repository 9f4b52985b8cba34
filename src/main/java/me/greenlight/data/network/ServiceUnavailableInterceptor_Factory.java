/*
 * Supplies ServiceUnavailableInterceptor instances built around a ServiceUnavailableListener.
 * get() asks the listener Provider for a value and passes it to newInstance, which calls the
 * interceptor constructor. create only stores the Provider.
 */
package me.greenlight.data.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceUnavailableInterceptor_Factory implements Factory<ServiceUnavailableInterceptor> {
  private final Provider<ServiceUnavailableListener> serviceUnavailableListenerProvider;

  public ServiceUnavailableInterceptor_Factory(
      Provider<ServiceUnavailableListener> serviceUnavailableListenerProvider) {
    this.serviceUnavailableListenerProvider = serviceUnavailableListenerProvider;
  }

  @Override
  public ServiceUnavailableInterceptor get() {
    // Every get() call builds a new interceptor. Whether the listener is shared between
    // interceptors depends on how its Provider is bound.
    return newInstance(serviceUnavailableListenerProvider.get());
  }

  public static ServiceUnavailableInterceptor_Factory create(
      Provider<ServiceUnavailableListener> serviceUnavailableListenerProvider) {
    return new ServiceUnavailableInterceptor_Factory(serviceUnavailableListenerProvider);
  }

  public static ServiceUnavailableInterceptor newInstance(
      ServiceUnavailableListener serviceUnavailableListener) {
    return new ServiceUnavailableInterceptor(serviceUnavailableListener);
  }
}
