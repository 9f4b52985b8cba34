/*
 * Declares the method that injects an AccountDeactivatedFragment's dependencies.
 */
package me.greenlight.onboarding.deactivated;

public interface AccountDeactivatedFragment_GeneratedInjector {
  void injectAccountDeactivatedFragment(AccountDeactivatedFragment accountDeactivatedFragment);
}
