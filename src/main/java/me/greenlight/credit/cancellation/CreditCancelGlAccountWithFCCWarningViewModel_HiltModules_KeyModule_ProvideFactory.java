/*
 * Exposes KeyModule.provide as a Factory<String> for this view model's key and returns one shared
 * instance from every create call.
 */
package me.greenlight.credit.cancellation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditCancelGlAccountWithFCCWarningViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditCancelGlAccountWithFCCWarningViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null result, and the module method returns a string
    // literal.
    return Preconditions.checkNotNullFromProvides(CreditCancelGlAccountWithFCCWarningViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is loaded only when create first runs, and the JVM then builds INSTANCE exactly
   * once without explicit locking.
   */
  private static final class InstanceHolder {
    private static final CreditCancelGlAccountWithFCCWarningViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditCancelGlAccountWithFCCWarningViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
