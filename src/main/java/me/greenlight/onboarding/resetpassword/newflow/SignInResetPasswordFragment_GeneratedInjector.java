/*
 * Declares the single method a Hilt component implements to inject a SignInResetPasswordFragment.
 */
package me.greenlight.onboarding.resetpassword.newflow;

public interface SignInResetPasswordFragment_GeneratedInjector {
  void injectSignInResetPasswordFragment(SignInResetPasswordFragment signInResetPasswordFragment);
}
