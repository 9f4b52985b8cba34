/*
 * Declares the hook through which a component injects fields into a PaymentApprovalFragment.
 */
package me.greenlight.p2p;

public interface PaymentApprovalFragment_GeneratedInjector {
  void injectPaymentApprovalFragment(PaymentApprovalFragment paymentApprovalFragment);
}
