/*
 * Exposes KeyModule's view-model key as a Factory backed by one lazily created shared instance.
 * get and the static provide both return the same null-checked string.
 */
package me.greenlight.credit.cashrewards;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditRedeemCashRewardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditRedeemCashRewardsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module method returns null, this throws instead of letting the null be added to the
    // key set.
    return Preconditions.checkNotNullFromProvides(CreditRedeemCashRewardsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreditRedeemCashRewardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditRedeemCashRewardsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
