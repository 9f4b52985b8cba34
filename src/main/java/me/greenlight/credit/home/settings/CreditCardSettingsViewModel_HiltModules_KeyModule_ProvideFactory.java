/*
 * Supplies the view model's key string by delegating to KeyModule.provide, wrapped in a null check
 * that throws if the module ever returns null.
 */
package me.greenlight.credit.home.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditCardSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditCardSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreditCardSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the single shared factory only when create first reads it, and class
   * initialization guarantees it is created once.
   */
  private static final class InstanceHolder {
    private static final CreditCardSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditCardSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
