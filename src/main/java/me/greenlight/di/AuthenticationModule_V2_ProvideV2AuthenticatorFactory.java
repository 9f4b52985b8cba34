/*
 * Builds the v2 authenticator from a TokenRefresher, the v2 AccessTokenApi, the access-token
 * vault, a device UUID, credentials storage and a logger through AuthenticationModule.V2.INSTANCE.
 * Its AccessTokenApi comes from the v2 package, unlike the type the top-level authenticator
 * factory uses. Because of that, the two factories cannot share one API provider. The v2
 * interceptor factory and the top-level authenticator factory both take a provider of this
 * authenticator type.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.authentication.v2.AccessTokenApi;
import me.greenlight.platform.authentication.v2.AccessTokenVault;
import me.greenlight.platform.authentication.v2.GreenlightAuthenticator;
import me.greenlight.platform.authentication.v2.TokenRefresher;
import me.greenlight.platform.foundation.log.Logger;

public final class AuthenticationModule_V2_ProvideV2AuthenticatorFactory implements Factory<GreenlightAuthenticator> {
  /**
   * Resolved in get() like the other inputs. The factory holds only the provider reference, never
   * a refresher instance.
   */
  private final Provider<TokenRefresher> tokenRefresherProvider;

  private final Provider<AccessTokenApi> apiProvider;

  private final Provider<AccessTokenVault> accessTokenVaultProvider;

  /**
   * A plain String provider: only its constructor position marks it as the device UUID. Swapping
   * it with another String provider would still compile.
   */
  private final Provider<String> deviceUUIDProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<Logger> loggerProvider;

  public AuthenticationModule_V2_ProvideV2AuthenticatorFactory(
      Provider<TokenRefresher> tokenRefresherProvider, Provider<AccessTokenApi> apiProvider,
      Provider<AccessTokenVault> accessTokenVaultProvider, Provider<String> deviceUUIDProvider,
      Provider<CredentialsStorage> credentialsStorageProvider, Provider<Logger> loggerProvider) {
    this.tokenRefresherProvider = tokenRefresherProvider;
    this.apiProvider = apiProvider;
    this.accessTokenVaultProvider = accessTokenVaultProvider;
    this.deviceUUIDProvider = deviceUUIDProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GreenlightAuthenticator get() {
    // The six providers are resolved in declaration order and passed positionally. The module
    // supplies a new authenticator on each call.
    return provideV2Authenticator(tokenRefresherProvider.get(), apiProvider.get(), accessTokenVaultProvider.get(), deviceUUIDProvider.get(), credentialsStorageProvider.get(), loggerProvider.get());
  }

  public static AuthenticationModule_V2_ProvideV2AuthenticatorFactory create(
      Provider<TokenRefresher> tokenRefresherProvider, Provider<AccessTokenApi> apiProvider,
      Provider<AccessTokenVault> accessTokenVaultProvider, Provider<String> deviceUUIDProvider,
      Provider<CredentialsStorage> credentialsStorageProvider, Provider<Logger> loggerProvider) {
    return new AuthenticationModule_V2_ProvideV2AuthenticatorFactory(tokenRefresherProvider, apiProvider, accessTokenVaultProvider, deviceUUIDProvider, credentialsStorageProvider, loggerProvider);
  }

  public static GreenlightAuthenticator provideV2Authenticator(TokenRefresher tokenRefresher,
      AccessTokenApi api, AccessTokenVault accessTokenVault, String deviceUUID,
      CredentialsStorage credentialsStorage, Logger logger) {
    // A null from the module throws here rather than reaching the interceptor or the top-level
    // authenticator that consume this type.
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.V2.INSTANCE.provideV2Authenticator(tokenRefresher, api, accessTokenVault, deviceUUID, credentialsStorage, logger));
  }
}
