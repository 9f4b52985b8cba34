/*
 * Builds SavingsRepositoryImpl from a SavingsApi and a RulesApi named offlineRulesApi, each
 * fetched from its own provider whenever get runs.
 */
package me.greenlight.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.api.next.data.api.v1.RulesApi;
import me.greenlight.api.next.data.api.v1.SavingsApi;

public final class SavingsRepositoryImpl_Factory implements Factory<SavingsRepositoryImpl> {
  private final Provider<SavingsApi> apiProvider;

  /**
   * Typed as RulesApi rather than SavingsApi, so the savings repository reaches a rules API as
   * well as its own; the binding behind this provider decides which RulesApi it gets.
   */
  private final Provider<RulesApi> offlineRulesApiProvider;

  public SavingsRepositoryImpl_Factory(Provider<SavingsApi> apiProvider,
      Provider<RulesApi> offlineRulesApiProvider) {
    this.apiProvider = apiProvider;
    this.offlineRulesApiProvider = offlineRulesApiProvider;
  }

  @Override
  public SavingsRepositoryImpl get() {
    return newInstance(apiProvider.get(), offlineRulesApiProvider.get());
  }

  public static SavingsRepositoryImpl_Factory create(Provider<SavingsApi> apiProvider,
      Provider<RulesApi> offlineRulesApiProvider) {
    return new SavingsRepositoryImpl_Factory(apiProvider, offlineRulesApiProvider);
  }

  /**
   * Public and static, so callers holding both APIs can build the repository directly.
   */
  public static SavingsRepositoryImpl newInstance(SavingsApi api, RulesApi offlineRulesApi) {
    return new SavingsRepositoryImpl(api, offlineRulesApi);
  }
}
