/*
 * Builds LoginUseCaseImpl objects by fetching four dependencies from providers and passing them to
 * its constructor. get fetches fresh values on each call and hands them to newInstance, which can
 * also be called directly with ready objects. create only wraps this class's constructor.
 */
package me.greenlight.app.onboarding.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.auth.CredentialsStorage;
import me.greenlight.data.repository.AuthRepository;

public final class LoginUseCaseImpl_Factory implements Factory<LoginUseCaseImpl> {
  /**
   * Held as providers, so nothing is fetched until get is called.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  public LoginUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  /**
   * Each call builds a new LoginUseCaseImpl, because this class caches nothing. Any sharing has to
   * come from scoping applied around this factory.
   */
  @Override
  public LoginUseCaseImpl get() {
    return newInstance(schedulersProvider.get(), authRepositoryProvider.get(), credentialsStorageProvider.get(), featureToggleProvider.get());
  }

  public static LoginUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    return new LoginUseCaseImpl_Factory(schedulersProvider, authRepositoryProvider, credentialsStorageProvider, featureToggleProvider);
  }

  /**
   * Arguments go to the constructor in this fixed order: schedulers, repository, storage, toggle.
   */
  public static LoginUseCaseImpl newInstance(SchedulersProvider schedulers,
      AuthRepository authRepository, CredentialsStorage credentialsStorage,
      FeatureToggle featureToggle) {
    return new LoginUseCaseImpl(schedulers, authRepository, credentialsStorage, featureToggle);
  }
}
