/*
 * Declares the Hilt component method that injects dependencies into a ChildPreferencesFragment.
 */
package me.greenlight.settings.child.preferences;

public interface ChildPreferencesFragment_GeneratedInjector {
  void injectChildPreferencesFragment(ChildPreferencesFragment childPreferencesFragment);
}
