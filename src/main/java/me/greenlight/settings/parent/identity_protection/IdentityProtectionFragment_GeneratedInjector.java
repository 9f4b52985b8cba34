/*
 * Declares the hook a Hilt component uses to inject an IdentityProtectionFragment.
 */
package me.greenlight.settings.parent.identity_protection;

public interface IdentityProtectionFragment_GeneratedInjector {
  void injectIdentityProtectionFragment(
      IdentityProtectionFragment identityProtectionFragment);
}
