/*
 * Declares the hook a Hilt component implements to fill a CreditConfirmInvestmentFragment's
 * injected fields.
 */
package me.greenlight.credit.home.confirminvestment;

public interface CreditConfirmInvestmentFragment_GeneratedInjector {
  void injectCreditConfirmInvestmentFragment(
      CreditConfirmInvestmentFragment creditConfirmInvestmentFragment);
}
