/*
 * Builds the v1 AccessTokenRepository from the access-token API, credentials storage and a logger
 * by calling the nested AuthenticationModule.V1.INSTANCE. It uses the AccessTokenApi type from the
 * authentication package, not the v2 type with the same simple name. The repository it produces is
 * the input type that AuthenticationModule_V1_ProvideAuthenticationFactory takes.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.authentication.AccessTokenApi;
import me.greenlight.platform.authentication.AccessTokenRepository;
import me.greenlight.platform.foundation.log.Logger;

public final class AuthenticationModule_V1_ProvideAccessTokenRepositoryFactory implements Factory<AccessTokenRepository> {
  private final Provider<AccessTokenApi> apiProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<Logger> loggerProvider;

  public AuthenticationModule_V1_ProvideAccessTokenRepositoryFactory(
      Provider<AccessTokenApi> apiProvider,
      Provider<CredentialsStorage> credentialsStorageProvider, Provider<Logger> loggerProvider) {
    this.apiProvider = apiProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AccessTokenRepository get() {
    // All three providers are resolved on each call and nothing is kept, so repeated get() calls
    // mean repeated module invocations.
    return provideAccessTokenRepository(apiProvider.get(), credentialsStorageProvider.get(), loggerProvider.get());
  }

  public static AuthenticationModule_V1_ProvideAccessTokenRepositoryFactory create(
      Provider<AccessTokenApi> apiProvider,
      Provider<CredentialsStorage> credentialsStorageProvider, Provider<Logger> loggerProvider) {
    return new AuthenticationModule_V1_ProvideAccessTokenRepositoryFactory(apiProvider, credentialsStorageProvider, loggerProvider);
  }

  public static AccessTokenRepository provideAccessTokenRepository(AccessTokenApi api,
      CredentialsStorage credentialsStorage, Logger logger) {
    // Routed to the nested V1 module rather than the top-level AuthenticationModule.INSTANCE. A
    // null return raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.V1.INSTANCE.provideAccessTokenRepository(api, credentialsStorage, logger));
  }
}
