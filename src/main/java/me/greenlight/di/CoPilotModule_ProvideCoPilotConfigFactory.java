/*
 * Supplies a CoPilotConfig built by CoPilotModule's shared INSTANCE from an API base URL string
 * and a Networking instance, both resolved from providers on each get(). The static
 * provideCoPilotConfig helper makes the same module call for callers that already hold those
 * values.
 */
package me.greenlight.di;

import com.drameza.copilot.di.CoPilotConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Networking;

public final class CoPilotModule_ProvideCoPilotConfigFactory implements Factory<CoPilotConfig> {
  private final Provider<String> apiBaseUrlProvider;

  private final Provider<Networking> networkingProvider;

  public CoPilotModule_ProvideCoPilotConfigFactory(Provider<String> apiBaseUrlProvider,
      Provider<Networking> networkingProvider) {
    this.apiBaseUrlProvider = apiBaseUrlProvider;
    this.networkingProvider = networkingProvider;
  }

  @Override
  public CoPilotConfig get() {
    return provideCoPilotConfig(apiBaseUrlProvider.get(), networkingProvider.get());
  }

  public static CoPilotModule_ProvideCoPilotConfigFactory create(
      Provider<String> apiBaseUrlProvider, Provider<Networking> networkingProvider) {
    return new CoPilotModule_ProvideCoPilotConfigFactory(apiBaseUrlProvider, networkingProvider);
  }

  public static CoPilotConfig provideCoPilotConfig(String apiBaseUrl, Networking networking) {
    // A null config from the module is turned into a NullPointerException at this boundary.
    return Preconditions.checkNotNullFromProvides(CoPilotModule.INSTANCE.provideCoPilotConfig(apiBaseUrl, networking));
  }
}
