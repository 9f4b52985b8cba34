/*
 * Builds a ParentEmailViewModel from a schedulers provider and a ParentEmailUseCase provider. get
 * resolves both at call time and returns a new view model on each call.
 */
package me.greenlight.app.onboarding.parentemail;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class ParentEmailViewModel_Factory implements Factory<ParentEmailViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Typed to the ParentEmailUseCase interface, so which implementation the view model receives
   * depends on what the graph binds to that interface, not on this class.
   */
  private final Provider<ParentEmailUseCase> useCaseProvider;

  public ParentEmailViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<ParentEmailUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ParentEmailViewModel get() {
    return new ParentEmailViewModel(schedulersProvider.get(), useCaseProvider.get());
  }

  public static ParentEmailViewModel_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<ParentEmailUseCase> useCaseProvider) {
    return new ParentEmailViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  public static ParentEmailViewModel newInstance(SchedulersProvider schedulersProvider,
      ParentEmailUseCase useCase) {
    return new ParentEmailViewModel(schedulersProvider, useCase);
  }
}
