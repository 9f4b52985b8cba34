/*
 * Builds TaskFrequencyMapperUseCase objects, each given a ResourceProvider taken from the stored
 * provider. get asks that provider once per call and forwards the result to newInstance. create
 * wraps a provider in a new factory.
 */
package me.greenlight.earn.v2.reusechores.ui.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;

public final class TaskFrequencyMapperUseCase_Factory implements Factory<TaskFrequencyMapperUseCase> {
  private final Provider<ResourceProvider> resourceProvider;

  public TaskFrequencyMapperUseCase_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public TaskFrequencyMapperUseCase get() {
    // No instance is cached, so every call returns a new use case and queries the provider again.
    return newInstance(resourceProvider.get());
  }

  public static TaskFrequencyMapperUseCase_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new TaskFrequencyMapperUseCase_Factory(resourceProvider);
  }

  /**
   * Builds the use case from a ResourceProvider the caller already holds, without going through a
   * provider.
   */
  public static TaskFrequencyMapperUseCase newInstance(ResourceProvider resourceProvider) {
    return new TaskFrequencyMapperUseCase(resourceProvider);
  }
}
