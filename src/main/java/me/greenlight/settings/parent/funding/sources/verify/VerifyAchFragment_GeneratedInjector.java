/*
 * Declares the hook a Hilt component uses to inject a VerifyAchFragment.
 */
package me.greenlight.settings.parent.funding.sources.verify;

public interface VerifyAchFragment_GeneratedInjector {
  void injectVerifyAchFragment(VerifyAchFragment verifyAchFragment);
}
