/*
 * Supplies the v2 OkHttp Interceptor from the v2 authenticator, an IdentityProvider and the
 * feature-toggle provider, through AuthenticationModule.V2.INSTANCE. The authenticator and
 * identity provider are resolved in get(), while the toggle provider is forwarded unresolved, as
 * the v1 interceptor factory also does. Compared with the v1 interceptor, it takes the v2
 * authenticator and an identity provider where v1 takes Authentication and credentials storage.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.authentication.v2.GreenlightAuthenticator;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.identity.IdentityProvider;

import okhttp3.Interceptor;

public final class AuthenticationModule_V2_ProvideV2AccessTokenInterceptorFactory implements Factory<Interceptor> {
  private final Provider<GreenlightAuthenticator> authenticatorProvider;

  /**
   * Named identityProvider but typed Provider<IdentityProvider>; calling get() on it yields the
   * IdentityProvider itself.
   */
  private final Provider<IdentityProvider> identityProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public AuthenticationModule_V2_ProvideV2AccessTokenInterceptorFactory(
      Provider<GreenlightAuthenticator> authenticatorProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.identityProvider = identityProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public Interceptor get() {
    // Because authenticatorProvider is resolved here, an authenticator instance exists before the
    // interceptor is built. The toggle provider, by contrast, is left unresolved.
    return provideV2AccessTokenInterceptor(authenticatorProvider.get(), identityProvider.get(), featureToggleProvider);
  }

  public static AuthenticationModule_V2_ProvideV2AccessTokenInterceptorFactory create(
      Provider<GreenlightAuthenticator> authenticatorProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new AuthenticationModule_V2_ProvideV2AccessTokenInterceptorFactory(authenticatorProvider, identityProvider, featureToggleProvider);
  }

  public static Interceptor provideV2AccessTokenInterceptor(
      GreenlightAuthenticator authenticator, IdentityProvider identityProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.V2.INSTANCE.provideV2AccessTokenInterceptor(authenticator, identityProvider, featureToggleProvider));
  }
}
