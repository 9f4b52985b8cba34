/*
 * Declares the one method a component implements to fill a ParentInvestLearnMoreFragment's
 * injected fields.
 */
package me.greenlight.domain.invest.parent_invest_learn_more;

public interface ParentInvestLearnMoreFragment_GeneratedInjector {
  void injectParentInvestLearnMoreFragment(ParentInvestLearnMoreFragment parentFragment);
}
