/*
 * Creates DashboardRepositoryInterfaceImpl for Dagger by reading a DashboardApi from its provider
 * at request time and passing it to the constructor.
 */
package me.greenlight.invest.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.dashboard.DashboardApi;

public final class DashboardRepositoryInterfaceImpl_Factory implements Factory<DashboardRepositoryInterfaceImpl> {
  private final Provider<DashboardApi> dashboardApiProvider;

  public DashboardRepositoryInterfaceImpl_Factory(Provider<DashboardApi> dashboardApiProvider) {
    this.dashboardApiProvider = dashboardApiProvider;
  }

  @Override
  public DashboardRepositoryInterfaceImpl get() {
    return newInstance(dashboardApiProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it adds no caching, so one factory hands out
   * a new repository on every get().
   */
  public static DashboardRepositoryInterfaceImpl_Factory create(
      Provider<DashboardApi> dashboardApiProvider) {
    return new DashboardRepositoryInterfaceImpl_Factory(dashboardApiProvider);
  }

  public static DashboardRepositoryInterfaceImpl newInstance(DashboardApi dashboardApi) {
    return new DashboardRepositoryInterfaceImpl(dashboardApi);
  }
}
