/*
 * Declares a single entry point that takes a CreditRecommendedInvestmentFragment for member
 * injection.
 */
package me.greenlight.credit.recommendedinvestment;

public interface CreditRecommendedInvestmentFragment_GeneratedInjector {
  void injectCreditRecommendedInvestmentFragment(
      CreditRecommendedInvestmentFragment creditRecommendedInvestmentFragment);
}
