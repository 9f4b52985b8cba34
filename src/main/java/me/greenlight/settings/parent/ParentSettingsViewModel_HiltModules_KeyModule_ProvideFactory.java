/*
 * Supplies the ParentSettingsViewModel key string from KeyModule as a Factory, using one shared
 * factory instance.
 */
package me.greenlight.settings.parent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParentSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ParentSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class idiom creates the single instance lazily, on first use of create.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so get never yields null.
    return Preconditions.checkNotNullFromProvides(ParentSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ParentSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParentSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
