/*
 * Exposes the PromoteReferralsViewModel key string as a Factory. create returns one shared
 * instance kept in a holder class. get and provide both delegate to KeyModule.provide, and
 * checkNotNullFromProvides rejects a null result.
 */
package me.greenlight.referrals.promote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromoteReferralsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PromoteReferralsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same instance, because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check wraps the module call, so a null key fails here and does not enter the key
    // set.
    return Preconditions.checkNotNullFromProvides(PromoteReferralsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is built when create first touches this class, and class initialisation
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final PromoteReferralsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromoteReferralsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
