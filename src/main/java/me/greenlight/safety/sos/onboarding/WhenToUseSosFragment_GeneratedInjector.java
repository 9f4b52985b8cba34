/*
 * Declares the single method a component implements to inject a WhenToUseSosFragment.
 */
package me.greenlight.safety.sos.onboarding;

public interface WhenToUseSosFragment_GeneratedInjector {
  void injectWhenToUseSosFragment(WhenToUseSosFragment whenToUseSosFragment);
}
