/*
 * Exposes the KeyModule key string as a Factory<String>, sharing one factory instance across all
 * create() calls.
 */
package me.greenlight.safety.profile.ui.featuresettings.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SafetySettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SafetySettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Reads the key from KeyModule.provide() and throws NullPointerException if it is null, so a bad
   * provider fails at the call rather than later.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SafetySettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SafetySettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SafetySettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
