/*
 * Supplies KeyModule's key string through a single shared factory. create returns the one instance
 * held by InstanceHolder, and both get and provide end in KeyModule.provide.
 */
package me.greenlight.domain.invest.invest_upgrade_plan_landing_page;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvestUpgradePlanLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InvestUpgradePlanLandingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(InvestUpgradePlanLandingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads on the first create call, which builds INSTANCE once, lazily and
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final InvestUpgradePlanLandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestUpgradePlanLandingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
