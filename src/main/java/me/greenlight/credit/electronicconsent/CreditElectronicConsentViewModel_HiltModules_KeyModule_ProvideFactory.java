/*
 * Dagger factory that supplies the view model's key string from KeyModule.provide, shared as one
 * stateless instance.
 */
package me.greenlight.credit.electronicconsent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditElectronicConsentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditElectronicConsentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    // Here provide returns a constant, so the check passes.
    return Preconditions.checkNotNullFromProvides(CreditElectronicConsentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the shared instance until create first touches it, and class
   * initialization ensures it is created once.
   */
  private static final class InstanceHolder {
    private static final CreditElectronicConsentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditElectronicConsentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
