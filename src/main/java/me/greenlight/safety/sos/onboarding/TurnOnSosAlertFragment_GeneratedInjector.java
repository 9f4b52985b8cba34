/*
 * Declares the single method a component implements to inject a TurnOnSosAlertFragment.
 */
package me.greenlight.safety.sos.onboarding;

public interface TurnOnSosAlertFragment_GeneratedInjector {
  void injectTurnOnSosAlertFragment(TurnOnSosAlertFragment turnOnSosAlertFragment);
}
