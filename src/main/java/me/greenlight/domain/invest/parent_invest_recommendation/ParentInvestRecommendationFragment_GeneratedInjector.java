/*
 * Declares the one method a component implements to fill a ParentInvestRecommendationFragment's
 * injected fields.
 */
package me.greenlight.domain.invest.parent_invest_recommendation;

public interface ParentInvestRecommendationFragment_GeneratedInjector {
  void injectParentInvestRecommendationFragment(
      ParentInvestRecommendationFragment parentFragment);
}
