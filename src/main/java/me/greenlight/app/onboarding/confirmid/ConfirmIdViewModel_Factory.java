/*
 * Builds ConfirmIdViewModel objects from a schedulers provider and a ConfirmIdUseCase provider.
 * get resolves both providers on every call and passes the results to newInstance, which always
 * calls the constructor, so each call yields a new view model.
 */
package me.greenlight.app.onboarding.confirmid;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class ConfirmIdViewModel_Factory implements Factory<ConfirmIdViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ConfirmIdUseCase> useCaseProvider;

  public ConfirmIdViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<ConfirmIdUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ConfirmIdViewModel get() {
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static ConfirmIdViewModel_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<ConfirmIdUseCase> useCaseProvider) {
    // Only stores the providers; no dependency is resolved until get runs.
    return new ConfirmIdViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  public static ConfirmIdViewModel newInstance(SchedulersProvider schedulers,
      ConfirmIdUseCase useCase) {
    // Takes the use case as the ConfirmIdUseCase type, so any binding of that type can be
    // supplied.
    return new ConfirmIdViewModel(schedulers, useCase);
  }
}
