/*
 * Declares the one method through which a component injects fields of a
 * RecurringInvestmentConfirmationFragment.
 */
package me.greenlight.domain.invest.move_money_invest_buy_sell;

public interface RecurringInvestmentConfirmationFragment_GeneratedInjector {
  void injectRecurringInvestmentConfirmationFragment(
      RecurringInvestmentConfirmationFragment recurringInvestmentConfirmationFragment);
}
