/*
 * Creates ParentChoresViewModel from a SchedulersProvider and a ParentChoresUseCase. get()
 * resolves both providers and passes the values to newInstance, which calls the constructor
 * directly.
 */
package me.greenlight.app.refresh.chores.parent;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class ParentChoresViewModel_Factory implements Factory<ParentChoresViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ParentChoresUseCase> useCaseProvider;

  public ParentChoresViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<ParentChoresUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Nothing is cached here: each get() builds a new view model from whatever the two providers
   * return at that moment.
   */
  @Override
  public ParentChoresViewModel get() {
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static ParentChoresViewModel_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<ParentChoresUseCase> useCaseProvider) {
    return new ParentChoresViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  public static ParentChoresViewModel newInstance(SchedulersProvider schedulersProvider,
      ParentChoresUseCase useCase) {
    return new ParentChoresViewModel(schedulersProvider, useCase);
  }
}
