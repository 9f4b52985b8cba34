/*
 * Declares the method a Hilt component implements to fill a CreditApprovalFragment's injected
 * fields.
 */
package me.greenlight.credit.approval;

public interface CreditApprovalFragment_GeneratedInjector {
  void injectCreditApprovalFragment(CreditApprovalFragment creditApprovalFragment);
}
