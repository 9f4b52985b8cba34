/*
 * Supplies the view model key string from KeyModule.provide as a Dagger factory.
 */
package me.greenlight.credit.submitapplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditSubmitApplicationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditSubmitApplicationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, held in a nested class so it is created only on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a null key never enters the set.
    return Preconditions.checkNotNullFromProvides(CreditSubmitApplicationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreditSubmitApplicationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditSubmitApplicationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
