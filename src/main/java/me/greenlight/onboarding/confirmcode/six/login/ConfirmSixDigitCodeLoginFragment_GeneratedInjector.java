/*
 * Declares the hook through which the dependency graph field-injects the six-digit-code login
 * fragment.
 */
package me.greenlight.onboarding.confirmcode.six.login;

public interface ConfirmSixDigitCodeLoginFragment_GeneratedInjector {
  void injectConfirmSixDigitCodeLoginFragment(
      ConfirmSixDigitCodeLoginFragment confirmSixDigitCodeLoginFragment);
}
