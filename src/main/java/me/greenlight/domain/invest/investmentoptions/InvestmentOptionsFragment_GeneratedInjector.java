/*
 * Declares the method a component calls to fill the options fragment's injected fields.
 */
package me.greenlight.domain.invest.investmentoptions;

public interface InvestmentOptionsFragment_GeneratedInjector {
  void injectInvestmentOptionsFragment(InvestmentOptionsFragment investmentOptionsFragment);
}
