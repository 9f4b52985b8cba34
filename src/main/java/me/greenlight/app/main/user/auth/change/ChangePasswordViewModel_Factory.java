/*
 * Builds ChangePasswordViewModel objects from a schedulers provider and a ChangePasswordUseCase
 * provider. get() resolves both providers on every call and passes them to newInstance.
 */
package me.greenlight.app.main.user.auth.change;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ChangePasswordUseCase> useCaseProvider;

  public ChangePasswordViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<ChangePasswordUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Keeps no instance between calls, so each get() returns a new view model built from whatever
    // the providers return at that moment.
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ChangePasswordUseCase> useCaseProvider) {
    return new ChangePasswordViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  public static ChangePasswordViewModel newInstance(SchedulersProvider schedulersProvider,
      ChangePasswordUseCase useCase) {
    return new ChangePasswordViewModel(schedulersProvider, useCase);
  }
}
