/*
 * Supplies KeyModule's view model key as a Factory. create() returns one shared instance from a
 * lazily loaded holder, and provide() rejects a null result.
 */
package me.greenlight.settings.parent.child;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChildSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChildSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChildSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, which happens on the first
   * create() call.
   */
  private static final class InstanceHolder {
    private static final ChildSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChildSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
