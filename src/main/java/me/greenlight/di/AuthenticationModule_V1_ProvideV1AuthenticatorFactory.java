/*
 * Builds the v1 AccessTokenAuthenticator from Authentication, an auth URL string and a logger
 * through AuthenticationModule.V1.INSTANCE.provideV1Authenticator. The top-level authenticator
 * factory takes an AccessTokenAuthenticator provider as its v1 input and resolves it on each of
 * its own get() calls.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.authentication.AccessTokenAuthenticator;
import me.greenlight.platform.foundation.Authentication;
import me.greenlight.platform.foundation.log.Logger;

public final class AuthenticationModule_V1_ProvideV1AuthenticatorFactory implements Factory<AccessTokenAuthenticator> {
  private final Provider<Authentication> authenticationProvider;

  /**
   * A bare String: only its constructor position, not its type, marks it as the auth URL. Swapping
   * it with another String provider would still compile.
   */
  private final Provider<String> authUrlProvider;

  private final Provider<Logger> loggerProvider;

  public AuthenticationModule_V1_ProvideV1AuthenticatorFactory(
      Provider<Authentication> authenticationProvider, Provider<String> authUrlProvider,
      Provider<Logger> loggerProvider) {
    this.authenticationProvider = authenticationProvider;
    this.authUrlProvider = authUrlProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AccessTokenAuthenticator get() {
    // The URL is resolved afresh on each call, so a provider that returns a different String
    // affects the next authenticator built.
    return provideV1Authenticator(authenticationProvider.get(), authUrlProvider.get(), loggerProvider.get());
  }

  public static AuthenticationModule_V1_ProvideV1AuthenticatorFactory create(
      Provider<Authentication> authenticationProvider, Provider<String> authUrlProvider,
      Provider<Logger> loggerProvider) {
    return new AuthenticationModule_V1_ProvideV1AuthenticatorFactory(authenticationProvider, authUrlProvider, loggerProvider);
  }

  public static AccessTokenAuthenticator provideV1Authenticator(Authentication authentication,
      String authUrl, Logger logger) {
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.V1.INSTANCE.provideV1Authenticator(authentication, authUrl, logger));
  }
}
