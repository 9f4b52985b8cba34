/*
 * Builds TooManyLoginAttemptsViewModel instances for Dagger from two providers, one for schedulers
 * and one for credentials storage. The constructor only stores the providers. Each get() call asks
 * both providers for a value and passes the values to newInstance, which calls the view model
 * constructor. create() is the static way to build the factory.
 */
package me.greenlight.onboarding.attempts;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;

public final class TooManyLoginAttemptsViewModel_Factory implements Factory<TooManyLoginAttemptsViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  public TooManyLoginAttemptsViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    this.schedulersProvider = schedulersProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
  }

  @Override
  public TooManyLoginAttemptsViewModel get() {
    // Providers are read on every call, not when the factory is built. Each view model therefore
    // receives whatever the providers supply at that moment.
    return newInstance(schedulersProvider.get(), credentialsStorageProvider.get());
  }

  public static TooManyLoginAttemptsViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    return new TooManyLoginAttemptsViewModel_Factory(schedulersProvider, credentialsStorageProvider);
  }

  /**
   * Arguments go in the view model constructor's order, schedulers first and credentials storage
   * second, so callers that already hold both objects can skip the providers.
   */
  public static TooManyLoginAttemptsViewModel newInstance(SchedulersProvider schedulersProvider,
      CredentialsStorage credentialsStorage) {
    return new TooManyLoginAttemptsViewModel(schedulersProvider, credentialsStorage);
  }
}
