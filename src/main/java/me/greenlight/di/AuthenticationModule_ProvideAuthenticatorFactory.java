/*
 * Supplies the OkHttp Authenticator by resolving its dependency providers and passing them to
 * AuthenticationModule.INSTANCE.provideAuthenticator. In get(), seven providers are resolved
 * eagerly, but the feature-toggle provider is forwarded as a Provider. As a result, the module
 * method receives both the v2 and v1 authenticators already built. The static provideAuthenticator
 * can also be called directly without a factory instance; the instance path only adds provider
 * resolution. A null result from the module method becomes an exception rather than a returned
 * value.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.authentication.AccessTokenApi;
import me.greenlight.platform.authentication.AccessTokenAuthenticator;
import me.greenlight.platform.authentication.v2.AccessTokenVault;
import me.greenlight.platform.authentication.v2.GreenlightAuthenticator;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.log.Logger;

import okhttp3.Authenticator;

public final class AuthenticationModule_ProvideAuthenticatorFactory implements Factory<Authenticator> {
  private final Provider<AccessTokenApi> apiProvider;

  private final Provider<AccessTokenVault> accessTokenVaultProvider;

  /**
   * Typed only as String, so nothing in this class tells it apart from other String providers. The
   * caller must put the device UUID provider in this constructor position.
   */
  private final Provider<String> deviceUUIDProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  /**
   * Kept as a Provider and never resolved in this class. It is forwarded as-is, so when or whether
   * a FeatureToggleProvider is obtained is left to the module method.
   */
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<GreenlightAuthenticator> v2Provider;

  private final Provider<AccessTokenAuthenticator> v1Provider;

  private final Provider<Logger> loggerProvider;

  public AuthenticationModule_ProvideAuthenticatorFactory(Provider<AccessTokenApi> apiProvider,
      Provider<AccessTokenVault> accessTokenVaultProvider,
      Provider<String> deviceUUIDProvider, Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<GreenlightAuthenticator> v2Provider,
      Provider<AccessTokenAuthenticator> v1Provider, Provider<Logger> loggerProvider) {
    this.apiProvider = apiProvider;
    this.accessTokenVaultProvider = accessTokenVaultProvider;
    this.deviceUUIDProvider = deviceUUIDProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.v2Provider = v2Provider;
    this.v1Provider = v1Provider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Authenticator get() {
    // Nothing is cached: each call resolves the providers again and invokes the module method
    // again. The arguments go in positionally, so their order must match the parameters of
    // provideAuthenticator.
    return provideAuthenticator(apiProvider.get(), accessTokenVaultProvider.get(), deviceUUIDProvider.get(), credentialsStorageProvider.get(), featureToggleProvider, v2Provider.get(), v1Provider.get(), loggerProvider.get());
  }

  public static AuthenticationModule_ProvideAuthenticatorFactory create(
      Provider<AccessTokenApi> apiProvider, Provider<AccessTokenVault> accessTokenVaultProvider,
      Provider<String> deviceUUIDProvider, Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<GreenlightAuthenticator> v2Provider,
      Provider<AccessTokenAuthenticator> v1Provider, Provider<Logger> loggerProvider) {
    return new AuthenticationModule_ProvideAuthenticatorFactory(apiProvider, accessTokenVaultProvider, deviceUUIDProvider, credentialsStorageProvider, featureToggleProvider, v2Provider, v1Provider, loggerProvider);
  }

  public static Authenticator provideAuthenticator(AccessTokenApi api,
      AccessTokenVault accessTokenVault, String deviceUUID,
      CredentialsStorage credentialsStorage, Provider<FeatureToggleProvider> featureToggleProvider,
      GreenlightAuthenticator v2, AccessTokenAuthenticator v1, Logger logger) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers of this factory never receive a null Authenticator.
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.INSTANCE.provideAuthenticator(api, accessTokenVault, deviceUUID, credentialsStorage, featureToggleProvider, v2, v1, logger));
  }
}
