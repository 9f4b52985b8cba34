/*
 * Exposes the key-set string from KeyModule.provide as a Factory. The factory holds no state, so
 * create returns one shared instance held in InstanceHolder, built the first time it is used. get
 * delegates to provide, which rejects a null result through checkNotNullFromProvides.
 */
package me.greenlight.credit.home.cashrewards;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditCashRewardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditCashRewardsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreditCashRewardsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreditCashRewardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditCashRewardsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
