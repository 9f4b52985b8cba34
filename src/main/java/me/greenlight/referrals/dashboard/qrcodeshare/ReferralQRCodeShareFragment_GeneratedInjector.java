/*
 * Declares one method for injecting a ReferralQRCodeShareFragment; whoever implements it supplies
 * the dependencies.
 */
package me.greenlight.referrals.dashboard.qrcodeshare;

public interface ReferralQRCodeShareFragment_GeneratedInjector {
  void injectReferralQRCodeShareFragment(ReferralQRCodeShareFragment referralQRCodeShareFragment);
}
