/*
 * Exposes KeyModule's view-model key as a single shared Dagger factory.
 */
package me.greenlight.safety.sos.trigger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SosTriggerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SosTriggerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key fails here
    // instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(SosTriggerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder for the one shared instance returned by create.
   */
  private static final class InstanceHolder {
    private static final SosTriggerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SosTriggerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
