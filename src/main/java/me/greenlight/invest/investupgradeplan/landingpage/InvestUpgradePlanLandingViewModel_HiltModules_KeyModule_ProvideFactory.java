/*
 * Exposes KeyModule.provide for the landing view model as a Dagger Factory of String, with one
 * shared factory instance.
 */
package me.greenlight.invest.investupgradeplan.landingpage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvestUpgradePlanLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InvestUpgradePlanLandingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class is initialized on first access, which gives lazy, thread-safe
    // creation of the single instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(InvestUpgradePlanLandingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InvestUpgradePlanLandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestUpgradePlanLandingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
