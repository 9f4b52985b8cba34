/*
 * Supplies ResetPasswordViewModel to Dagger by reading one ResetPasswordUseCase from its provider
 * on each get() and passing it to the view model's constructor. Nothing is cached here, so every
 * get() builds a new view model around whatever use case the provider returns.
 */
package me.greenlight.onboarding.resetpassword;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<ResetPasswordUseCase> useCaseProvider;

  public ResetPasswordViewModel_Factory(Provider<ResetPasswordUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(
      Provider<ResetPasswordUseCase> useCaseProvider) {
    return new ResetPasswordViewModel_Factory(useCaseProvider);
  }

  public static ResetPasswordViewModel newInstance(ResetPasswordUseCase rpuc) {
    return new ResetPasswordViewModel(rpuc);
  }
}
