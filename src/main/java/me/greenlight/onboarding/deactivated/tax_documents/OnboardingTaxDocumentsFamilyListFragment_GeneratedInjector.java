/*
 * Declares one method that takes an OnboardingTaxDocumentsFamilyListFragment and injects its
 * dependencies into it.
 */
package me.greenlight.onboarding.deactivated.tax_documents;

public interface OnboardingTaxDocumentsFamilyListFragment_GeneratedInjector {
  void injectOnboardingTaxDocumentsFamilyListFragment(
      OnboardingTaxDocumentsFamilyListFragment onboardingTaxDocumentsFamilyListFragment);
}
