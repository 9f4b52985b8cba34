/*
 * Declares the single method that injects an OnboardingActivateCardFragment's dependencies.
 */
package me.greenlight.domain.dashboard.onboarding.card.ui;

public interface OnboardingActivateCardFragment_GeneratedInjector {
  void injectOnboardingActivateCardFragment(OnboardingActivateCardFragment onboardingActivateCardFragment);
}
