/*
 * Declares the hook a Hilt component uses to inject InAppReferralFragment.
 */
package me.greenlight.settings.parent.inappreferral;

public interface InAppReferralFragment_GeneratedInjector {
  void injectInAppReferralFragment(InAppReferralFragment inAppReferralFragment);
}
