/*
 * Declares the hook a component calls to inject the auto-pay fragment.
 */
package me.greenlight.credit.manageautopay;

public interface CreditManageAutoPayFragment_GeneratedInjector {
  void injectCreditManageAutoPayFragment(CreditManageAutoPayFragment creditManageAutoPayFragment);
}
