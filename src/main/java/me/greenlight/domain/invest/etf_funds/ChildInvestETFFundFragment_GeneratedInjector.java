/*
 * Interface whose one method takes a ChildInvestETFFundFragment for member injection.
 */
package me.greenlight.domain.invest.etf_funds;

public interface ChildInvestETFFundFragment_GeneratedInjector {
  void injectChildInvestETFFundFragment(ChildInvestETFFundFragment childInvestETFFundFragment);
}
