/*
 * Creates PlansDashboardRepositoryImpl for Dagger by reading a PlansApi from the injected provider
 * on each get() and passing it to newInstance; create() wraps a provider in a new factory.
 */
package me.greenlight.upgrades.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.upgrades.data.api.PlansApi;

public final class PlansDashboardRepositoryImpl_Factory implements Factory<PlansDashboardRepositoryImpl> {
  private final Provider<PlansApi> plansApiProvider;

  public PlansDashboardRepositoryImpl_Factory(Provider<PlansApi> plansApiProvider) {
    this.plansApiProvider = plansApiProvider;
  }

  @Override
  public PlansDashboardRepositoryImpl get() {
    return newInstance(plansApiProvider.get());
  }

  public static PlansDashboardRepositoryImpl_Factory create(Provider<PlansApi> plansApiProvider) {
    return new PlansDashboardRepositoryImpl_Factory(plansApiProvider);
  }

  /**
   * Static entry point that needs no factory instance; get() routes through it, so both paths run
   * the same constructor.
   */
  public static PlansDashboardRepositoryImpl newInstance(PlansApi plansApi) {
    return new PlansDashboardRepositoryImpl(plansApi);
  }
}
