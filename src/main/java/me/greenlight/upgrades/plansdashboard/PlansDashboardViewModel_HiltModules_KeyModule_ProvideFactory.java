/*
 * Supplies KeyModule's view-model key string for Dagger through one shared factory instance. Each
 * get() calls the static provide(), which returns the module's string after a null check.
 */
package me.greenlight.upgrades.plansdashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlansDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlansDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null, so a null key never enters the set.
    return Preconditions.checkNotNullFromProvides(PlansDashboardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PlansDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlansDashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
