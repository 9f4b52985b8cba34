/*
 * Creates an ActivateCardViewModel from a schedulers provider and an ActivateCardUseCase provider.
 * get() resolves both, schedulers first, and passes them to newInstance, which calls the
 * constructor, so each call yields a new view model.
 */
package me.greenlight.app.refresh.child.card.activate;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class ActivateCardViewModel_Factory implements Factory<ActivateCardViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ActivateCardUseCase> useCaseProvider;

  public ActivateCardViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<ActivateCardUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ActivateCardViewModel get() {
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static ActivateCardViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ActivateCardUseCase> useCaseProvider) {
    return new ActivateCardViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  /**
   * The parameter acuc is the resolved ActivateCardUseCase; passing values here bypasses the
   * stored providers entirely.
   */
  public static ActivateCardViewModel newInstance(SchedulersProvider schedulers,
      ActivateCardUseCase acuc) {
    return new ActivateCardViewModel(schedulers, acuc);
  }
}
