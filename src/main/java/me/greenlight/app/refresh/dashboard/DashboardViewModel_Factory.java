/*
 * Supplies DashboardViewModel objects from two providers, one for SchedulersProvider and one for
 * DashboardUseCase; the constructor or create stores them, and each get resolves both and passes
 * them to newInstance.
 */
package me.greenlight.app.refresh.dashboard;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<DashboardUseCase> useCaseProvider;

  public DashboardViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<DashboardUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Nothing is cached, so each call yields a distinct DashboardViewModel; if either provider
    // throws, no view model is built.
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static DashboardViewModel_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<DashboardUseCase> useCaseProvider) {
    return new DashboardViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  public static DashboardViewModel newInstance(SchedulersProvider schedulersProvider,
      DashboardUseCase useCase) {
    return new DashboardViewModel(schedulersProvider, useCase);
  }
}
