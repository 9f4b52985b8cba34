/*
 * Declares the one method a component uses to fill a TermsAndConditionsFragment's injected fields.
 */
package me.greenlight.invest.termsandconditions;

public interface TermsAndConditionsFragment_GeneratedInjector {
  void injectTermsAndConditionsFragment(TermsAndConditionsFragment termsAndConditionsFragment);
}
