/*
 * Declares the method a Hilt component uses to inject the fields of an
 * InvestRewardChildSelectionFragment.
 */
package me.greenlight.domain.invest.reward;

public interface InvestRewardChildSelectionFragment_GeneratedInjector {
  void injectInvestRewardChildSelectionFragment(
      InvestRewardChildSelectionFragment investRewardChildSelectionFragment);
}
