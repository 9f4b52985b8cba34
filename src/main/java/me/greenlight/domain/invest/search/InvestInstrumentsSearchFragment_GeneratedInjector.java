/*
 * Declares the single hook through which a component injects InvestInstrumentsSearchFragment's
 * fields.
 */
package me.greenlight.domain.invest.search;

public interface InvestInstrumentsSearchFragment_GeneratedInjector {
  void injectInvestInstrumentsSearchFragment(
      InvestInstrumentsSearchFragment investInstrumentsSearchFragment);
}
