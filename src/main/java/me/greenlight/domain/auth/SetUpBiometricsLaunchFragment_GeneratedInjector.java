/*
 * Declares the one method a component uses to inject the dependencies of a
 * SetUpBiometricsLaunchFragment.
 */
package me.greenlight.domain.auth;

public interface SetUpBiometricsLaunchFragment_GeneratedInjector {
  void injectSetUpBiometricsLaunchFragment(SetUpBiometricsLaunchFragment setUpBiometricsLaunchFragment);
}
