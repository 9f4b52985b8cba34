/*
 * Declares the one method through which a Dagger component fills a ParentInvestLearnMoreFragment's
 * injected fields.
 */
package me.greenlight.invest.parentinvestlearnmore;

public interface ParentInvestLearnMoreFragment_GeneratedInjector {
  void injectParentInvestLearnMoreFragment(ParentInvestLearnMoreFragment parentInvestLearnMoreFragment);
}
