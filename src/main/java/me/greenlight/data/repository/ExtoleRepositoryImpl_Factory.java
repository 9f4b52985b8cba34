/*
 * Builds ExtoleRepositoryImpl objects around an ExtoleApi. get() takes the API from its Provider
 * and hands it to newInstance, which calls the constructor. create only stores the Provider, so
 * nothing is read until get() runs.
 */
package me.greenlight.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.extole.ExtoleApi;

public final class ExtoleRepositoryImpl_Factory implements Factory<ExtoleRepositoryImpl> {
  private final Provider<ExtoleApi> apiProvider;

  public ExtoleRepositoryImpl_Factory(Provider<ExtoleApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ExtoleRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static ExtoleRepositoryImpl_Factory create(Provider<ExtoleApi> apiProvider) {
    return new ExtoleRepositoryImpl_Factory(apiProvider);
  }

  public static ExtoleRepositoryImpl newInstance(ExtoleApi api) {
    return new ExtoleRepositoryImpl(api);
  }
}
