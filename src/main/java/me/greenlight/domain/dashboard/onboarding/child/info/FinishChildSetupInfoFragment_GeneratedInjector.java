/*
 * Declares a single method through which a FinishChildSetupInfoFragment gets its members injected.
 */
package me.greenlight.domain.dashboard.onboarding.child.info;

public interface FinishChildSetupInfoFragment_GeneratedInjector {
  void injectFinishChildSetupInfoFragment(FinishChildSetupInfoFragment finishChildSetupInfoFragment);
}
