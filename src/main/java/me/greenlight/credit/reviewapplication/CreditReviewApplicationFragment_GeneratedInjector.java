package me.greenlight.credit.reviewapplication;

/**
 * A generated entry point for injecting into the Fragment
 * {@code me.greenlight.credit.reviewapplication.CreditReviewApplicationFragment}.
 */
public interface CreditReviewApplicationFragment_GeneratedInjector {
  /**
   * Receives the live fragment. Its injected fields are set in place and nothing is returned.
   */
  void injectCreditReviewApplicationFragment(CreditReviewApplicationFragment creditReviewApplicationFragment);
}
