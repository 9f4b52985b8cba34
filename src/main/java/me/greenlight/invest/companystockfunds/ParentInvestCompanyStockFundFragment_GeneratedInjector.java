/*
 * Declares the hook through which ParentInvestCompanyStockFundFragment's members get injected.
 */
package me.greenlight.invest.companystockfunds;

public interface ParentInvestCompanyStockFundFragment_GeneratedInjector {
  void injectParentInvestCompanyStockFundFragment(ParentInvestCompanyStockFundFragment parent);
}
