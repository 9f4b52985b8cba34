/*
 * Supplies the edit-profile view model's key string to Dagger through one shared factory instance.
 * Both get() and the static provide read KeyModule.provide and reject a null result.
 */
package me.greenlight.settings.child.settings.profile.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChildSettingsEditProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChildSettingsEditProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChildSettingsEditProfileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the shared instance until create() first touches it. Class
   * loading performs that creation once.
   */
  private static final class InstanceHolder {
    private static final ChildSettingsEditProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChildSettingsEditProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
