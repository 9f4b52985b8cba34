/*
 * Supplies CardManagementHubAuthenticator instances built from device authentication, the platform
 * Settings and CredentialsStorage, each pulled from its own provider. The constructor and create()
 * only store the three providers, so nothing is resolved until a caller asks for an authenticator.
 * newInstance() is the direct path when the three values are already at hand, and get() routes
 * through it so both paths build the object the same way.
 */
package me.greenlight.debit.v1.management.architecturerefactor.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.refresh.biometric.DeviceAuthentication;

public final class CardManagementHubAuthenticator_Factory implements Factory<CardManagementHubAuthenticator> {
  private final Provider<DeviceAuthentication> deviceAuthenticationProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  public CardManagementHubAuthenticator_Factory(
      Provider<DeviceAuthentication> deviceAuthenticationProvider,
      Provider<Settings> settingsProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    this.deviceAuthenticationProvider = deviceAuthenticationProvider;
    this.settingsProvider = settingsProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
  }

  @Override
  public CardManagementHubAuthenticator get() {
    // Resolves device authentication first, then settings, then credentials, in argument order,
    // and constructs a new authenticator on every call; a null provider field surfaces here as a
    // NullPointerException rather than at construction.
    return newInstance(deviceAuthenticationProvider.get(), settingsProvider.get(), credentialsStorageProvider.get());
  }

  public static CardManagementHubAuthenticator_Factory create(
      Provider<DeviceAuthentication> deviceAuthenticationProvider,
      Provider<Settings> settingsProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    return new CardManagementHubAuthenticator_Factory(deviceAuthenticationProvider, settingsProvider, credentialsStorageProvider);
  }

  public static CardManagementHubAuthenticator newInstance(
      DeviceAuthentication deviceAuthentication, Settings settings,
      CredentialsStorage credentialsStorage) {
    return new CardManagementHubAuthenticator(deviceAuthentication, settings, credentialsStorage);
  }
}
