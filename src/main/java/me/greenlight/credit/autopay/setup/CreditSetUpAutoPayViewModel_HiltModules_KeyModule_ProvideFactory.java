/*
 * Wraps KeyModule.provide as a Factory<String> for the view model's key and hands out one shared
 * instance from every create call.
 */
package me.greenlight.credit.autopay.setup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditSetUpAutoPayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditSetUpAutoPayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null, and the method returns a constant string.
    return Preconditions.checkNotNullFromProvides(CreditSetUpAutoPayViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM's class initialization builds INSTANCE once, on first use of create.
   */
  private static final class InstanceHolder {
    private static final CreditSetUpAutoPayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditSetUpAutoPayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
