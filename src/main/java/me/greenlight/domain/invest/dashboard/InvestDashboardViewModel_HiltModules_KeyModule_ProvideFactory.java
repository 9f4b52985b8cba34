/*
 * Supplies KeyModule's view model key string as a Factory and rejects a null result through
 * Preconditions. create always returns one shared instance, held in a nested class so that it is
 * made only on first use.
 */
package me.greenlight.domain.invest.dashboard;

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
    return Preconditions.checkNotNullFromProvides(InvestDashboardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InvestDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestDashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
