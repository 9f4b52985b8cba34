/*
 * Component hook through which Hilt fills the credit application prompt fragment's injected
 * fields.
 */
package me.greenlight.credit.creditapplicationprompt;

public interface CreditApplicationPromptFragment_GeneratedInjector {
  void injectCreditApplicationPromptFragment(CreditApplicationPromptFragment creditApplicationPromptFragment);
}
