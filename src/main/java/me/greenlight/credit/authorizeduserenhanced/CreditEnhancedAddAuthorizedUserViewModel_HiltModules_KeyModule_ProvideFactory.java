/*
 * Exposes KeyModule.provide() as a Dagger Factory<String> backed by one shared instance. create()
 * hands out that instance, and get() forwards to the static provide(), which checks the module
 * result.
 */
package me.greenlight.credit.authorizeduserenhanced;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditEnhancedAddAuthorizedUserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditEnhancedAddAuthorizedUserViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides turns a null result from the module method into an exception, so the
   * key set never gets a null entry.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreditEnhancedAddAuthorizedUserViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created only when InstanceHolder is first loaded, which happens on the first
   * create() call. The JVM guarantees this happens once.
   */
  private static final class InstanceHolder {
    private static final CreditEnhancedAddAuthorizedUserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditEnhancedAddAuthorizedUserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
