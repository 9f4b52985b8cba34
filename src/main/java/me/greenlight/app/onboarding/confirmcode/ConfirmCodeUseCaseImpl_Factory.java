/*
 * Builds ConfirmCodeUseCaseImpl objects for the dependency graph. The factory holds four providers
 * and, on each get(), resolves them in order and passes the results to newInstance, which calls
 * the constructor. The static create and newInstance let callers build either the factory or a
 * single instance without going through get().
 */
package me.greenlight.app.onboarding.confirmcode;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.auth.CredentialsStorage;
import me.greenlight.data.repository.AuthRepository;

public final class ConfirmCodeUseCaseImpl_Factory implements Factory<ConfirmCodeUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  public ConfirmCodeUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  /**
   * Every call resolves all four providers and returns a new ConfirmCodeUseCaseImpl, because
   * newInstance always uses new. This factory keeps no instance between calls.
   */
  @Override
  public ConfirmCodeUseCaseImpl get() {
    return newInstance(schedulersProvider.get(), authRepositoryProvider.get(), credentialsStorageProvider.get(), featureToggleProvider.get());
  }

  public static ConfirmCodeUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    return new ConfirmCodeUseCaseImpl_Factory(schedulersProvider, authRepositoryProvider, credentialsStorageProvider, featureToggleProvider);
  }

  /**
   * The argument order here must match the ConfirmCodeUseCaseImpl constructor; the four types
   * differ, so a mismatch fails at compile time.
   */
  public static ConfirmCodeUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      AuthRepository authRepository, CredentialsStorage credentialsStorage,
      FeatureToggle featureToggle) {
    return new ConfirmCodeUseCaseImpl(schedulersProvider, authRepository, credentialsStorage, featureToggle);
  }
}
