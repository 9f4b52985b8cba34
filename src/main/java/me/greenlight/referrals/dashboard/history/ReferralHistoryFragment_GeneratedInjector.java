/*
 * Declares one method for injecting a ReferralHistoryFragment; whoever implements it supplies the
 * dependencies.
 */
package me.greenlight.referrals.dashboard.history;

public interface ReferralHistoryFragment_GeneratedInjector {
  void injectReferralHistoryFragment(ReferralHistoryFragment referralHistoryFragment);
}
