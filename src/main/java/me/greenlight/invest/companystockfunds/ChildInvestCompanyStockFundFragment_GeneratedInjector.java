/*
 * Component-facing entry point for injecting fields into a ChildInvestCompanyStockFundFragment.
 */
package me.greenlight.invest.companystockfunds;

public interface ChildInvestCompanyStockFundFragment_GeneratedInjector {
  void injectChildInvestCompanyStockFundFragment(
      ChildInvestCompanyStockFundFragment childInvestCompanyStockFundFragment);
}
