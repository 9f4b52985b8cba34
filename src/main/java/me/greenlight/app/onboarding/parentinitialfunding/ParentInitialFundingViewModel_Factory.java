/*
 * Builds a ParentInitialFundingViewModel from a schedulers provider and a
 * ParentInitialFundingUseCase provider. get resolves both when called and returns a new view model
 * each time.
 */
package me.greenlight.app.onboarding.parentinitialfunding;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class ParentInitialFundingViewModel_Factory implements Factory<ParentInitialFundingViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Declared against the ParentInitialFundingUseCase interface, so the implementation the view
   * model gets is whatever the graph binds to that interface.
   */
  private final Provider<ParentInitialFundingUseCase> useCaseProvider;

  public ParentInitialFundingViewModel_Factory(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ParentInitialFundingUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ParentInitialFundingViewModel get() {
    return new ParentInitialFundingViewModel(schedulersProvider.get(), useCaseProvider.get());
  }

  public static ParentInitialFundingViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ParentInitialFundingUseCase> useCaseProvider) {
    return new ParentInitialFundingViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  /**
   * Same construction as get, but with values supplied by the caller instead of fetched from
   * providers.
   */
  public static ParentInitialFundingViewModel newInstance(SchedulersProvider schedulersProvider,
      ParentInitialFundingUseCase useCase) {
    return new ParentInitialFundingViewModel(schedulersProvider, useCase);
  }
}
