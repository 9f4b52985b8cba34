/*
 * Declares the component method that fills the injected members of a ChildInvestETFFundFragment.
 */
package me.greenlight.invest.etffunds;

public interface ChildInvestETFFundFragment_GeneratedInjector {
  void injectChildInvestETFFundFragment(ChildInvestETFFundFragment childInvestETFFundFragment);
}
