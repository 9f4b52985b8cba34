/*
 * Declares the one method through which HowToEarnFragment receives its injected members.
 */
package me.greenlight.referrals.ui.faq;

public interface HowToEarnFragment_GeneratedInjector {
  void injectHowToEarnFragment(HowToEarnFragment howToEarnFragment);
}
