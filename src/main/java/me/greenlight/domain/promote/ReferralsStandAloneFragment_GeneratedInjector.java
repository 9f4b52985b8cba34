/*
 * Components that implement this interface use its one method to inject a
 * ReferralsStandAloneFragment.
 */
package me.greenlight.domain.promote;

public interface ReferralsStandAloneFragment_GeneratedInjector {
  void injectReferralsStandAloneFragment(ReferralsStandAloneFragment referralsStandAloneFragment);
}
