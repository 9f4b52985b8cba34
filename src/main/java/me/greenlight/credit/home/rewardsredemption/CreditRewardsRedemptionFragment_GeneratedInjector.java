/*
 * Declares the hook a Hilt component implements to fill a CreditRewardsRedemptionFragment's
 * injected fields.
 */
package me.greenlight.credit.home.rewardsredemption;

public interface CreditRewardsRedemptionFragment_GeneratedInjector {
  void injectCreditRewardsRedemptionFragment(
      CreditRewardsRedemptionFragment creditRewardsRedemptionFragment);
}
