/*
 * Declares the hook through which the component injects a PasswordFragment's fields.
 */
package me.greenlight.onboarding.password;

public interface PasswordFragment_GeneratedInjector {
  void injectPasswordFragment(PasswordFragment passwordFragment);
}
