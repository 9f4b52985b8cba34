/*
 * Declares the single method through which a dependency component fills the injectable fields of a
 * CreditCashRewardsFragment.
 */
package me.greenlight.credit.home.cashrewards;

public interface CreditCashRewardsFragment_GeneratedInjector {
  void injectCreditCashRewardsFragment(CreditCashRewardsFragment fragment);
}
