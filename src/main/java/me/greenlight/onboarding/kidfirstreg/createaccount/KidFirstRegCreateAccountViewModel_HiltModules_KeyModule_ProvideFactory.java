/*
 * Serves the KidFirstRegCreateAccountViewModel key string from one lazily created factory
 * instance.
 */
package me.greenlight.onboarding.kidfirstreg.createaccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KidFirstRegCreateAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KidFirstRegCreateAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide() raises a NullPointerException here rather than reaching the
    // key set.
    return Preconditions.checkNotNullFromProvides(KidFirstRegCreateAccountViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized on first access to INSTANCE, so create() always returns the same object.
   */
  private static final class InstanceHolder {
    private static final KidFirstRegCreateAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KidFirstRegCreateAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
