/*
 * Builds SelectRoleViewModel instances from six dependency providers. The constructor and create
 * only store the providers. Each get call asks every provider for a value and passes the values in
 * constructor order to newInstance, which calls the view model constructor. Callers that already
 * hold the values can call newInstance directly and skip the providers.
 */
package me.greenlight.onboarding.selectrole;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.repository.AuthRepository;

public final class SelectRoleViewModel_Factory implements Factory<SelectRoleViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public SelectRoleViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<Settings> settingsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public SelectRoleViewModel get() {
    // Every call returns a new view model, and whether its dependencies are shared depends on each
    // provider. The argument order must match newInstance: schedulers, analytics, credentials
    // storage, auth repository, settings, then feature toggles.
    return newInstance(schedulersProvider.get(), analyticsProvider.get(), credentialsStorageProvider.get(), authRepositoryProvider.get(), settingsProvider.get(), featureToggleProvider.get());
  }

  /**
   * Same as the constructor: the providers are kept but not called, so no dependency is resolved
   * until get runs.
   */
  public static SelectRoleViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<Settings> settingsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new SelectRoleViewModel_Factory(schedulersProvider, analyticsProvider, credentialsStorageProvider, authRepositoryProvider, settingsProvider, featureToggleProvider);
  }

  /**
   * Takes ready values instead of providers and does no null checks of its own.
   */
  public static SelectRoleViewModel newInstance(SchedulersProvider schedulersProvider,
      Analytics analytics, CredentialsStorage credentialsStorage, AuthRepository authRepository,
      Settings settings, FeatureToggleProvider featureToggleProvider) {
    return new SelectRoleViewModel(schedulersProvider, analytics, credentialsStorage, authRepository, settings, featureToggleProvider);
  }
}
