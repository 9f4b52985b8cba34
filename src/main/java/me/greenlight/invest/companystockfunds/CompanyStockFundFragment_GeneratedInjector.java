/*
 * Component-facing entry point for injecting fields into a CompanyStockFundFragment.
 */
package me.greenlight.invest.companystockfunds;

public interface CompanyStockFundFragment_GeneratedInjector {
  void injectCompanyStockFundFragment(CompanyStockFundFragment companyStockFundFragment);
}
