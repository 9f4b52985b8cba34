/*
 * Declares the method through which a Dagger component fills a
 * ParentInvestRecommendationFragment's injected fields.
 */
package me.greenlight.invest.parentinvestrecommendation;

public interface ParentInvestRecommendationFragment_GeneratedInjector {
  void injectParentInvestRecommendationFragment(
      ParentInvestRecommendationFragment parentInvestRecommendationFragment);
}
