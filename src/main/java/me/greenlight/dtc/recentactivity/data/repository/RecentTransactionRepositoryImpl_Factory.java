/*
 * Builds RecentTransactionRepositoryImpl objects for Dagger. The factory keeps a Provider of
 * RecentTransactionApi. Each get() takes an API from that provider and passes it to the static
 * newInstance, which calls the repository constructor.
 */
package me.greenlight.dtc.recentactivity.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.recentactivity.RecentTransactionApi;

public final class RecentTransactionRepositoryImpl_Factory implements Factory<RecentTransactionRepositoryImpl> {
  private final Provider<RecentTransactionApi> recentTransactionApiProvider;

  public RecentTransactionRepositoryImpl_Factory(
      Provider<RecentTransactionApi> recentTransactionApiProvider) {
    this.recentTransactionApiProvider = recentTransactionApiProvider;
  }

  @Override
  public RecentTransactionRepositoryImpl get() {
    // No instance is cached here, so every call builds a new repository.
    return newInstance(recentTransactionApiProvider.get());
  }

  public static RecentTransactionRepositoryImpl_Factory create(
      Provider<RecentTransactionApi> recentTransactionApiProvider) {
    return new RecentTransactionRepositoryImpl_Factory(recentTransactionApiProvider);
  }

  /**
   * Callers that already hold an API instance can use this to build the repository without a
   * factory.
   */
  public static RecentTransactionRepositoryImpl newInstance(
      RecentTransactionApi recentTransactionApi) {
    return new RecentTransactionRepositoryImpl(recentTransactionApi);
  }
}
