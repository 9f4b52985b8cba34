/*
 * Declares the one call that fills a CashToInvestFragment's injected fields.
 */
package me.greenlight.invest.cashtoinvest;

public interface CashToInvestFragment_GeneratedInjector {
  void injectCashToInvestFragment(CashToInvestFragment cashToInvestFragment);
}
