/*
 * Lets a Dagger component inject fields into a VerifyIdentityKycFragment instance.
 */
package me.greenlight.onboarding.kyc.verifyidentity;

public interface VerifyIdentityKycFragment_GeneratedInjector {
  void injectVerifyIdentityKycFragment(VerifyIdentityKycFragment fragment);
}
