/*
 * Declares the hook through which a Hilt component injects fields into a
 * RecurringInvestmentScheduleFragment.
 */
package me.greenlight.domain.invest.recurring_investments_schedule;

public interface RecurringInvestmentScheduleFragment_GeneratedInjector {
  void injectRecurringInvestmentScheduleFragment(RecurringInvestmentScheduleFragment recurringInvestmentScheduleFragment);
}
