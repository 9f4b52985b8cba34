/*
 * Declares the one method through which ReferralFAQFragment receives its injected members.
 */
package me.greenlight.referrals.faq;

public interface ReferralFAQFragment_GeneratedInjector {
  void injectReferralFAQFragment(ReferralFAQFragment referralFAQFragment);
}
