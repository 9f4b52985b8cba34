/*
 * Declares a single method that takes a SetUpPermissionsFLSFragment and injects its dependencies.
 */
package me.greenlight.safety.familylocationsharing.onboarding;

public interface SetUpPermissionsFLSFragment_GeneratedInjector {
  void injectSetUpPermissionsFLSFragment(SetUpPermissionsFLSFragment fragment);
}
