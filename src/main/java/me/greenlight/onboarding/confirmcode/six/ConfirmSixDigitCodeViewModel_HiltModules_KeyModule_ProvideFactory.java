/*
 * Exposes KeyModule.provide as a shared Dagger Factory<String> that null-checks the key string
 * each time it is requested.
 */
package me.greenlight.onboarding.confirmcode.six;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmSixDigitCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfirmSixDigitCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of returning null if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(ConfirmSixDigitCodeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Creates the single instance lazily on first use of create(), relying on the JVM running class
   * initialisation once.
   */
  private static final class InstanceHolder {
    private static final ConfirmSixDigitCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmSixDigitCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
