/*
 * Builds RegistrationConfirmationUseCaseImpl for Dagger. Its get method pulls a schedulers
 * provider and a credentials storage from the two stored providers and passes them to newInstance,
 * which calls the constructor. Each get call creates a new use case object, so any sharing would
 * have to come from a scope applied by the component, not from this factory.
 */
package me.greenlight.app.onboarding.registrationconfirmation;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.auth.CredentialsStorage;

public final class RegistrationConfirmationUseCaseImpl_Factory implements Factory<RegistrationConfirmationUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  public RegistrationConfirmationUseCaseImpl_Factory(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    this.schedulersProvider = schedulersProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
  }

  @Override
  public RegistrationConfirmationUseCaseImpl get() {
    return newInstance(schedulersProvider.get(), credentialsStorageProvider.get());
  }

  public static RegistrationConfirmationUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    return new RegistrationConfirmationUseCaseImpl_Factory(schedulersProvider, credentialsStorageProvider);
  }

  /**
   * Lets callers build the use case from ready values without going through providers.
   */
  public static RegistrationConfirmationUseCaseImpl newInstance(SchedulersProvider schedulers,
      CredentialsStorage credentialsStorage) {
    return new RegistrationConfirmationUseCaseImpl(schedulers, credentialsStorage);
  }
}
