/*
 * Builds SetupEditViewModel objects from a schedulers provider and a SetupEditUseCase provider.
 * get() resolves both providers and constructs a new view model on every call. newInstance builds
 * one from ready values without going through providers.
 */
package me.greenlight.app.refresh.child.setupandedit;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class SetupEditViewModel_Factory implements Factory<SetupEditViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<SetupEditUseCase> useCaseProvider;

  public SetupEditViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<SetupEditUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SetupEditViewModel get() {
    // both providers are asked for a value on every call, so a new use case reaches each view
    // model unless that provider shares one.
    return new SetupEditViewModel(schedulersProvider.get(), useCaseProvider.get());
  }

  public static SetupEditViewModel_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<SetupEditUseCase> useCaseProvider) {
    return new SetupEditViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  /**
   * seuc is the use case, passed second to match the constructor's parameter order.
   */
  public static SetupEditViewModel newInstance(SchedulersProvider schedulers, SetupEditUseCase seuc) {
    return new SetupEditViewModel(schedulers, seuc);
  }
}
