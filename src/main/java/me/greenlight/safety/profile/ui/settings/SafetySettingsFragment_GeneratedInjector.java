/*
 * Declares the single method a component calls to inject fields into the safety settings fragment.
 */
package me.greenlight.safety.profile.ui.settings;

public interface SafetySettingsFragment_GeneratedInjector {
  void injectSafetySettingsFragment(SafetySettingsFragment safetySettingsFragment);
}
