/*
 * Declares the single method a component implements to inject an ActivateCrashDetectionFragment.
 */
package me.greenlight.safety.sos.onboarding;

public interface ActivateCrashDetectionFragment_GeneratedInjector {
  void injectActivateCrashDetectionFragment(
      ActivateCrashDetectionFragment activateCrashDetectionFragment);
}
