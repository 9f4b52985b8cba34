/*
 * Component-facing entry point for injecting fields into a ChildInvestWelcomeFragment.
 */
package me.greenlight.invest.childinvest.welcome;

public interface ChildInvestWelcomeFragment_GeneratedInjector {
  void injectChildInvestWelcomeFragment(ChildInvestWelcomeFragment childInvestWelcomeFragment);
}
