/*
 * Declares the method a component calls to inject a ForgotPasswordFragment's members.
 */
package me.greenlight.onboarding.forgotpassword;

public interface ForgotPasswordFragment_GeneratedInjector {
  void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
