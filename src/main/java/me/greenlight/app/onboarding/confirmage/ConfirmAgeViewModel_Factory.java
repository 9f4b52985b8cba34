/*
 * Builds ConfirmAgeViewModel instances from a schedulers provider and a ConfirmAgeUseCase
 * provider. get() resolves both and passes them to newInstance, which calls the constructor.
 * create builds the factory without resolving either provider.
 */
package me.greenlight.app.onboarding.confirmage;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class ConfirmAgeViewModel_Factory implements Factory<ConfirmAgeViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ConfirmAgeUseCase> useCaseProvider;

  public ConfirmAgeViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<ConfirmAgeUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each call resolves both providers and returns a new view model. Nothing is reused between
   * calls.
   */
  @Override
  public ConfirmAgeViewModel get() {
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static ConfirmAgeViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ConfirmAgeUseCase> useCaseProvider) {
    return new ConfirmAgeViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  /**
   * The use case is typed as the ConfirmAgeUseCase interface, so any binding of it, such as
   * ConfirmAgeUseCaseImpl, can be passed.
   */
  public static ConfirmAgeViewModel newInstance(SchedulersProvider schedulers,
      ConfirmAgeUseCase cauc) {
    return new ConfirmAgeViewModel(schedulers, cauc);
  }
}
