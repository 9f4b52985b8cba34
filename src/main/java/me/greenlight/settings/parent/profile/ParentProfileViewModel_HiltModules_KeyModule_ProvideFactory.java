/*
 * Supplies the view model key string through one shared factory. provide delegates to
 * KeyModule.provide and rejects a null result through checkNotNullFromProvides.
 */
package me.greenlight.settings.parent.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParentProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ParentProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ParentProfileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating INSTANCE until create is first called. Class initialization
   * runs only once, so every caller gets the same object.
   */
  private static final class InstanceHolder {
    private static final ParentProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParentProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
