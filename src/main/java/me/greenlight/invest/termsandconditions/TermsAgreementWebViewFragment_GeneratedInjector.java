/*
 * Declares the one method a component uses to fill a TermsAgreementWebViewFragment's injected
 * fields.
 */
package me.greenlight.invest.termsandconditions;

public interface TermsAgreementWebViewFragment_GeneratedInjector {
  void injectTermsAgreementWebViewFragment(TermsAgreementWebViewFragment termsAgreementWebViewFragment);
}
