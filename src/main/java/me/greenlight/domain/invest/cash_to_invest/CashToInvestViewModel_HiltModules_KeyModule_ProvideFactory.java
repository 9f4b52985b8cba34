/*
 * Wraps KeyModule's key string in a Dagger Factory whose create returns a single shared instance
 * from a lazily loaded holder class.
 */
package me.greenlight.domain.invest.cash_to_invest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashToInvestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CashToInvestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so the key set never
    // receives a null entry.
    return Preconditions.checkNotNullFromProvides(CashToInvestViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CashToInvestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashToInvestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
