/*
 * Declares the method a Dagger component implements to fill a VerifyEmailAddressFragment.
 */
package me.greenlight.settings.parent.verifyemail;

public interface VerifyEmailAddressFragment_GeneratedInjector {
  void injectVerifyEmailAddressFragment(VerifyEmailAddressFragment verifyEmailAddressFragment);
}
