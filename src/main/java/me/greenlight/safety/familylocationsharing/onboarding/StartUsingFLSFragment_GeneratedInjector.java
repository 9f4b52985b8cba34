/*
 * Declares a single method that takes a StartUsingFLSFragment and injects its dependencies.
 */
package me.greenlight.safety.familylocationsharing.onboarding;

public interface StartUsingFLSFragment_GeneratedInjector {
  void injectStartUsingFLSFragment(StartUsingFLSFragment fragment);
}
