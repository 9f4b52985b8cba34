/*
 * Declares the single method a component implements to inject a HowToUseSosFragment.
 */
package me.greenlight.safety.sos.onboarding;

public interface HowToUseSosFragment_GeneratedInjector {
  void injectHowToUseSosFragment(HowToUseSosFragment howToUseSosFragment);
}
