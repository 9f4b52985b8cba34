/*
 * Declares the method through which a Dagger component fills a RecommendedFundItemRowView's
 * injected field.
 */
package me.greenlight.invest.parentinvestrecommendation.adapterrowviews;

public interface RecommendedFundItemRowView_GeneratedInjector {
  void injectRecommendedFundItemRowView(RecommendedFundItemRowView recommendedFundItemRowView);
}
