/*
 * Builds DashboardRepositoryImpl from two Providers of the same DashboardApi type, one passed as
 * the main API and one as the offline API. get() reads both Providers, main first, and passes the
 * results in that order to newInstance, which calls the constructor.
 */
package me.greenlight.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.dashboard.DashboardApi;

public final class DashboardRepositoryImpl_Factory implements Factory<DashboardRepositoryImpl> {
  private final Provider<DashboardApi> apiProvider;

  private final Provider<DashboardApi> offlineApiProvider;

  public DashboardRepositoryImpl_Factory(Provider<DashboardApi> apiProvider,
      Provider<DashboardApi> offlineApiProvider) {
    this.apiProvider = apiProvider;
    this.offlineApiProvider = offlineApiProvider;
  }

  @Override
  public DashboardRepositoryImpl get() {
    return newInstance(apiProvider.get(), offlineApiProvider.get());
  }

  public static DashboardRepositoryImpl_Factory create(Provider<DashboardApi> apiProvider,
      Provider<DashboardApi> offlineApiProvider) {
    return new DashboardRepositoryImpl_Factory(apiProvider, offlineApiProvider);
  }

  /**
   * Both parameters have the same type, so swapping the arguments still compiles but changes which
   * API the repository receives as offline.
   */
  public static DashboardRepositoryImpl newInstance(DashboardApi api, DashboardApi offlineApi) {
    return new DashboardRepositoryImpl(api, offlineApi);
  }
}
