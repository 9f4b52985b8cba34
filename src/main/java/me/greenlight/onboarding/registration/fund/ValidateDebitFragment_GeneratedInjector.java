/*
 * Declares the hook through which a component injects a ValidateDebitFragment.
 */
package me.greenlight.onboarding.registration.fund;

public interface ValidateDebitFragment_GeneratedInjector {
  void injectValidateDebitFragment(ValidateDebitFragment validateDebitFragment);
}
