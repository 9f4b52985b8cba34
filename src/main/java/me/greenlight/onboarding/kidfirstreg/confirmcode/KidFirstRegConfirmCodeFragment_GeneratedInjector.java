/*
 * Declares the method a component calls to inject a KidFirstRegConfirmCodeFragment's members.
 */
package me.greenlight.onboarding.kidfirstreg.confirmcode;

public interface KidFirstRegConfirmCodeFragment_GeneratedInjector {
  void injectKidFirstRegConfirmCodeFragment(KidFirstRegConfirmCodeFragment kidFirstRegConfirmCodeFragment);
}
