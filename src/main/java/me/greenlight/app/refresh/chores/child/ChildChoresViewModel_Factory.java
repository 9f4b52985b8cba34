/*
 * Supplies ChildChoresViewModel instances from a schedulers provider and a ChildChoresUseCase
 * provider. get() reads both providers and passes the values to newInstance, which calls the
 * constructor. The use case is requested by its interface type, so the view model receives
 * whichever implementation is bound to ChildChoresUseCase.
 */
package me.greenlight.app.refresh.chores.child;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class ChildChoresViewModel_Factory implements Factory<ChildChoresViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ChildChoresUseCase> useCaseProvider;

  public ChildChoresViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<ChildChoresUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Every call produces a new view model and asks both providers again.
   */
  @Override
  public ChildChoresViewModel get() {
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static ChildChoresViewModel_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<ChildChoresUseCase> useCaseProvider) {
    return new ChildChoresViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  public static ChildChoresViewModel newInstance(SchedulersProvider schedulers,
      ChildChoresUseCase useCase) {
    return new ChildChoresViewModel(schedulers, useCase);
  }
}
