/*
 * Interface whose one method takes an EtfFundFragment for member injection.
 */
package me.greenlight.domain.invest.etf_funds;

public interface EtfFundFragment_GeneratedInjector {
  void injectEtfFundFragment(EtfFundFragment etfFundFragment);
}
