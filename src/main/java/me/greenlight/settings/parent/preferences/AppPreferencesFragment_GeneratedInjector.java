/*
 * Declares the one method a component uses to inject an AppPreferencesFragment.
 */
package me.greenlight.settings.parent.preferences;

public interface AppPreferencesFragment_GeneratedInjector {
  void injectAppPreferencesFragment(AppPreferencesFragment appPreferencesFragment);
}
