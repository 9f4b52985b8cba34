/*
 * Declares the single hook a component uses to inject a PauseAccountConfirmationFragment's
 * members.
 */
package me.greenlight.plan.pause.pause_confirmation;

public interface PauseAccountConfirmationFragment_GeneratedInjector {
  void injectPauseAccountConfirmationFragment(PauseAccountConfirmationFragment pauseAccountConfirmationFragment);
}
