/*
 * Declares the hook Hilt uses to inject an OnboardingCompletedFragment.
 */
package me.greenlight.domain.dashboard.onboarding.completed;

public interface OnboardingCompletedFragment_GeneratedInjector {
  void injectOnboardingCompletedFragment(OnboardingCompletedFragment onboardingCompletedFragment);
}
