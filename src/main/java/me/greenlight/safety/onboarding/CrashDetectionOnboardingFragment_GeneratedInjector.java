/*
 * Declares the method that fills a CrashDetectionOnboardingFragment's injected fields.
 */
package me.greenlight.safety.onboarding;

public interface CrashDetectionOnboardingFragment_GeneratedInjector {
  void injectCrashDetectionOnboardingFragment(
      CrashDetectionOnboardingFragment crashDetectionOnboardingFragment);
}
