/*
 * Supplies the v1 OkHttp Interceptor from an Authentication, the credentials storage and the
 * feature-toggle provider, delegating to AuthenticationModule.V1.INSTANCE. Authentication and
 * CredentialsStorage are resolved in get(), but the toggle provider is passed through unresolved,
 * as the top-level authenticator factory also does. The v2 interceptor factory returns the same
 * Interceptor type, so the type alone does not distinguish the two results.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.foundation.Authentication;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

import okhttp3.Interceptor;

public final class AuthenticationModule_V1_ProvideV1AccessTokenInterceptorFactory implements Factory<Interceptor> {
  private final Provider<Authentication> authenticationProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  /**
   * Forwarded as a Provider; this class never calls get() on it.
   */
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public AuthenticationModule_V1_ProvideV1AccessTokenInterceptorFactory(
      Provider<Authentication> authenticationProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.authenticationProvider = authenticationProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public Interceptor get() {
    // Argument order follows provideV1AccessTokenInterceptor: first the resolved Authentication,
    // then the resolved CredentialsStorage, then the raw toggle provider.
    return provideV1AccessTokenInterceptor(authenticationProvider.get(), credentialsStorageProvider.get(), featureToggleProvider);
  }

  public static AuthenticationModule_V1_ProvideV1AccessTokenInterceptorFactory create(
      Provider<Authentication> authenticationProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new AuthenticationModule_V1_ProvideV1AccessTokenInterceptorFactory(authenticationProvider, credentialsStorageProvider, featureToggleProvider);
  }

  public static Interceptor provideV1AccessTokenInterceptor(Authentication authentication,
      CredentialsStorage credentialsStorage,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    // A null interceptor from the module is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.V1.INSTANCE.provideV1AccessTokenInterceptor(authentication, credentialsStorage, featureToggleProvider));
  }
}
