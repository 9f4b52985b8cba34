/*
 * Exposes KeyModule.provide as a Factory<String>. The factory holds no state, so create always
 * returns one shared instance and get simply delegates to provide.
 */
package me.greenlight.credit.home.settings.familyPicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditFamilyPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditFamilyPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provides method returns null, so a null never reaches the key set.
    return Preconditions.checkNotNullFromProvides(CreditFamilyPickerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the singleton until create first runs, and JVM class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final CreditFamilyPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditFamilyPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
