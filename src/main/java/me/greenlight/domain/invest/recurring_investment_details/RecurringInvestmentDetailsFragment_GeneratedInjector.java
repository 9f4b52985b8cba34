/*
 * Declares the method through which a component injects fields into a
 * RecurringInvestmentDetailsFragment.
 */
package me.greenlight.domain.invest.recurring_investment_details;

public interface RecurringInvestmentDetailsFragment_GeneratedInjector {
  void injectRecurringInvestmentDetailsFragment( RecurringInvestmentDetailsFragment recurringInvestmentDetailsFragment);
}
