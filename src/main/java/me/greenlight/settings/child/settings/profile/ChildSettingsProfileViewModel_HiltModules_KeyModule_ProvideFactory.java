/*
 * Supplies the profile ViewModel's key string as a Dagger Factory. The factory keeps no state, so
 * create hands out one instance that InstanceHolder builds when first used. provide passes
 * KeyModule's result through checkNotNullFromProvides, which rejects a null.
 */
package me.greenlight.settings.child.settings.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChildSettingsProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChildSettingsProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same shared object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChildSettingsProfileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChildSettingsProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChildSettingsProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
