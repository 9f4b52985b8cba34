/*
 * Declares the single hook through which a component fills this fragment's injected fields.
 */
package me.greenlight.invest.parent.approval;

public interface ParentApprovalPendingInvestRequestFragment_GeneratedInjector {
  void injectParentApprovalPendingInvestRequestFragment(ParentApprovalPendingInvestRequestFragment parentApprovalPendingInvestRequestFragment);
}
