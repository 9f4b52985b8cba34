/*
 * Declares the hook a component implements to inject a RecurringInvestmentDetailsFragment's
 * members.
 */
package me.greenlight.invest.recurringinvestment.details;

public interface RecurringInvestmentDetailsFragment_GeneratedInjector {
  void injectRecurringInvestmentDetailsFragment(
      RecurringInvestmentDetailsFragment recurringInvestmentDetailsFragment);
}
