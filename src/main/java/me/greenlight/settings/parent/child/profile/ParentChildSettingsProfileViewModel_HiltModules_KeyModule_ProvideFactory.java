/*
 * Exposes KeyModule's key string as a Factory. create() returns a single shared instance, created
 * lazily through InstanceHolder.
 */
package me.greenlight.settings.parent.child.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParentChildSettingsProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ParentChildSettingsProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null, so get() never hands
    // out null.
    return Preconditions.checkNotNullFromProvides(ParentChildSettingsProfileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ParentChildSettingsProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParentChildSettingsProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
