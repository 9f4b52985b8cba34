/*
 * Declares the single method a Hilt component implements to inject a
 * ResetPasswordPhoneMethodFragment.
 */
package me.greenlight.onboarding.resetpassword;

public interface ResetPasswordPhoneMethodFragment_GeneratedInjector {
  void injectResetPasswordPhoneMethodFragment(
      ResetPasswordPhoneMethodFragment resetPasswordPhoneMethodFragment);
}
