/*
 * Declares the hook through which a Hilt component injects fields into
 * RecurringInvestmentScheduleFragment.
 */
package me.greenlight.invest.recurringinvestmentschedule;

public interface RecurringInvestmentScheduleFragment_GeneratedInjector {
  void injectRecurringInvestmentScheduleFragment(
      RecurringInvestmentScheduleFragment recurringInvestmentScheduleFragment);
}
