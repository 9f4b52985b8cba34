/*
 * Declares the single method through which a ChildInvestWelcomeFragment receives its dependencies.
 */
package me.greenlight.domain.invest.child_invest_welcome;

public interface ChildInvestWelcomeFragment_GeneratedInjector {
  void injectChildInvestWelcomeFragment(ChildInvestWelcomeFragment childInvestWelcomeFragment);
}
