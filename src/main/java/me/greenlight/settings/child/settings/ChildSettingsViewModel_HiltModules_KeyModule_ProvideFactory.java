/*
 * Supplies KeyModule's class-name key as a Dagger Factory. The factory holds no state, so create
 * returns one instance that InstanceHolder builds on first use. provide rejects a null key through
 * checkNotNullFromProvides.
 */
package me.greenlight.settings.child.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChildSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChildSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same shared object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChildSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChildSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChildSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
