/*
 * Declares the single method through which a component injects a ChildSettingsProfileFragment
 * instance.
 */
package me.greenlight.settings.child.settings.profile;

public interface ChildSettingsProfileFragment_GeneratedInjector {
  void injectChildSettingsProfileFragment(
      ChildSettingsProfileFragment childSettingsProfileFragment);
}
