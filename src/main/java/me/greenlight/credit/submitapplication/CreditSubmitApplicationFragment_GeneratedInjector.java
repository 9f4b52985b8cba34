/*
 * Declares the hook a Dagger component uses to fill a CreditSubmitApplicationFragment's injected
 * fields.
 */
package me.greenlight.credit.submitapplication;

public interface CreditSubmitApplicationFragment_GeneratedInjector {
  void injectCreditSubmitApplicationFragment(CreditSubmitApplicationFragment creditSubmitApplicationFragment);
}
