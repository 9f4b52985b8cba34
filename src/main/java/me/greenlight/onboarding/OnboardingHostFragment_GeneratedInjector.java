/*
 * Declares the single method through which an OnboardingHostFragment receives its injected
 * members.
 */
package me.greenlight.onboarding;

public interface OnboardingHostFragment_GeneratedInjector {
  void injectOnboardingHostFragment(OnboardingHostFragment onboardingHostFragment);
}
