/*
 * Declares the one method through which a Hilt component injects a ParentInvestWelcomeFragment.
 */
package me.greenlight.domain.invest.parent_invest_welcome;

public interface ParentInvestWelcomeFragment_GeneratedInjector {
  void injectParentInvestWelcomeFragment(ParentInvestWelcomeFragment parentInvestWelcomeFragment);
}
