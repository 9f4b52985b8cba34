/*
 * Supplies SetupEditViewModel's key string to Dagger through one shared factory instance. Both
 * get() and the static provide call KeyModule.provide and reject a null result.
 */
package me.greenlight.settings.child.setupandedit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetupEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SetupEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SetupEditViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the shared instance once, when create() first loads it.
   */
  private static final class InstanceHolder {
    private static final SetupEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetupEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
