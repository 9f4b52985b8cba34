/*
 * Declares the one method a component implements to fill a RecommendedFundItemRowView's injected
 * fields.
 */
package me.greenlight.domain.invest.parent_invest_recommendation.adapterrowviews;

public interface RecommendedFundItemRowView_GeneratedInjector {
  void injectRecommendedFundItemRowView(RecommendedFundItemRowView rowView);
}
