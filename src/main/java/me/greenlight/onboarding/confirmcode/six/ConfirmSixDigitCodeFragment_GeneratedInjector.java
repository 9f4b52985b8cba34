/*
 * Declares the method a Hilt component uses to inject fields into a ConfirmSixDigitCodeFragment.
 */
package me.greenlight.onboarding.confirmcode.six;

public interface ConfirmSixDigitCodeFragment_GeneratedInjector {
  void injectConfirmSixDigitCodeFragment(ConfirmSixDigitCodeFragment confirmSixDigitCodeFragment);
}
