/*
 * Declares the single hook that injects dependencies into ParentInvestETFFundFragment.
 */
package me.greenlight.invest.etffunds;

public interface ParentInvestETFFundFragment_GeneratedInjector {
  void injectParentInvestETFFundFragment(ParentInvestETFFundFragment parentInvestETFFundFragment);
}
