/*
 * Builds ChoreRepositoryV1Impl objects from a ChoresApi Provider. get() fetches the API from the
 * Provider and passes it to newInstance, which calls the constructor, while create only wraps the
 * Provider. Each get() call yields a new repository.
 */
package me.greenlight.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.chores.ChoresApi;

public final class ChoreRepositoryV1Impl_Factory implements Factory<ChoreRepositoryV1Impl> {
  private final Provider<ChoresApi> apiProvider;

  public ChoreRepositoryV1Impl_Factory(Provider<ChoresApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ChoreRepositoryV1Impl get() {
    return newInstance(apiProvider.get());
  }

  public static ChoreRepositoryV1Impl_Factory create(Provider<ChoresApi> apiProvider) {
    return new ChoreRepositoryV1Impl_Factory(apiProvider);
  }

  public static ChoreRepositoryV1Impl newInstance(ChoresApi api) {
    return new ChoreRepositoryV1Impl(api);
  }
}
