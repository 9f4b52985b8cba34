/*
 * Supplies the CreditInformationViewModel key string to Dagger. It has no dependencies, so one
 * shared factory object serves every create call.
 */
package me.greenlight.credit.information;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditInformationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so a null key never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(CreditInformationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreditInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditInformationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
