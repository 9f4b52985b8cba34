/*
 * Wraps the repository obtained from its provider in a new implementation object each time get()
 * runs. The provider is stored at construction and read only inside get(), once per call. create
 * is the static form of the constructor, and newInstance builds the implementation from a
 * repository the caller supplies, skipping the provider. Nothing is cached between calls.
 */
package me.greenlight.domain.invest.v2.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.refresh.repository.OptimizelyRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OptimizelyRepositoryInterfaceImpl_Factory implements Factory<OptimizelyRepositoryInterfaceImpl> {
  private final Provider<OptimizelyRepository> optimizelyRepositoryProvider;

  public OptimizelyRepositoryInterfaceImpl_Factory(
      Provider<OptimizelyRepository> optimizelyRepositoryProvider) {
    this.optimizelyRepositoryProvider = optimizelyRepositoryProvider;
  }

  @Override
  public OptimizelyRepositoryInterfaceImpl get() {
    return newInstance(optimizelyRepositoryProvider.get());
  }

  public static OptimizelyRepositoryInterfaceImpl_Factory create(
      Provider<OptimizelyRepository> optimizelyRepositoryProvider) {
    return new OptimizelyRepositoryInterfaceImpl_Factory(optimizelyRepositoryProvider);
  }

  public static OptimizelyRepositoryInterfaceImpl newInstance(
      OptimizelyRepository optimizelyRepository) {
    return new OptimizelyRepositoryInterfaceImpl(optimizelyRepository);
  }
}
