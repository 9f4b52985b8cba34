/*
 * Builds PlanOptionsViewModel objects from a scheduler source and a PlanOptionsUseCase. get
 * resolves both providers, in that order, and hands the results to newInstance, which calls the
 * view model's constructor. Every get returns a separate view model.
 */
package me.greenlight.app.refresh.parent.settings.plan;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class PlanOptionsViewModel_Factory implements Factory<PlanOptionsViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Typed as the PlanOptionsUseCase interface, so whichever implementation the graph binds is the
   * one injected.
   */
  private final Provider<PlanOptionsUseCase> useCaseProvider;

  public PlanOptionsViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<PlanOptionsUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PlanOptionsViewModel get() {
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static PlanOptionsViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<PlanOptionsUseCase> useCaseProvider) {
    return new PlanOptionsViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  /**
   * The arguments are passed straight to the constructor and must keep the order schedulers, use
   * case.
   */
  public static PlanOptionsViewModel newInstance(SchedulersProvider schedulers,
      PlanOptionsUseCase pouc) {
    return new PlanOptionsViewModel(schedulers, pouc);
  }
}
