/*
 * Builds ValidateGiftViewModel objects from a schedulers provider and a provider of the
 * ValidateGiftUseCase interface. Whatever implementation that provider yields reaches the view
 * model as is.
 */
package me.greenlight.app.refresh.gift.validate;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class ValidateGiftViewModel_Factory implements Factory<ValidateGiftViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ValidateGiftUseCase> useCaseProvider;

  public ValidateGiftViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<ValidateGiftUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each call resolves both providers anew and returns a newly constructed view model.
   */
  @Override
  public ValidateGiftViewModel get() {
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static ValidateGiftViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ValidateGiftUseCase> useCaseProvider) {
    return new ValidateGiftViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  /**
   * Constructs the view model straight from values, schedulers first and then the use case.
   */
  public static ValidateGiftViewModel newInstance(SchedulersProvider schedulersProvider,
      ValidateGiftUseCase useCase) {
    return new ValidateGiftViewModel(schedulersProvider, useCase);
  }
}
