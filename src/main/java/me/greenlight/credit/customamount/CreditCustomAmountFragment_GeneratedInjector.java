/*
 * Component hook through which Hilt fills the custom amount fragment's injected fields.
 */
package me.greenlight.credit.customamount;

public interface CreditCustomAmountFragment_GeneratedInjector {
  void injectCreditCustomAmountFragment(CreditCustomAmountFragment creditCustomAmountFragment);
}
