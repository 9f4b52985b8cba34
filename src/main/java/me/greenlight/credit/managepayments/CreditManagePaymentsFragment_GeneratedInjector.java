/*
 * Declares the hook a component calls to inject the manage-payments fragment.
 */
package me.greenlight.credit.managepayments;

public interface CreditManagePaymentsFragment_GeneratedInjector {
  void injectCreditManagePaymentsFragment(CreditManagePaymentsFragment creditManagePaymentsFragment);
}
