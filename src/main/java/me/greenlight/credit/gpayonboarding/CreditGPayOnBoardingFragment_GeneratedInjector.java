/*
 * Hook a component implements to fill the onboarding fragment's fields.
 */
package me.greenlight.credit.gpayonboarding;

public interface CreditGPayOnBoardingFragment_GeneratedInjector {
  void injectCreditGPayOnBoardingFragment(CreditGPayOnBoardingFragment creditGPayOnBoardingFragment);
}
