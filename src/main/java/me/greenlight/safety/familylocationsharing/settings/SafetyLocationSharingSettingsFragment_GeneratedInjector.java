/*
 * Declares the method a dependency component exposes to fill a
 * SafetyLocationSharingSettingsFragment's injected fields.
 */
package me.greenlight.safety.familylocationsharing.settings;

public interface SafetyLocationSharingSettingsFragment_GeneratedInjector {
  void injectSafetyLocationSharingSettingsFragment(
      SafetyLocationSharingSettingsFragment safetyLocationSharingSettingsFragment);
}
