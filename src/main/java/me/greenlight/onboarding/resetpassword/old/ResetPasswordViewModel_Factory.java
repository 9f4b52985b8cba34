/*
 * Supplies the old-flow ResetPasswordViewModel by reading one ResetPasswordUseCase per get() and
 * passing it to the constructor. The provider is typed as ResetPasswordUseCase, so the view model
 * receives whatever implementation the graph binds to that type. A new view model is built on
 * every call.
 */
package me.greenlight.onboarding.resetpassword.old;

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
