/*
 * Declares a single method through which a ChildLoginCreationOptionsFragment gets its members
 * injected.
 */
package me.greenlight.domain.dashboard.onboarding.child.info.setupkidlogin;

public interface ChildLoginCreationOptionsFragment_GeneratedInjector {
  void injectChildLoginCreationOptionsFragment(
      ChildLoginCreationOptionsFragment childLoginCreationOptionsFragment);
}
