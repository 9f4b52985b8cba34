/*
 * Wraps KeyModule.provide() as a Dagger Factory for the view-model key string, adding a null
 * check.
 */
package me.greenlight.fundingsources.ui.add.manualbank;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddManualBankViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddManualBankViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes the holder class on first access, so every call returns one shared
    // instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(AddManualBankViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddManualBankViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddManualBankViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
