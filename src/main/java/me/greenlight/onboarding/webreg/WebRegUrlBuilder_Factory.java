/*
 * Builds WebRegUrlBuilder objects from six providers. They are stored at construction, and each
 * get() call takes one value from every provider and hands them to newInstance in constructor
 * order. Two of the inputs are plain Strings, a user agent and a web registration URL, so their
 * position is the only thing that separates them.
 */
package me.greenlight.onboarding.webreg;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.authentication.v2.AccessTokenVault;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.AnonymousIdProvider;

public final class WebRegUrlBuilder_Factory implements Factory<WebRegUrlBuilder> {
  /**
   * userAgentProvider and webRegUrlProvider share the type Provider<String>; a swapped order at a
   * call site would compile and still put the user agent where the URL belongs.
   */
  private final Provider<String> userAgentProvider;

  private final Provider<String> webRegUrlProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<AnonymousIdProvider> anonymousIdProvider;

  private final Provider<AccessTokenVault> tokenVaultProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public WebRegUrlBuilder_Factory(Provider<String> userAgentProvider,
      Provider<String> webRegUrlProvider, Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<AnonymousIdProvider> anonymousIdProvider,
      Provider<AccessTokenVault> tokenVaultProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.userAgentProvider = userAgentProvider;
    this.webRegUrlProvider = webRegUrlProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.anonymousIdProvider = anonymousIdProvider;
    this.tokenVaultProvider = tokenVaultProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public WebRegUrlBuilder get() {
    // Every call resolves all six providers and builds a new builder; the dependencies are shared
    // only if a provider itself returns a shared instance.
    return newInstance(userAgentProvider.get(), webRegUrlProvider.get(), credentialsStorageProvider.get(), anonymousIdProvider.get(), tokenVaultProvider.get(), featureToggleProvider.get());
  }

  public static WebRegUrlBuilder_Factory create(Provider<String> userAgentProvider,
      Provider<String> webRegUrlProvider, Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<AnonymousIdProvider> anonymousIdProvider,
      Provider<AccessTokenVault> tokenVaultProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new WebRegUrlBuilder_Factory(userAgentProvider, webRegUrlProvider, credentialsStorageProvider, anonymousIdProvider, tokenVaultProvider, featureToggleProvider);
  }

  public static WebRegUrlBuilder newInstance(String userAgent, String webRegUrl,
      CredentialsStorage credentialsStorage, AnonymousIdProvider anonymousIdProvider,
      AccessTokenVault tokenVault, FeatureToggleProvider featureToggleProvider) {
    // The first two Strings must stay in this order: userAgent, then webRegUrl, matching the
    // constructor.
    return new WebRegUrlBuilder(userAgent, webRegUrl, credentialsStorage, anonymousIdProvider, tokenVault, featureToggleProvider);
  }
}
