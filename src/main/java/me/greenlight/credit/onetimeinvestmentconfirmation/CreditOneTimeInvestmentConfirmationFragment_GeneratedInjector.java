/*
 * Declares how a component injects the fields of the one-time investment confirmation fragment.
 */
package me.greenlight.credit.onetimeinvestmentconfirmation;

public interface CreditOneTimeInvestmentConfirmationFragment_GeneratedInjector {
  void injectCreditOneTimeInvestmentConfirmationFragment(
      CreditOneTimeInvestmentConfirmationFragment creditOneTimeInvestmentConfirmationFragment);
}
