/*
 * Supplies ConfirmCodeViewModel objects. get() resolves the schedulers and use-case providers and
 * passes them to newInstance, which calls the constructor, so each call yields a new view model.
 */
package me.greenlight.app.onboarding.confirmcode;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class ConfirmCodeViewModel_Factory implements Factory<ConfirmCodeViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ConfirmCodeUseCase> useCaseProvider;

  public ConfirmCodeViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<ConfirmCodeUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ConfirmCodeViewModel get() {
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static ConfirmCodeViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ConfirmCodeUseCase> useCaseProvider) {
    return new ConfirmCodeViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  /**
   * Takes the use case as its ConfirmCodeUseCase type, so the view model receives whichever
   * implementation the graph binds to that type.
   */
  public static ConfirmCodeViewModel newInstance(SchedulersProvider schedulersProvider,
      ConfirmCodeUseCase useCase) {
    return new ConfirmCodeViewModel(schedulersProvider, useCase);
  }
}
