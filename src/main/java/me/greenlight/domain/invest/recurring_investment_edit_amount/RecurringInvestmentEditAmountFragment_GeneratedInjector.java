/*
 * Declares the method through which a component injects fields into a
 * RecurringInvestmentEditAmountFragment.
 */
package me.greenlight.domain.invest.recurring_investment_edit_amount;

public interface RecurringInvestmentEditAmountFragment_GeneratedInjector {
  void injectRecurringInvestmentEditAmountFragment(
      RecurringInvestmentEditAmountFragment recurringInvestmentEditAmountFragment);
}
