/*
 * Declares the hook a Hilt component uses to inject an IdentityProtectionWebFragment.
 */
package me.greenlight.settings.parent.identity_protection;

public interface IdentityProtectionWebFragment_GeneratedInjector {
  void injectIdentityProtectionWebFragment(
      IdentityProtectionWebFragment identityProtectionWebFragment);
}
