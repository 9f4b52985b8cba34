/*
 * Declares the one method through which PromoteReferralsFragment receives its injected members.
 */
package me.greenlight.referrals.promote;

public interface PromoteReferralsFragment_GeneratedInjector {
  void injectPromoteReferralsFragment(PromoteReferralsFragment promoteReferralsFragment);
}
