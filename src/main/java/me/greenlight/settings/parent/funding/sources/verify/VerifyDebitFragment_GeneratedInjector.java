/*
 * Declares the hook a Hilt component uses to inject a VerifyDebitFragment.
 */
package me.greenlight.settings.parent.funding.sources.verify;

public interface VerifyDebitFragment_GeneratedInjector {
  void injectVerifyDebitFragment(VerifyDebitFragment verifyDebitFragment);
}
