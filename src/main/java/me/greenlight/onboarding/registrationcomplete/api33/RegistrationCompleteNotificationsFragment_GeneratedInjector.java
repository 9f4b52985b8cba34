/*
 * Declares the method Hilt calls to inject the members of a
 * RegistrationCompleteNotificationsFragment in the api33 package.
 */
package me.greenlight.onboarding.registrationcomplete.api33;

public interface RegistrationCompleteNotificationsFragment_GeneratedInjector {
  void injectRegistrationCompleteNotificationsFragment(
      RegistrationCompleteNotificationsFragment registrationCompleteNotificationsFragment);
}
