package me.greenlight.credit.reviewrewardsredemption;

/**
 * A generated entry point for injecting into the Fragment
 * {@code me.greenlight.credit.reviewrewardsredemption.CreditReviewRewardsRedemptionFragment}.
 */
public interface CreditReviewRewardsRedemptionFragment_GeneratedInjector {
  /**
   * Receives the live fragment. Its injected fields are set in place, and nothing is returned to
   * the caller.
   */
  void injectCreditReviewRewardsRedemptionFragment(
      CreditReviewRewardsRedemptionFragment creditReviewRewardsRedemptionFragment);
}
