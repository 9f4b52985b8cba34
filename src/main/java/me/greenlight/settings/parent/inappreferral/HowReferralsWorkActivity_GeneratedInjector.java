/*
 * Declares the hook a Hilt component uses to inject HowReferralsWorkActivity.
 */
package me.greenlight.settings.parent.inappreferral;

public interface HowReferralsWorkActivity_GeneratedInjector {
  void injectHowReferralsWorkActivity(HowReferralsWorkActivity howReferralsWorkActivity);
}
