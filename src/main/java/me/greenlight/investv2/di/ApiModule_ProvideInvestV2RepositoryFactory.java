/*
 * Produces the InvestV2Repository by getting an InvestV2Api from its provider and passing it to
 * provideInvestV2Repository on the held ApiModule. Each get() resolves the API again from the
 * provider. A null result from the module method is rejected with an exception instead of being
 * injected.
 */
package me.greenlight.investv2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.investv2.data.api.InvestV2Api;
import me.greenlight.investv2.repository.InvestV2Repository;

public final class ApiModule_ProvideInvestV2RepositoryFactory implements Factory<InvestV2Repository> {
  private final ApiModule module;

  private final Provider<InvestV2Api> apiProvider;

  public ApiModule_ProvideInvestV2RepositoryFactory(ApiModule module,
      Provider<InvestV2Api> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public InvestV2Repository get() {
    return provideInvestV2Repository(module, apiProvider.get());
  }

  public static ApiModule_ProvideInvestV2RepositoryFactory create(ApiModule module,
      Provider<InvestV2Api> apiProvider) {
    return new ApiModule_ProvideInvestV2RepositoryFactory(module, apiProvider);
  }

  /**
   * Static variant for callers that already hold both the module and the API; it applies the same
   * null check as get().
   */
  public static InvestV2Repository provideInvestV2Repository(ApiModule instance,
      InvestV2Api api) {
    return Preconditions.checkNotNullFromProvides(instance.provideInvestV2Repository(api));
  }
}
