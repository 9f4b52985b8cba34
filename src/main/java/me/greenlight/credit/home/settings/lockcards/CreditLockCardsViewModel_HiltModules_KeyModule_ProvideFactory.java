/*
 * Wraps KeyModule.provide as a stateless Factory<String>. create returns a single shared instance,
 * and get delegates to provide on every call.
 */
package me.greenlight.credit.home.settings.lockcards;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditLockCardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditLockCardsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws rather than letting a null name enter the key set.
    return Preconditions.checkNotNullFromProvides(CreditLockCardsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the singleton until create first runs, and JVM class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final CreditLockCardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditLockCardsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
