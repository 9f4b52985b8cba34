/*
 * Creates ForgotPasswordViewModel objects, and get() builds each one from the use case its
 * provider returns at that moment.
 */
package me.greenlight.onboarding.forgotpassword;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<ForgotPasswordUseCase> useCaseProvider;

  public ForgotPasswordViewModel_Factory(Provider<ForgotPasswordUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(Provider<ForgotPasswordUseCase> useCaseProvider) {
    return new ForgotPasswordViewModel_Factory(useCaseProvider);
  }

  /**
   * Lets callers that already hold a ForgotPasswordUseCase build the view model without going
   * through a provider.
   */
  public static ForgotPasswordViewModel newInstance(ForgotPasswordUseCase useCase) {
    return new ForgotPasswordViewModel(useCase);
  }
}
