/*
 * Declares the hook through which InvestBaseFragment's members get injected.
 */
package me.greenlight.invest.dashboard;

public interface InvestBaseFragment_GeneratedInjector {
  void injectInvestBaseFragment(InvestBaseFragment investBaseFragment);
}
