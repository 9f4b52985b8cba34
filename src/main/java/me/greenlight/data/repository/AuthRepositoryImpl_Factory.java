/*
 * Builds AuthRepositoryImpl from five dependencies: a device UUID string, an AuthService, a
 * CredentialsStorage, a SettingsImpl and an AuthApi. The providers are stored when the factory is
 * made and are only asked for values inside get, which forwards them in a fixed order to
 * newInstance and on to the constructor. Because newInstance is public and static, callers that
 * already hold the five values can build the repository without a factory.
 */
package me.greenlight.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.api.next.data.api.AuthService;
import me.greenlight.api.next.data.api.v1.AuthApi;
import me.greenlight.data.auth.CredentialsStorage;
import me.greenlight.data.settings.SettingsImpl;

public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  /**
   * A plain String, so the type system cannot tell it apart from any other string; only its
   * position in the argument lists keeps it bound to the device UUID parameter.
   */
  private final Provider<String> deviceUuidProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<SettingsImpl> settingsProvider;

  private final Provider<AuthApi> apiProvider;

  public AuthRepositoryImpl_Factory(Provider<String> deviceUuidProvider,
      Provider<AuthService> authServiceProvider,
      Provider<CredentialsStorage> credentialsStorageProvider, Provider<SettingsImpl> settingsProvider,
      Provider<AuthApi> apiProvider) {
    this.deviceUuidProvider = deviceUuidProvider;
    this.authServiceProvider = authServiceProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.settingsProvider = settingsProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    return newInstance(deviceUuidProvider.get(), authServiceProvider.get(), credentialsStorageProvider.get(), settingsProvider.get(), apiProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(Provider<String> deviceUuidProvider,
      Provider<AuthService> authServiceProvider,
      Provider<CredentialsStorage> credentialsStorageProvider, Provider<SettingsImpl> settingsProvider,
      Provider<AuthApi> apiProvider) {
    return new AuthRepositoryImpl_Factory(deviceUuidProvider, authServiceProvider, credentialsStorageProvider, settingsProvider, apiProvider);
  }

  public static AuthRepositoryImpl newInstance(String deviceUuid, AuthService authService,
      CredentialsStorage credentialsStorage, SettingsImpl settings, AuthApi api) {
    return new AuthRepositoryImpl(deviceUuid, authService, credentialsStorage, settings, api);
  }
}
