/*
 * Declares the method that fills a SafetyOnboardingFragment's injected fields.
 */
package me.greenlight.safety.onboarding;

public interface SafetyOnboardingFragment_GeneratedInjector {
  void injectSafetyOnboardingFragment(SafetyOnboardingFragment safetyOnboardingFragment);
}
