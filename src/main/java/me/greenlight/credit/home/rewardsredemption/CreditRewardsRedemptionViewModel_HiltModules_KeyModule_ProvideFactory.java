/*
 * Exposes KeyModule's rewards-redemption key string as a Dagger Factory. get delegates to the
 * static provide, which rejects a null result from KeyModule.provide. The factory holds no state,
 * so create always returns the one shared instance.
 */
package me.greenlight.credit.home.rewardsredemption;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditRewardsRedemptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditRewardsRedemptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreditRewardsRedemptionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created on the first call to create, and the JVM's class initialization makes that
   * creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final CreditRewardsRedemptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditRewardsRedemptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
