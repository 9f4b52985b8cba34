/*
 * Declares the hook a Hilt component uses to inject the fields of
 * InvestRewardChildSelectionFragment.
 */
package me.greenlight.invest.reward;

public interface InvestRewardChildSelectionFragment_GeneratedInjector {
  void injectInvestRewardChildSelectionFragment(
      InvestRewardChildSelectionFragment investRewardChildSelectionFragment);
}
