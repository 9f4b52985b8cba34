/*
 * Declares the single method through which a component injects a ChildSettingsFragment instance.
 */
package me.greenlight.settings.child.settings;

public interface ChildSettingsFragment_GeneratedInjector {
  void injectChildSettingsFragment(ChildSettingsFragment childSettingsFragment);
}
