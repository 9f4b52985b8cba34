/*
 * Supplies AutofundingViewModel instances. get resolves the schedulers provider and the use-case
 * provider, then newInstance passes both to the view-model constructor.
 */
package me.greenlight.app.refresh.parent.settings.funding.autofunding;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class AutofundingViewModel_Factory implements Factory<AutofundingViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Typed to the AutofundingUseCase interface, so the view model receives whatever implementation
   * is bound for that interface.
   */
  private final Provider<AutofundingUseCase> useCaseProvider;

  public AutofundingViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<AutofundingUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AutofundingViewModel get() {
    // Returns a new view model on every call, since this factory keeps no instance between calls.
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static AutofundingViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<AutofundingUseCase> useCaseProvider) {
    return new AutofundingViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  public static AutofundingViewModel newInstance(SchedulersProvider schedulersProvider,
      AutofundingUseCase useCase) {
    return new AutofundingViewModel(schedulersProvider, useCase);
  }
}
