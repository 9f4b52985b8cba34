/*
 * Produces the InvestV2Api by calling provideInvestV2Api on the held ApiModule with a Networking
 * instance and a base URL string taken from providers. The module is stored directly rather than
 * behind a provider, so the same ApiModule object serves every call. The result goes through
 * checkNotNullFromProvides, which throws if the module method returns null, so a missing API fails
 * when it is injected rather than when it is first used.
 */
package me.greenlight.investv2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.investv2.data.api.InvestV2Api;
import me.greenlight.platform.foundation.Networking;

public final class ApiModule_ProvideInvestV2ApiFactory implements Factory<InvestV2Api> {
  private final ApiModule module;

  private final Provider<Networking> networkingProvider;

  private final Provider<String> baseUrlProvider;

  public ApiModule_ProvideInvestV2ApiFactory(ApiModule module,
      Provider<Networking> networkingProvider, Provider<String> baseUrlProvider) {
    this.module = module;
    this.networkingProvider = networkingProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public InvestV2Api get() {
    return provideInvestV2Api(module, networkingProvider.get(), baseUrlProvider.get());
  }

  public static ApiModule_ProvideInvestV2ApiFactory create(ApiModule module,
      Provider<Networking> networkingProvider, Provider<String> baseUrlProvider) {
    return new ApiModule_ProvideInvestV2ApiFactory(module, networkingProvider, baseUrlProvider);
  }

  /**
   * Static form for already resolved arguments; the base URL is passed on as given, with no checks
   * in this method.
   */
  public static InvestV2Api provideInvestV2Api(ApiModule instance, Networking networking,
      String baseUrl) {
    return Preconditions.checkNotNullFromProvides(instance.provideInvestV2Api(networking, baseUrl));
  }
}
