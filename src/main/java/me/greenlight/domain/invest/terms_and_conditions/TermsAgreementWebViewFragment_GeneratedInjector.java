/*
 * Declares the hook a Hilt component implements to fill a TermsAgreementWebViewFragment's injected
 * fields.
 */
package me.greenlight.domain.invest.terms_and_conditions;

public interface TermsAgreementWebViewFragment_GeneratedInjector {
  void injectTermsAgreementWebViewFragment(TermsAgreementWebViewFragment termsAgreementWebViewFragment);
}
