/*
 * Declares the one method that injects dependencies into an InvestBaseFragment.
 */
package me.greenlight.domain.invest.dashboard;

public interface InvestBaseFragment_GeneratedInjector {
  void injectInvestBaseFragment(InvestBaseFragment investBaseFragment);
}
