/*
 * Exposes KeyModule's auto-pay key string as a Factory. get and provide return it after a non-null
 * check, and create hands out one shared instance.
 */
package me.greenlight.credit.manageautopay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditManageAutoPayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditManageAutoPayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreditManageAutoPayViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is created when this holder class first loads, so it is built lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final CreditManageAutoPayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditManageAutoPayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
