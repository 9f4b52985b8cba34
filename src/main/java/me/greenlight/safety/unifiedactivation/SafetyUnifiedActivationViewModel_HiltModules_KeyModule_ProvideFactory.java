/*
 * Wraps KeyModule.provide as a Dagger factory with one shared instance.
 */
package me.greenlight.safety.unifiedactivation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SafetyUnifiedActivationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SafetyUnifiedActivationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null return from the module method with an exception, so this path never puts null
    // into the key set.
    return Preconditions.checkNotNullFromProvides(SafetyUnifiedActivationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, on first access to this class.
   */
  private static final class InstanceHolder {
    private static final SafetyUnifiedActivationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SafetyUnifiedActivationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
