/*
 * Declares the hook through which the component injects a ConfirmAgeMVIFragment.
 */
package me.greenlight.onboarding.mvi;

public interface ConfirmAgeMVIFragment_GeneratedInjector {
  void injectConfirmAgeMVIFragment(ConfirmAgeMVIFragment confirmAgeMVIFragment);
}
