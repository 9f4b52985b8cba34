/*
 * Wraps KeyModule.provide() as a Dagger Factory<String>. create() returns one lazily made shared
 * instance, and get() delegates to the static provide(), which checks the module's result.
 */
package me.greenlight.credit.authorizeduser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditAddAuthorizedUserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditAddAuthorizedUserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws if the module method ever returns null, so Dagger never receives a null key string.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreditAddAuthorizedUserViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class delays creating INSTANCE until create() first runs. JVM class
   * initialization guarantees it is built once.
   */
  private static final class InstanceHolder {
    private static final CreditAddAuthorizedUserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditAddAuthorizedUserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
