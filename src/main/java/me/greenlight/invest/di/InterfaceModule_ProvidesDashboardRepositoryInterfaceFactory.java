/*
 * Supplies a DashboardRepositoryInterface that InterfaceModule.INSTANCE builds from a
 * DashboardApi. One Provider of the API is stored, and each get() pulls a DashboardApi from it and
 * hands it to the static providesDashboardRepositoryInterface.
 */
package me.greenlight.invest.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.repository.DashboardRepositoryInterface;
import me.greenlight.platform.core.data.dashboard.DashboardApi;

public final class InterfaceModule_ProvidesDashboardRepositoryInterfaceFactory implements Factory<DashboardRepositoryInterface> {
  /**
   * Kept as a Provider rather than a DashboardApi, so no API is obtained until get() runs, and it
   * is obtained again on each call.
   */
  private final Provider<DashboardApi> dashboardApiProvider;

  public InterfaceModule_ProvidesDashboardRepositoryInterfaceFactory(
      Provider<DashboardApi> dashboardApiProvider) {
    this.dashboardApiProvider = dashboardApiProvider;
  }

  @Override
  public DashboardRepositoryInterface get() {
    return providesDashboardRepositoryInterface(dashboardApiProvider.get());
  }

  public static InterfaceModule_ProvidesDashboardRepositoryInterfaceFactory create(
      Provider<DashboardApi> dashboardApiProvider) {
    return new InterfaceModule_ProvidesDashboardRepositoryInterfaceFactory(dashboardApiProvider);
  }

  public static DashboardRepositoryInterface providesDashboardRepositoryInterface(
      DashboardApi api) {
    // checkNotNullFromProvides rejects a null repository by throwing NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        InterfaceModule.INSTANCE.providesDashboardRepositoryInterface(api));
  }
}
