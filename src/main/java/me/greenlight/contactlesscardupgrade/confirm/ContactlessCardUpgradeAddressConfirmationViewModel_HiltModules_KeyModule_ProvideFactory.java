/*
 * Supplies the view model's key string to Dagger by wrapping KeyModule.provide() in a Factory. One
 * shared factory instance serves all callers, and each get() calls the static provider, which
 * null-checks the module's result.
 */
package me.greenlight.contactlesscardupgrade.confirm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactlessCardUpgradeAddressConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContactlessCardUpgradeAddressConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the single instance held by the holder class; no new factory is built per call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide() ever returns null.
    return Preconditions.checkNotNullFromProvides(ContactlessCardUpgradeAddressConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ContactlessCardUpgradeAddressConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactlessCardUpgradeAddressConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
