/*
 * Contract through which a component injects fields into a CashToInvestFragment.
 */
package me.greenlight.domain.invest.cash_to_invest;

public interface CashToInvestFragment_GeneratedInjector {
  void injectCashToInvestFragment(CashToInvestFragment cashToInvestFragment);
}
