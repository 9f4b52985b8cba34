/*
 * Exposes the ParentFamilySettingsViewModel key string from KeyModule as a Factory<String>,
 * sharing one factory instance that has no state.
 */
package me.greenlight.settings.parent.family;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParentFamilySettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ParentFamilySettingsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so a null key never enters the set.
    return Preconditions.checkNotNullFromProvides(ParentFamilySettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder, so the single factory is built only on the first call to create.
   */
  private static final class InstanceHolder {
    private static final ParentFamilySettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParentFamilySettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
