/*
 * Declares the hook through which a component injects an AddPlaidRegFragment.
 */
package me.greenlight.onboarding.registration.fund;

public interface AddPlaidRegFragment_GeneratedInjector {
  void injectAddPlaidRegFragment(AddPlaidRegFragment addPlaidRegFragment);
}
