/*
 * Builds ResetPasswordViewModel instances for Dagger from a SavedStateHandle provider and a
 * ResetPasswordRepository provider. get() takes one value from each provider per call and passes
 * them to newInstance, the only place the constructor is called, so a change to the ViewModel's
 * constructor must be matched in the fields, both static methods and newInstance.
 */
package me.greenlight.login.password.resetpassword;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResetPasswordRepository> repositoryProvider;

  public ResetPasswordViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResetPasswordRepository> repositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // Both providers are asked again on every call, so whether two ViewModels share a repository
    // depends on how that provider is scoped.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResetPasswordRepository> repositoryProvider) {
    return new ResetPasswordViewModel_Factory(savedStateHandleProvider, repositoryProvider);
  }

  public static ResetPasswordViewModel newInstance(SavedStateHandle savedStateHandle,
      ResetPasswordRepository repository) {
    return new ResetPasswordViewModel(savedStateHandle, repository);
  }
}
