/*
 * Declares the single method that fills a ResetChildPasswordFragment's injected members.
 */
package me.greenlight.onboarding.resetpassword.resetchildpassword;

public interface ResetChildPasswordFragment_GeneratedInjector {
  void injectResetChildPasswordFragment(ResetChildPasswordFragment resetChildPasswordFragment);
}
