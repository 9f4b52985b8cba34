/*
 * Exposes the key string from CreditSetSpendLimitViewModel_HiltModules.KeyModule as a Factory.
 * create hands out one shared instance, and get and provide both return the module's string after
 * a null check.
 */
package me.greenlight.credit.setspendlimit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditSetSpendLimitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditSetSpendLimitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails at once with an exception if the module method returns null.
    return Preconditions.checkNotNullFromProvides(CreditSetSpendLimitViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Uses the lazy holder idiom: INSTANCE is built the first time create is used, and class
   * initialisation makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final CreditSetSpendLimitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditSetSpendLimitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
