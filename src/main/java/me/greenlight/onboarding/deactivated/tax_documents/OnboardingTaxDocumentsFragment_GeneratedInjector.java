/*
 * Declares one method that injects the dependencies of an OnboardingTaxDocumentsFragment.
 */
package me.greenlight.onboarding.deactivated.tax_documents;

public interface OnboardingTaxDocumentsFragment_GeneratedInjector {
  void injectOnboardingTaxDocumentsFragment(OnboardingTaxDocumentsFragment onboardingTaxDocumentsFragment);
}
