/*
 * Declares the single method that fills in the injected dependencies of a
 * CreditCancelGlAccountWithFCCWarningFragment.
 */
package me.greenlight.credit.cancellation;

public interface CreditCancelGlAccountWithFCCWarningFragment_GeneratedInjector {
  void injectCreditCancelGlAccountWithFCCWarningFragment(
      CreditCancelGlAccountWithFCCWarningFragment creditCancelGlAccountWithFCCWarningFragment);
}
