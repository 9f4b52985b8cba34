/*
 * Builds AddChildViewModel objects from a schedulers provider and an AddChildUseCase, resolving
 * both on each get and passing them to newInstance.
 */
package me.greenlight.app.refresh.parent.settings.addchild;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class AddChildViewModel_Factory implements Factory<AddChildViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * The use case is requested by its interface type, so the view model receives whichever
   * implementation is bound to AddChildUseCase.
   */
  private final Provider<AddChildUseCase> useCaseProvider;

  public AddChildViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<AddChildUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AddChildViewModel get() {
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static AddChildViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AddChildUseCase> useCaseProvider) {
    return new AddChildViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  /**
   * Each call constructs a new view model; nothing is cached here.
   */
  public static AddChildViewModel newInstance(SchedulersProvider schedulers, AddChildUseCase useCase) {
    return new AddChildViewModel(schedulers, useCase);
  }
}
