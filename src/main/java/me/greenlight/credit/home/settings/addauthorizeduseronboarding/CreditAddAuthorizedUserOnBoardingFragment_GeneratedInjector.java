/*
 * Declares the single method used to inject dependencies into a
 * CreditAddAuthorizedUserOnBoardingFragment instance.
 */
package me.greenlight.credit.home.settings.addauthorizeduseronboarding;

public interface CreditAddAuthorizedUserOnBoardingFragment_GeneratedInjector {
  void injectCreditAddAuthorizedUserOnBoardingFragment(
      CreditAddAuthorizedUserOnBoardingFragment creditAddAuthorizedUserOnBoardingFragment);
}
