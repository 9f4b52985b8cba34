/*
 * Supplies GiveViewModel objects built from a SchedulersProvider and a GiveUseCase, both read from
 * their providers when get() is called. The use case arrives through its GiveUseCase interface, so
 * the view model receives whichever implementation the graph binds to that interface.
 */
package me.greenlight.app.refresh.give;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class GiveViewModel_Factory implements Factory<GiveViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<GiveUseCase> useCaseProvider;

  public GiveViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<GiveUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GiveViewModel get() {
    // Builds a new view model on every call, and nothing here caches the result.
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static GiveViewModel_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<GiveUseCase> useCaseProvider) {
    return new GiveViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  public static GiveViewModel newInstance(SchedulersProvider schedulers, GiveUseCase useCase) {
    return new GiveViewModel(schedulers, useCase);
  }
}
