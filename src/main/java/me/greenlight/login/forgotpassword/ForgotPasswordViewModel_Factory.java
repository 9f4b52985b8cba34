/*
 * Builds a ForgotPasswordViewModel from a ForgotPasswordRepository and a SavedStateHandle. get
 * pulls both from their providers on every call and passes them to newInstance, which calls the
 * constructor directly.
 */
package me.greenlight.login.forgotpassword;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<ForgotPasswordRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ForgotPasswordViewModel_Factory(Provider<ForgotPasswordRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // Repository comes first and the state handle second, matching the order newInstance expects.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<ForgotPasswordRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ForgotPasswordViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  /**
   * Passes the arguments straight to the constructor with no null check.
   */
  public static ForgotPasswordViewModel newInstance(ForgotPasswordRepository repository,
      SavedStateHandle savedStateHandle) {
    return new ForgotPasswordViewModel(repository, savedStateHandle);
  }
}
