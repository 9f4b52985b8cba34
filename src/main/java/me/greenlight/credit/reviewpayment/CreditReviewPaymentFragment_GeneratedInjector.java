package me.greenlight.credit.reviewpayment;

/**
 * A generated entry point for injecting into the Fragment
 * {@code me.greenlight.credit.reviewpayment.CreditReviewPaymentFragment}.
 */
public interface CreditReviewPaymentFragment_GeneratedInjector {
  /**
   * Receives the live fragment. Its injected fields are set in place and nothing is returned.
   */
  void injectCreditReviewPaymentFragment(CreditReviewPaymentFragment creditReviewPaymentFragment);
}
