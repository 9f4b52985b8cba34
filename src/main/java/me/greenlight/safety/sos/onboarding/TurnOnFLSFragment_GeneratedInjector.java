/*
 * Declares the single method a component implements to inject a TurnOnFLSFragment.
 */
package me.greenlight.safety.sos.onboarding;

public interface TurnOnFLSFragment_GeneratedInjector {
  void injectTurnOnFLSFragment(TurnOnFLSFragment turnOnFLSFragment);
}
