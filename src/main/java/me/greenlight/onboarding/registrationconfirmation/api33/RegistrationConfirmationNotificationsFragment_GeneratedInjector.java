/*
 * Declares the method Hilt calls to inject the members of a
 * RegistrationConfirmationNotificationsFragment in the api33 package.
 */
package me.greenlight.onboarding.registrationconfirmation.api33;

public interface RegistrationConfirmationNotificationsFragment_GeneratedInjector {
  void injectRegistrationConfirmationNotificationsFragment(
      RegistrationConfirmationNotificationsFragment registrationConfirmationNotificationsFragment);
}
