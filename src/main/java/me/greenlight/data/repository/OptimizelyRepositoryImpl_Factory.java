/*
 * Supplies OptimizelyRepositoryImpl objects by taking an OptimizelyApi from its provider at
 * request time and handing it to the constructor through newInstance.
 */
package me.greenlight.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.api.next.data.api.v2.OptimizelyApi;

public final class OptimizelyRepositoryImpl_Factory implements Factory<OptimizelyRepositoryImpl> {
  private final Provider<OptimizelyApi> optimizelyApiProvider;

  public OptimizelyRepositoryImpl_Factory(Provider<OptimizelyApi> optimizelyApiProvider) {
    this.optimizelyApiProvider = optimizelyApiProvider;
  }

  @Override
  public OptimizelyRepositoryImpl get() {
    // Each call queries the provider again and returns a newly constructed repository; no instance
    // is stored in the factory.
    return newInstance(optimizelyApiProvider.get());
  }

  public static OptimizelyRepositoryImpl_Factory create(
      Provider<OptimizelyApi> optimizelyApiProvider) {
    return new OptimizelyRepositoryImpl_Factory(optimizelyApiProvider);
  }

  public static OptimizelyRepositoryImpl newInstance(OptimizelyApi optimizelyApi) {
    return new OptimizelyRepositoryImpl(optimizelyApi);
  }
}
