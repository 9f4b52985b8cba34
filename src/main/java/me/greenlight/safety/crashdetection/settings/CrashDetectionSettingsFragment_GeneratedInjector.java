/*
 * Declares one method that takes a CrashDetectionSettingsFragment and fills in its injected
 * members.
 */
package me.greenlight.safety.crashdetection.settings;

public interface CrashDetectionSettingsFragment_GeneratedInjector {
  void injectCrashDetectionSettingsFragment(
      CrashDetectionSettingsFragment crashDetectionSettingsFragment);
}
