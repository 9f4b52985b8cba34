/*
 * Supplies AllowanceRepository objects. get takes a ChoresApi from the stored provider and passes
 * it to newInstance, which calls the constructor, while create wraps that provider in a new
 * factory.
 */
package me.greenlight.allowance;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.chores.ChoresApi;

public final class AllowanceRepository_Factory implements Factory<AllowanceRepository> {
  private final Provider<ChoresApi> apiProvider;

  public AllowanceRepository_Factory(Provider<ChoresApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AllowanceRepository get() {
    // A new repository is built on every call, because the factory keeps no reference to earlier
    // ones.
    return newInstance(apiProvider.get());
  }

  public static AllowanceRepository_Factory create(Provider<ChoresApi> apiProvider) {
    return new AllowanceRepository_Factory(apiProvider);
  }

  public static AllowanceRepository newInstance(ChoresApi api) {
    return new AllowanceRepository(api);
  }
}
