/*
 * Entry point a Dagger component implements to inject a
 * ParentApprovalPendingInvestRequestFragment's fields.
 */
package me.greenlight.domain.invest.parent.approval;

public interface ParentApprovalPendingInvestRequestFragment_GeneratedInjector {
  void injectParentApprovalPendingInvestRequestFragment(
      ParentApprovalPendingInvestRequestFragment parentApprovalPendingInvestRequestFragment);
}
