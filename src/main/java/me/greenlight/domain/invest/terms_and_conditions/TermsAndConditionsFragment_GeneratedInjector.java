/*
 * Declares the hook a Hilt component implements to inject a TermsAndConditionsFragment.
 */
package me.greenlight.domain.invest.terms_and_conditions;

public interface TermsAndConditionsFragment_GeneratedInjector {
  void injectTermsAndConditionsFragment(TermsAndConditionsFragment termsAndConditionsFragment);
}
