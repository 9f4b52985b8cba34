/*
 * Declares the single method through which a ParentInvestCompanyStockFundFragment receives its
 * dependencies.
 */
package me.greenlight.domain.invest.company_stock_funds;

public interface ParentInvestCompanyStockFundFragment_GeneratedInjector {
  void injectParentInvestCompanyStockFundFragment(
      ParentInvestCompanyStockFundFragment parentInvestCompanyStockFundFragment);
}
