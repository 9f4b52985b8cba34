/*
 * Supplies a TaskFrequencyMapperUseCase by passing a ResourceProvider to the module method
 * provideTaskFreqeuncyUseCase. The provider is kept unresolved at construction and resolved on
 * each get, so each call reaches the module with whatever ResourceProvider the provider yields at
 * that moment.
 */
package me.greenlight.earn.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.earn.v2.reusechores.ui.usecase.TaskFrequencyMapperUseCase;
import me.greenlight.platform.arch.ResourceProvider;

public final class EarnNetworkModule_ProvideTaskFreqeuncyUseCaseFactory implements Factory<TaskFrequencyMapperUseCase> {
  private final EarnNetworkModule module;

  private final Provider<ResourceProvider> resourceProvider;

  public EarnNetworkModule_ProvideTaskFreqeuncyUseCaseFactory(EarnNetworkModule module,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public TaskFrequencyMapperUseCase get() {
    return provideTaskFreqeuncyUseCase(module, resourceProvider.get());
  }

  public static EarnNetworkModule_ProvideTaskFreqeuncyUseCaseFactory create(
      EarnNetworkModule module, Provider<ResourceProvider> resourceProvider) {
    return new EarnNetworkModule_ProvideTaskFreqeuncyUseCaseFactory(module, resourceProvider);
  }

  public static TaskFrequencyMapperUseCase provideTaskFreqeuncyUseCase(EarnNetworkModule instance,
      ResourceProvider resourceProvider) {
    // A null use case from the module is turned into a NullPointerException here rather than being
    // handed to dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideTaskFreqeuncyUseCase(resourceProvider));
  }
}
