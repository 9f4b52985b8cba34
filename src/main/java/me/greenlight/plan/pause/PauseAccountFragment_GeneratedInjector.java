/*
 * Declares the method a Hilt component uses to inject a PauseAccountFragment's fields.
 */
package me.greenlight.plan.pause;

public interface PauseAccountFragment_GeneratedInjector {
  void injectPauseAccountFragment(PauseAccountFragment pauseAccountFragment);
}
