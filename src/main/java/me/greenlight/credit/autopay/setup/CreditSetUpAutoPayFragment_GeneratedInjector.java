/*
 * Declares the single method that fills in a CreditSetUpAutoPayFragment's injected dependencies.
 */
package me.greenlight.credit.autopay.setup;

public interface CreditSetUpAutoPayFragment_GeneratedInjector {
  void injectCreditSetUpAutoPayFragment(CreditSetUpAutoPayFragment creditSetUpAutoPayFragment);
}
