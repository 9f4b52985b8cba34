/*
 * Wraps an AccessTokenRepository in the Authentication abstraction through
 * AuthenticationModule.V1.INSTANCE.provideAuthentication. The v1 interceptor and v1 authenticator
 * factories in this package each take an Authentication provider. That places this type between
 * the repository and both of them.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.authentication.AccessTokenRepository;
import me.greenlight.platform.foundation.Authentication;

public final class AuthenticationModule_V1_ProvideAuthenticationFactory implements Factory<Authentication> {
  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  public AuthenticationModule_V1_ProvideAuthenticationFactory(
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
  }

  @Override
  public Authentication get() {
    // The repository is resolved first on every call. A fresh repository is used each time unless
    // the supplied provider itself reuses instances.
    return provideAuthentication(accessTokenRepositoryProvider.get());
  }

  public static AuthenticationModule_V1_ProvideAuthenticationFactory create(
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    return new AuthenticationModule_V1_ProvideAuthenticationFactory(accessTokenRepositoryProvider);
  }

  public static Authentication provideAuthentication(AccessTokenRepository repository) {
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.V1.INSTANCE.provideAuthentication(repository));
  }
}
