/*
 * Declares the single hook through which a ReferralDashboardFragment receives its injected fields.
 */
package me.greenlight.referrals.dashboard;

public interface ReferralDashboardFragment_GeneratedInjector {
  void injectReferralDashboardFragment(ReferralDashboardFragment referralDashboardFragment);
}
