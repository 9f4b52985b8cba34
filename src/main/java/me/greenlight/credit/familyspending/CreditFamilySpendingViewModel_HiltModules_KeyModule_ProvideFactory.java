/*
 * Supplies the view model's key string from KeyModule as a Factory<String>, shared through one
 * lazily created instance.
 */
package me.greenlight.credit.familyspending;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditFamilySpendingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditFamilySpendingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder's static field is initialised on first access, so every create call returns
    // the same stateless factory.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null. The fixed string literal that
    // provide returns can never be null.
    return Preconditions.checkNotNullFromProvides(CreditFamilySpendingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreditFamilySpendingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditFamilySpendingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
