/*
 * Component hook through which Hilt fills the injected fields of the custom amount fragment with
 * request.
 */
package me.greenlight.credit.customamount.withrequest;

public interface CreditCustomAmountWithRequestFragment_GeneratedInjector {
  void injectCreditCustomAmountWithRequestFragment(
      CreditCustomAmountWithRequestFragment creditCustomAmountWithRequestFragment);
}
