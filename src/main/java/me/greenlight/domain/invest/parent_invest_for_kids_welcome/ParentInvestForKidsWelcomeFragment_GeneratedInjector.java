/*
 * Entry point a Dagger component implements to inject a ParentInvestForKidsWelcomeFragment's
 * fields.
 */
package me.greenlight.domain.invest.parent_invest_for_kids_welcome;

public interface ParentInvestForKidsWelcomeFragment_GeneratedInjector {
  void injectParentInvestForKidsWelcomeFragment(
      ParentInvestForKidsWelcomeFragment parentInvestForKidsWelcomeFragment);
}
