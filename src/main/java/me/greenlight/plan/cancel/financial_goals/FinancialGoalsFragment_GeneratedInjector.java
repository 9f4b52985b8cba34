/*
 * Declares the hook a component uses to inject the fields of a FinancialGoalsFragment.
 */
package me.greenlight.plan.cancel.financial_goals;

public interface FinancialGoalsFragment_GeneratedInjector {
  void injectFinancialGoalsFragment(FinancialGoalsFragment financialGoalsFragment);
}
