/*
 * Supplies the CreditIncomeFragmentViewModel key string to Dagger. It has no dependencies, so one
 * shared factory object serves every create call.
 */
package me.greenlight.credit.income;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditIncomeFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditIncomeFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so a null key never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(CreditIncomeFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreditIncomeFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditIncomeFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
