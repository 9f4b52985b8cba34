/*
 * Declares the single method a Hilt component implements to inject the old-flow
 * ResetPasswordFragment.
 */
package me.greenlight.onboarding.resetpassword.old;

public interface ResetPasswordFragment_GeneratedInjector {
  void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment);
}
