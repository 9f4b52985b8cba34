/*
 * Declares the entry point the dependency graph calls to fill a
 * RecurringInvestmentConfirmationFragment's injected fields.
 */
package me.greenlight.invest.movemoneyinvestbuysell;

public interface RecurringInvestmentConfirmationFragment_GeneratedInjector {
  void injectRecurringInvestmentConfirmationFragment(
      RecurringInvestmentConfirmationFragment fragment);
}
