/*
 * Declares the one method through which a component injects a MonthlyStatementsFragment's fields.
 */
package me.greenlight.domain.invest.monthly_statements;

public interface MonthlyStatementsFragment_GeneratedInjector {
  void injectMonthlyStatementsFragment(MonthlyStatementsFragment monthlyStatementsFragment);
}
