/*
 * Supplies DeeplinkRepositoryImpl objects by taking a DeeplinkApi from the stored provider
 * whenever get runs and handing it to the constructor.
 */
package me.greenlight.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.api.next.data.api.v2.DeeplinkApi;

public final class DeeplinkRepositoryImpl_Factory implements Factory<DeeplinkRepositoryImpl> {
  private final Provider<DeeplinkApi> apiProvider;

  public DeeplinkRepositoryImpl_Factory(Provider<DeeplinkApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DeeplinkRepositoryImpl get() {
    // Every call yields a fresh repository; the provider is asked again each time and nothing is
    // kept here.
    return newInstance(apiProvider.get());
  }

  public static DeeplinkRepositoryImpl_Factory create(Provider<DeeplinkApi> apiProvider) {
    return new DeeplinkRepositoryImpl_Factory(apiProvider);
  }

  public static DeeplinkRepositoryImpl newInstance(DeeplinkApi api) {
    return new DeeplinkRepositoryImpl(api);
  }
}
