/*
 * Declares the entry point the dependency graph calls to fill a MonthlyStatementsFragment's
 * injected fields.
 */
package me.greenlight.invest.monthlystatements;

public interface MonthlyStatementsFragment_GeneratedInjector {
  void injectMonthlyStatementsFragment(MonthlyStatementsFragment fragment);
}
