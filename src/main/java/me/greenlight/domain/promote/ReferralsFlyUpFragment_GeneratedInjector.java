/*
 * Components that implement this interface use its one method to inject a ReferralsFlyUpFragment.
 */
package me.greenlight.domain.promote;

public interface ReferralsFlyUpFragment_GeneratedInjector {
  void injectReferralsFlyUpFragment(ReferralsFlyUpFragment referralsFlyUpFragment);
}
