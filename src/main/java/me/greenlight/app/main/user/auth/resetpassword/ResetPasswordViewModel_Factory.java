/*
 * Builds ResetPasswordViewModel objects from a schedulers provider and a ResetPasswordUseCase
 * provider. get() resolves both providers on every call and passes them to newInstance.
 */
package me.greenlight.app.main.user.auth.resetpassword;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ResetPasswordUseCase> useCaseProvider;

  public ResetPasswordViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<ResetPasswordUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // Keeps no instance between calls, so each get() returns a new view model built from whatever
    // the providers return at that moment.
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ResetPasswordUseCase> useCaseProvider) {
    return new ResetPasswordViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  public static ResetPasswordViewModel newInstance(SchedulersProvider schedulersProvider,
      ResetPasswordUseCase useCase) {
    return new ResetPasswordViewModel(schedulersProvider, useCase);
  }
}
