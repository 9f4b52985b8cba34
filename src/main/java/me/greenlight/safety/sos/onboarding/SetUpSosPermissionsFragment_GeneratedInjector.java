/*
 * Declares the single method a component implements to inject a SetUpSosPermissionsFragment.
 */
package me.greenlight.safety.sos.onboarding;

public interface SetUpSosPermissionsFragment_GeneratedInjector {
  void injectSetUpSosPermissionsFragment(
      SetUpSosPermissionsFragment setUpSosPermissionsFragment);
}
