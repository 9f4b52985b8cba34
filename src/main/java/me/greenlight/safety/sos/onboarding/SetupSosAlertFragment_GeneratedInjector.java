/*
 * Declares the single method a component implements to inject a SetupSosAlertFragment.
 */
package me.greenlight.safety.sos.onboarding;

public interface SetupSosAlertFragment_GeneratedInjector {
  void injectSetupSosAlertFragment(SetupSosAlertFragment setupSosAlertFragment);
}
