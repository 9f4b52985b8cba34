/*
 * Declares the hook through which a component injects the search fragment's fields.
 */
package me.greenlight.invest.search;

public interface InvestInstrumentsSearchFragment_GeneratedInjector {
  void injectInvestInstrumentsSearchFragment(InvestInstrumentsSearchFragment investInstrumentsSearchFragment);
}
