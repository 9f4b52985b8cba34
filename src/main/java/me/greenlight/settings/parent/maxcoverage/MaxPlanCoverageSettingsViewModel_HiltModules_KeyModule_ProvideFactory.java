/*
 * Supplies KeyModule's key string for MaxPlanCoverageSettingsViewModel to Dagger as a Factory. get
 * delegates to provide, which checks the string with Preconditions.checkNotNullFromProvides.
 * create hands out the single instance in InstanceHolder, which the JVM builds once on first
 * access.
 */
package me.greenlight.settings.parent.maxcoverage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaxPlanCoverageSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MaxPlanCoverageSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide ever returns null.
    return Preconditions.checkNotNullFromProvides(MaxPlanCoverageSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MaxPlanCoverageSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MaxPlanCoverageSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
