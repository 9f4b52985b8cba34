/*
 * Builds AuthRepositoryImpl from five providers: a device UUID string, AuthService,
 * CredentialsStorage, AccessTokenVault and AuthApi. Each get() reads all five providers in that
 * order and passes the values to newInstance, which forwards them unchanged to the constructor.
 */
package me.greenlight.platform.refresh.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.authentication.v2.AccessTokenVault;
import me.greenlight.platform.core.data.auth.AuthApi;
import me.greenlight.platform.core.data.auth.AuthService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  // Typed only as Provider<String>, so it is told apart from other String bindings by how it is
  // wired, not by its type; passing any other String provider here would still compile.
  private final Provider<String> deviceUuidProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<AccessTokenVault> accessTokenVaultProvider;

  private final Provider<AuthApi> apiProvider;

  public AuthRepositoryImpl_Factory(Provider<String> deviceUuidProvider,
      Provider<AuthService> authServiceProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<AccessTokenVault> accessTokenVaultProvider, Provider<AuthApi> apiProvider) {
    this.deviceUuidProvider = deviceUuidProvider;
    this.authServiceProvider = authServiceProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.accessTokenVaultProvider = accessTokenVaultProvider;
    this.apiProvider = apiProvider;
  }

  // Providers are read from left to right, and a provider that throws stops construction before
  // the later providers are read.
  @Override
  public AuthRepositoryImpl get() {
    return newInstance(deviceUuidProvider.get(), authServiceProvider.get(), credentialsStorageProvider.get(), accessTokenVaultProvider.get(), apiProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(Provider<String> deviceUuidProvider,
      Provider<AuthService> authServiceProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<AccessTokenVault> accessTokenVaultProvider, Provider<AuthApi> apiProvider) {
    return new AuthRepositoryImpl_Factory(deviceUuidProvider, authServiceProvider, credentialsStorageProvider, accessTokenVaultProvider, apiProvider);
  }

  // The arguments must stay in constructor order: deviceUuid, authService, credentialsStorage,
  // accessTokenVault, api.
  public static AuthRepositoryImpl newInstance(String deviceUuid, AuthService authService,
      CredentialsStorage credentialsStorage, AccessTokenVault accessTokenVault, AuthApi api) {
    return new AuthRepositoryImpl(deviceUuid, authService, credentialsStorage, accessTokenVault, api);
  }
}
