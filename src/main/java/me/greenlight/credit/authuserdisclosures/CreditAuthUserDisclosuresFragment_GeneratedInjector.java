/*
 * Declares the one method a component uses to inject the disclosures fragment.
 */
package me.greenlight.credit.authuserdisclosures;

public interface CreditAuthUserDisclosuresFragment_GeneratedInjector {
  void injectCreditAuthUserDisclosuresFragment(
      CreditAuthUserDisclosuresFragment creditAuthUserDisclosuresFragment);
}
