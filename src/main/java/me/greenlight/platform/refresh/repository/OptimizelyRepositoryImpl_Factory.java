/*
 * Builds OptimizelyRepositoryImpl from five inputs: a user agent string, a build version number
 * string, an OptimizelyApi, an AnonymousIdProvider and CredentialsStorage. get() reads each held
 * provider in that order and forwards the values to newInstance, which calls the constructor with
 * the same order.
 */
package me.greenlight.platform.refresh.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.core.data.optimizely.OptimizelyApi;
import me.greenlight.platform.refresh.AnonymousIdProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OptimizelyRepositoryImpl_Factory implements Factory<OptimizelyRepositoryImpl> {
  // userAgentProvider and buildVersionNumberProvider share the type Provider<String>, so swapping
  // them in the constructor or in create would compile and pass the version in as the user agent.
  private final Provider<String> userAgentProvider;

  private final Provider<String> buildVersionNumberProvider;

  private final Provider<OptimizelyApi> optimizelyApiProvider;

  // Holds a Provider of AnonymousIdProvider, so get() on it yields the AnonymousIdProvider object
  // itself rather than an id.
  private final Provider<AnonymousIdProvider> anonymousIdProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  public OptimizelyRepositoryImpl_Factory(Provider<String> userAgentProvider,
      Provider<String> buildVersionNumberProvider, Provider<OptimizelyApi> optimizelyApiProvider,
      Provider<AnonymousIdProvider> anonymousIdProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    this.userAgentProvider = userAgentProvider;
    this.buildVersionNumberProvider = buildVersionNumberProvider;
    this.optimizelyApiProvider = optimizelyApiProvider;
    this.anonymousIdProvider = anonymousIdProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
  }

  @Override
  public OptimizelyRepositoryImpl get() {
    return newInstance(userAgentProvider.get(), buildVersionNumberProvider.get(), optimizelyApiProvider.get(), anonymousIdProvider.get(), credentialsStorageProvider.get());
  }

  public static OptimizelyRepositoryImpl_Factory create(Provider<String> userAgentProvider,
      Provider<String> buildVersionNumberProvider, Provider<OptimizelyApi> optimizelyApiProvider,
      Provider<AnonymousIdProvider> anonymousIdProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    return new OptimizelyRepositoryImpl_Factory(userAgentProvider, buildVersionNumberProvider, optimizelyApiProvider, anonymousIdProvider, credentialsStorageProvider);
  }

  // The two String parameters come first, and callers passing them directly must keep the user
  // agent before the build version.
  public static OptimizelyRepositoryImpl newInstance(String userAgent, String buildVersionNumber,
      OptimizelyApi optimizelyApi, AnonymousIdProvider anonymousIdProvider,
      CredentialsStorage credentialsStorage) {
    return new OptimizelyRepositoryImpl(userAgent, buildVersionNumber, optimizelyApi, anonymousIdProvider, credentialsStorage);
  }
}
