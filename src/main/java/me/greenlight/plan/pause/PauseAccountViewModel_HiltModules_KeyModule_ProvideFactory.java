/*
 * Exposes KeyModule's key string as a Factory<String>. create() returns one shared instance held
 * in a nested holder class. provide() passes the module's string through a non-null check before
 * returning it.
 */
package me.greenlight.plan.pause;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PauseAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PauseAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returned null, so callers never receive
    // a null key.
    return Preconditions.checkNotNullFromProvides(PauseAccountViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is loaded only when create() first runs, and JVM class initialization builds
  // INSTANCE exactly once, even when several threads call create() at the same time.
  private static final class InstanceHolder {
    private static final PauseAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PauseAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
