/*
 * Declares the method that injects the cash-rewards redemption fragment's dependencies.
 */
package me.greenlight.credit.cashrewards;

public interface CreditRedeemCashRewardsFragment_GeneratedInjector {
  void injectCreditRedeemCashRewardsFragment(
      CreditRedeemCashRewardsFragment creditRedeemCashRewardsFragment);
}
