/*
 * Supplies the CreditPersonalViewModel key string from KeyModule through one shared factory
 * instance, checking that the module did not return null.
 */
package me.greenlight.credit.personaldetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditPersonalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditPersonalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreditPersonalViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the single instance until create() first reads it; the JVM
   * initializes the class once, even under concurrent access.
   */
  private static final class InstanceHolder {
    private static final CreditPersonalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditPersonalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
