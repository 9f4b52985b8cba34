/*
 * Declares a single method that takes a HowItWorksFLSFragment and injects its dependencies.
 */
package me.greenlight.safety.familylocationsharing.onboarding;

public interface HowItWorksFLSFragment_GeneratedInjector {
  void injectHowItWorksFLSFragment(HowItWorksFLSFragment fragment);
}
