/*
 * Declares the hook through which a component injects fields into a YourPhoneNumberFragment.
 */
package me.greenlight.onboarding.yourphonenumber;

public interface YourPhoneNumberFragment_GeneratedInjector {
  void injectYourPhoneNumberFragment(YourPhoneNumberFragment yourPhoneNumberFragment);
}
