/*
 * Declares the single entry point through which a ParentSettingsFragment receives its injected
 * members.
 */
package me.greenlight.settings.parent;

public interface ParentSettingsFragment_GeneratedInjector {
  void injectParentSettingsFragment(ParentSettingsFragment fragment);
}
