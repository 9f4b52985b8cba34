/*
 * Declares the method that injects an IdentityConfirmAddressFragment's dependencies.
 */
package me.greenlight.onboarding.deactivated.confirmaddress;

public interface IdentityConfirmAddressFragment_GeneratedInjector {
  void injectIdentityConfirmAddressFragment(IdentityConfirmAddressFragment identityConfirmAddressFragment);
}
