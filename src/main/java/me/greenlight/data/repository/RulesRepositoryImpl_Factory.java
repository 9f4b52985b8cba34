/*
 * Builds RulesRepositoryImpl from two RulesApi values, a regular one and one named offline, each
 * drawn from its own provider when get runs.
 */
package me.greenlight.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.api.next.data.api.v1.RulesApi;

public final class RulesRepositoryImpl_Factory implements Factory<RulesRepositoryImpl> {
  private final Provider<RulesApi> apiProvider;

  private final Provider<RulesApi> offlineRulesApiProvider;

  public RulesRepositoryImpl_Factory(Provider<RulesApi> apiProvider,
      Provider<RulesApi> offlineRulesApiProvider) {
    this.apiProvider = apiProvider;
    this.offlineRulesApiProvider = offlineRulesApiProvider;
  }

  @Override
  public RulesRepositoryImpl get() {
    // Both arguments are RulesApi, so position alone keeps them apart; swapping the providers
    // here, in the constructor or in create would still type-check yet give the repository the
    // wrong API.
    return newInstance(apiProvider.get(), offlineRulesApiProvider.get());
  }

  public static RulesRepositoryImpl_Factory create(Provider<RulesApi> apiProvider,
      Provider<RulesApi> offlineRulesApiProvider) {
    return new RulesRepositoryImpl_Factory(apiProvider, offlineRulesApiProvider);
  }

  public static RulesRepositoryImpl newInstance(RulesApi api, RulesApi offlineRulesApi) {
    return new RulesRepositoryImpl(api, offlineRulesApi);
  }
}
