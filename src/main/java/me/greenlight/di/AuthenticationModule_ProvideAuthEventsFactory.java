/*
 * Supplies AuthEvents from an AccessTokenRepository and a GreenlightAuthenticator. Unlike the
 * other factories here, it takes no module argument: provideAuthEvents is called on the static
 * AuthenticationModule.INSTANCE, so create and the constructor need only the two providers.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.authentication.AccessTokenRepository;
import me.greenlight.platform.authentication.AuthEvents;
import me.greenlight.platform.authentication.v2.GreenlightAuthenticator;

public final class AuthenticationModule_ProvideAuthEventsFactory implements Factory<AuthEvents> {
  private final Provider<AccessTokenRepository> repositoryProvider;

  private final Provider<GreenlightAuthenticator> v2AuthenticatorProvider;

  public AuthenticationModule_ProvideAuthEventsFactory(
      Provider<AccessTokenRepository> repositoryProvider,
      Provider<GreenlightAuthenticator> v2AuthenticatorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.v2AuthenticatorProvider = v2AuthenticatorProvider;
  }

  @Override
  public AuthEvents get() {
    // Resolves the repository before the authenticator, so if the repository provider throws, the
    // authenticator is never requested.
    return provideAuthEvents(repositoryProvider.get(), v2AuthenticatorProvider.get());
  }

  public static AuthenticationModule_ProvideAuthEventsFactory create(
      Provider<AccessTokenRepository> repositoryProvider,
      Provider<GreenlightAuthenticator> v2AuthenticatorProvider) {
    return new AuthenticationModule_ProvideAuthEventsFactory(repositoryProvider, v2AuthenticatorProvider);
  }

  public static AuthEvents provideAuthEvents(AccessTokenRepository repository,
      GreenlightAuthenticator v2Authenticator) {
    // A null return from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.INSTANCE.provideAuthEvents(repository, v2Authenticator));
  }
}
