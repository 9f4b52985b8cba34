/*
 * Declares the method that fills a SafetyOnboardingLoadingFragment's injected fields.
 */
package me.greenlight.safety.onboarding;

public interface SafetyOnboardingLoadingFragment_GeneratedInjector {
  void injectSafetyOnboardingLoadingFragment(
      SafetyOnboardingLoadingFragment safetyOnboardingLoadingFragment);
}
