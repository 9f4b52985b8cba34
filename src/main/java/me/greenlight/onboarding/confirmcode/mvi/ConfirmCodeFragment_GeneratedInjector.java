/*
 * Declares the method a Hilt component uses to inject fields into a ConfirmCodeFragment.
 */
package me.greenlight.onboarding.confirmcode.mvi;

public interface ConfirmCodeFragment_GeneratedInjector {
  void injectConfirmCodeFragment(ConfirmCodeFragment confirmCodeFragment);
}
