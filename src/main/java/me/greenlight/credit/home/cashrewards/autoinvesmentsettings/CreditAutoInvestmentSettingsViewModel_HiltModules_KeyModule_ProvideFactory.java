/*
 * Wraps KeyModule.provide as a Factory of the key-set string. The factory has no fields, so create
 * returns one shared instance from InstanceHolder, built the first time it is used. get calls
 * provide, which passes the string through checkNotNullFromProvides so that a null result fails
 * immediately.
 */
package me.greenlight.credit.home.cashrewards.autoinvesmentsettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditAutoInvestmentSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditAutoInvestmentSettingsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreditAutoInvestmentSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Placing the instance in a nested holder class defers creating it until create first touches
     * InstanceHolder.
     */
    private static final CreditAutoInvestmentSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditAutoInvestmentSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
