/*
 * Builds a FundingSourcesConfig from two Networking instances, two URL strings and a
 * FeatureToggleProvider, using the static FundingSourcesModule.INSTANCE. The constructor only
 * stores the five providers. Each get resolves them in order, calls provideFundingSourcesConfig
 * and null-checks the result, without caching.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.fundingsources.di.FundingSourcesConfig;
import me.greenlight.platform.foundation.Networking;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class FundingSourcesModule_ProvideFundingSourcesConfigFactory implements Factory<FundingSourcesConfig> {
  /**
   * This and networkingProvider share the type Provider<Networking>, and apiBaseUrlProvider and
   * techIoBaseUrlProvider share Provider<String>. Only position tells each pair apart, so swapping
   * either pair compiles and hands the module the wrong instance.
   */
  private final Provider<Networking> thirdPartyNetworkingProvider;

  private final Provider<String> apiBaseUrlProvider;

  private final Provider<String> techIoBaseUrlProvider;

  private final Provider<Networking> networkingProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public FundingSourcesModule_ProvideFundingSourcesConfigFactory(
      Provider<Networking> thirdPartyNetworkingProvider, Provider<String> apiBaseUrlProvider,
      Provider<String> techIoBaseUrlProvider, Provider<Networking> networkingProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.thirdPartyNetworkingProvider = thirdPartyNetworkingProvider;
    this.apiBaseUrlProvider = apiBaseUrlProvider;
    this.techIoBaseUrlProvider = techIoBaseUrlProvider;
    this.networkingProvider = networkingProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public FundingSourcesConfig get() {
    // Java evaluates the arguments left to right: third-party networking, API URL, techIo URL,
    // networking, then feature toggles. A failure in any provider prevents the later ones and the
    // module call.
    return provideFundingSourcesConfig(thirdPartyNetworkingProvider.get(), apiBaseUrlProvider.get(), techIoBaseUrlProvider.get(), networkingProvider.get(), featureToggleProvider.get());
  }

  public static FundingSourcesModule_ProvideFundingSourcesConfigFactory create(
      Provider<Networking> thirdPartyNetworkingProvider, Provider<String> apiBaseUrlProvider,
      Provider<String> techIoBaseUrlProvider, Provider<Networking> networkingProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    // Argument order here must match the constructor exactly, because the same-typed pairs would
    // accept each other's providers without a compile error.
    return new FundingSourcesModule_ProvideFundingSourcesConfigFactory(thirdPartyNetworkingProvider, apiBaseUrlProvider, techIoBaseUrlProvider, networkingProvider, featureToggleProvider);
  }

  public static FundingSourcesConfig provideFundingSourcesConfig(Networking thirdPartyNetworking,
      String apiBaseUrl, String techIoBaseUrl, Networking networking,
      FeatureToggleProvider featureToggleProvider) {
    // A null config from the module becomes a NullPointerException instead of an injected null.
    return Preconditions.checkNotNullFromProvides(FundingSourcesModule.INSTANCE.provideFundingSourcesConfig(thirdPartyNetworking, apiBaseUrl, techIoBaseUrl, networking, featureToggleProvider));
  }
}
