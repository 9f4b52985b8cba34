/*
 * Declares the method a component calls to inject a KidFirstRegCreateAccountFragment's members.
 */
package me.greenlight.onboarding.kidfirstreg.createaccount;

public interface KidFirstRegCreateAccountFragment_GeneratedInjector {
  void injectKidFirstRegCreateAccountFragment(
      KidFirstRegCreateAccountFragment kidFirstRegCreateAccountFragment);
}
