/*
 * Builds ChoreRepositoryImpl from two ChoresApi values, one for the regular API and one named
 * offline, fetched from separate providers on each get call.
 */
package me.greenlight.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.api.next.data.api.v1.ChoresApi;

public final class ChoreRepositoryImpl_Factory implements Factory<ChoreRepositoryImpl> {
  private final Provider<ChoresApi> apiProvider;

  private final Provider<ChoresApi> offlineApiProvider;

  public ChoreRepositoryImpl_Factory(Provider<ChoresApi> apiProvider,
      Provider<ChoresApi> offlineApiProvider) {
    this.apiProvider = apiProvider;
    this.offlineApiProvider = offlineApiProvider;
  }

  @Override
  public ChoreRepositoryImpl get() {
    // Both arguments share the type ChoresApi, so only their order tells them apart; swapping the
    // providers here or in create would still type-check yet hand the repository the wrong API.
    return newInstance(apiProvider.get(), offlineApiProvider.get());
  }

  public static ChoreRepositoryImpl_Factory create(Provider<ChoresApi> apiProvider,
      Provider<ChoresApi> offlineApiProvider) {
    return new ChoreRepositoryImpl_Factory(apiProvider, offlineApiProvider);
  }

  public static ChoreRepositoryImpl newInstance(ChoresApi api, ChoresApi offlineApi) {
    return new ChoreRepositoryImpl(api, offlineApi);
  }
}
