/*
 * Declares the hook Hilt uses to fill the injected members of a RegistrationCompleteFragment.
 */
package me.greenlight.onboarding.registrationcomplete;

public interface RegistrationCompleteFragment_GeneratedInjector {
  void injectRegistrationCompleteFragment(RegistrationCompleteFragment registrationCompleteFragment);
}
