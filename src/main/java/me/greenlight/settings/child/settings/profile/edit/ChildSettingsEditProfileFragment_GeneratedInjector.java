/*
 * Declares the hook a Dagger component calls to fill the edit-profile fragment's fields.
 */
package me.greenlight.settings.child.settings.profile.edit;

public interface ChildSettingsEditProfileFragment_GeneratedInjector {
  void injectChildSettingsEditProfileFragment(
      ChildSettingsEditProfileFragment childSettingsEditProfileFragment);
}
