/*
 * Declares the method a component calls to inject a KidFirstRegConfirmAgeFragment's members.
 */
package me.greenlight.onboarding.kidfirstreg.confirmage;

public interface KidFirstRegConfirmAgeFragment_GeneratedInjector {
  void injectKidFirstRegConfirmAgeFragment(KidFirstRegConfirmAgeFragment kidFirstRegConfirmAgeFragment);
}
