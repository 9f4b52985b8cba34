/*
 * Declares the single method that fills a TwoButtonLandingPageFragment's injected members.
 */
package me.greenlight.onboarding.twobutton;

public interface TwoButtonLandingPageFragment_GeneratedInjector {
  void injectTwoButtonLandingPageFragment(
      TwoButtonLandingPageFragment twoButtonLandingPageFragment);
}
