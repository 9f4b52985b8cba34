/*
 * Creates ChildLockViewModel instances from five providers: schedulers, analytics, credentials
 * storage, an access-token vault and settings. The constructor only stores the providers. get()
 * resolves all five on every call and passes them to newInstance, which calls the view model
 * constructor. create() is the static factory entry point, and newInstance serves callers that
 * already hold the dependencies.
 */
package me.greenlight.onboarding.childlock;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.authentication.v2.AccessTokenVault;
import me.greenlight.platform.foundation.Analytics;

public final class ChildLockViewModel_Factory implements Factory<ChildLockViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  /**
   * This provider supplies the AccessTokenVault that the view model receives next to credentials
   * storage.
   */
  private final Provider<AccessTokenVault> accessTokenVaultProvider;

  private final Provider<Settings> settingsProvider;

  public ChildLockViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<AccessTokenVault> accessTokenVaultProvider, Provider<Settings> settingsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.accessTokenVaultProvider = accessTokenVaultProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ChildLockViewModel get() {
    // Values are fetched in constructor order on each call. A provider that throws aborts
    // creation, and no partly built view model escapes.
    return newInstance(schedulersProvider.get(), analyticsProvider.get(), credentialsStorageProvider.get(), accessTokenVaultProvider.get(), settingsProvider.get());
  }

  public static ChildLockViewModel_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<AccessTokenVault> accessTokenVaultProvider, Provider<Settings> settingsProvider) {
    // Parameter order matches the constructor, so callers forward providers unchanged.
    return new ChildLockViewModel_Factory(schedulersProvider, analyticsProvider, credentialsStorageProvider, accessTokenVaultProvider, settingsProvider);
  }

  /**
   * Every parameter has a distinct type, so any drift from the ChildLockViewModel constructor
   * fails at compile time.
   */
  public static ChildLockViewModel newInstance(SchedulersProvider schedulersProvider,
      Analytics analytics, CredentialsStorage credentialsStorage, AccessTokenVault accessTokenVault,
      Settings settings) {
    return new ChildLockViewModel(schedulersProvider, analytics, credentialsStorage, accessTokenVault, settings);
  }
}
