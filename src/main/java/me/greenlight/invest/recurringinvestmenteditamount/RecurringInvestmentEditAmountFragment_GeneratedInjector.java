/*
 * Declares the hook a component implements to inject a RecurringInvestmentEditAmountFragment's
 * members.
 */
package me.greenlight.invest.recurringinvestmenteditamount;

public interface RecurringInvestmentEditAmountFragment_GeneratedInjector {
  void injectRecurringInvestmentEditAmountFragment(
      RecurringInvestmentEditAmountFragment recurringInvestmentEditAmountFragment);
}
