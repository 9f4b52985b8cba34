/*
 * Builds a ChangePasswordViewModel from five dependencies: repositories for changing and for
 * resetting a password, CredentialsStorage, IdentityProvider and a SavedStateHandle. The graph
 * creates the factory once through create. Each get call resolves all five providers and passes
 * them, in constructor order, to newInstance.
 */
package me.greenlight.login.password.changepassword;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.login.forgotpassword.ForgotPasswordRepository;
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.foundation.identity.IdentityProvider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<ChangePasswordRepository> changePasswordRepositoryProvider;

  private final Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  /**
   * Unlike its sibling fields, this name lacks the Provider suffix, though it is a Provider of
   * IdentityProvider and is called with get like the others.
   */
  private final Provider<IdentityProvider> identityProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ChangePasswordViewModel_Factory(
      Provider<ChangePasswordRepository> changePasswordRepositoryProvider,
      Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.changePasswordRepositoryProvider = changePasswordRepositoryProvider;
    this.forgotPasswordRepositoryProvider = forgotPasswordRepositoryProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.identityProvider = identityProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Arguments follow the ViewModel constructor's order: change repository, forgot repository,
    // credentials, identity, state handle. All five types differ, so a mismatch fails to compile
    // rather than swapping values.
    return newInstance(changePasswordRepositoryProvider.get(), forgotPasswordRepositoryProvider.get(), credentialsStorageProvider.get(), identityProvider.get(), savedStateHandleProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<ChangePasswordRepository> changePasswordRepositoryProvider,
      Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Stores the providers only. None is resolved until get.
    return new ChangePasswordViewModel_Factory(changePasswordRepositoryProvider, forgotPasswordRepositoryProvider, credentialsStorageProvider, identityProvider, savedStateHandleProvider);
  }

  public static ChangePasswordViewModel newInstance(
      ChangePasswordRepository changePasswordRepository,
      ForgotPasswordRepository forgotPasswordRepository, CredentialsStorage credentialsStorage,
      IdentityProvider identityProvider, SavedStateHandle savedStateHandle) {
    // Calls the constructor directly with no null checks on the five arguments.
    return new ChangePasswordViewModel(changePasswordRepository, forgotPasswordRepository, credentialsStorage, identityProvider, savedStateHandle);
  }
}
