/*
 * Builds PasswordViewModel from a single PasswordUseCase provider. get() resolves the use case and
 * calls newInstance, which constructs a new view model on every call. create wraps a provider, and
 * newInstance accepts a ready use case.
 */
package me.greenlight.onboarding.password;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordViewModel_Factory implements Factory<PasswordViewModel> {
  private final Provider<PasswordUseCase> useCaseProvider;

  public PasswordViewModel_Factory(Provider<PasswordUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PasswordViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static PasswordViewModel_Factory create(Provider<PasswordUseCase> useCaseProvider) {
    return new PasswordViewModel_Factory(useCaseProvider);
  }

  public static PasswordViewModel newInstance(PasswordUseCase useCase) {
    return new PasswordViewModel(useCase);
  }
}
