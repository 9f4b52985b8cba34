/*
 * Declares one callback for injecting into a CreditMakeAPaymentHasFundingFragment instance.
 */
package me.greenlight.credit.makeapaymenthasfunding;

public interface CreditMakeAPaymentHasFundingFragment_GeneratedInjector {
  void injectCreditMakeAPaymentHasFundingFragment(
      CreditMakeAPaymentHasFundingFragment creditMakeAPaymentHasFundingFragment);
}
