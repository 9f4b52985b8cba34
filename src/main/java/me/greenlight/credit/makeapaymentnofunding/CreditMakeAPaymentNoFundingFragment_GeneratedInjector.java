/*
 * Declares the one hook a component calls to inject fields into the no-funding payment fragment.
 */
package me.greenlight.credit.makeapaymentnofunding;

public interface CreditMakeAPaymentNoFundingFragment_GeneratedInjector {
  void injectCreditMakeAPaymentNoFundingFragment(
      CreditMakeAPaymentNoFundingFragment creditMakeAPaymentNoFundingFragment);
}
