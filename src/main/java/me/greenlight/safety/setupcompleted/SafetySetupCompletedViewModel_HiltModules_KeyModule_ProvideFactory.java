/*
 * Supplies KeyModule's key string as a Factory through one shared instance, which InstanceHolder
 * creates on first access. get() delegates to provide(), where checkNotNullFromProvides rejects a
 * null value from KeyModule.provide.
 */
package me.greenlight.safety.setupcompleted;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SafetySetupCompletedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SafetySetupCompletedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SafetySetupCompletedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SafetySetupCompletedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SafetySetupCompletedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
