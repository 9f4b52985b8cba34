/*
 * Supplies KeyModule's view-model key string as a Dagger Factory through one shared instance that
 * create() returns.
 */
package me.greenlight.invest.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvestDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InvestDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provided string is null, so a null key fails here
    // instead of later.
    return Preconditions.checkNotNullFromProvides(InvestDashboardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the single instance only when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final InvestDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestDashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
