/*
 * Declares the component method that fills the injected members of an EtfFundFragment.
 */
package me.greenlight.invest.etffunds;

public interface EtfFundFragment_GeneratedInjector {
  void injectEtfFundFragment(EtfFundFragment etfFundFragment);
}
