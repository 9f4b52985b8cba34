/*
 * Declares the single method a component implements to inject a ChooseWhoToNotifySosFragment.
 */
package me.greenlight.safety.sos.onboarding;

public interface ChooseWhoToNotifySosFragment_GeneratedInjector {
  void injectChooseWhoToNotifySosFragment(
      ChooseWhoToNotifySosFragment chooseWhoToNotifySosFragment);
}
