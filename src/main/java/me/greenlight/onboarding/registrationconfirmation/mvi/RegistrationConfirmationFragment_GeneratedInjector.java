/*
 * Declares the method Hilt uses to inject the members of a RegistrationConfirmationFragment.
 */
package me.greenlight.onboarding.registrationconfirmation.mvi;

public interface RegistrationConfirmationFragment_GeneratedInjector {
  void injectRegistrationConfirmationFragment(
      RegistrationConfirmationFragment registrationConfirmationFragment);
}
