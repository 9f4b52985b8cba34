/*
 * Hook a component implements to fill the post-activation prompt fragment's fields.
 */
package me.greenlight.credit.gpaypostactivation;

public interface CreditPostActivationPromptFragment_GeneratedInjector {
  void injectCreditPostActivationPromptFragment(
      CreditPostActivationPromptFragment creditPostActivationPromptFragment);
}
