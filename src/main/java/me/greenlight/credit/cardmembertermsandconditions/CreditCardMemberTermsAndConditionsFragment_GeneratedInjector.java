/*
 * Declares the single method through which the terms-and-conditions fragment receives its injected
 * dependencies.
 */
package me.greenlight.credit.cardmembertermsandconditions;

public interface CreditCardMemberTermsAndConditionsFragment_GeneratedInjector {
  void injectCreditCardMemberTermsAndConditionsFragment(
      CreditCardMemberTermsAndConditionsFragment creditCardMemberTermsAndConditionsFragment);
}
