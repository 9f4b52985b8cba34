/*
 * Builds SignInResetPasswordViewModel instances for Dagger from three providers: schedulers, the
 * auth repository and credentials. Each get() reads every provider once and passes the values to
 * newInstance, so nothing is cached here and each call returns a new view model.
 */
package me.greenlight.onboarding.resetpassword.newflow;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.auth.credentials.Credentials;
import me.greenlight.platform.refresh.repository.AuthRepository;

public final class SignInResetPasswordViewModel_Factory implements Factory<SignInResetPasswordViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<Credentials> credentialsProvider;

  public SignInResetPasswordViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<Credentials> credentialsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public SignInResetPasswordViewModel get() {
    // The three values go in constructor order: schedulers, auth repository, credentials. The
    // three types differ, so swapping any two of them would not compile.
    return newInstance(schedulersProvider.get(), authRepositoryProvider.get(), credentialsProvider.get());
  }

  public static SignInResetPasswordViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<Credentials> credentialsProvider) {
    return new SignInResetPasswordViewModel_Factory(schedulersProvider, authRepositoryProvider, credentialsProvider);
  }

  /**
   * Lets code that already holds all three dependencies build the view model directly, without
   * wrapping them in providers.
   */
  public static SignInResetPasswordViewModel newInstance(SchedulersProvider schedulers,
      AuthRepository authRepository, Credentials credentials) {
    return new SignInResetPasswordViewModel(schedulers, authRepository, credentials);
  }
}
