/*
 * Declares the method that injects an IdentityVerificationFragment's dependencies.
 */
package me.greenlight.onboarding.deactivated.identityvalidation;

public interface IdentityVerificationFragment_GeneratedInjector {
  void injectIdentityVerificationFragment(IdentityVerificationFragment identityVerificationFragment);
}
