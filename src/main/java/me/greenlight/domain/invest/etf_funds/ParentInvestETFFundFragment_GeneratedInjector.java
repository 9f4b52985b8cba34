/*
 * Interface whose one method takes a ParentInvestETFFundFragment for member injection.
 */
package me.greenlight.domain.invest.etf_funds;

public interface ParentInvestETFFundFragment_GeneratedInjector {
  void injectParentInvestETFFundFragment(ParentInvestETFFundFragment parentInvestETFFundFragment);
}
