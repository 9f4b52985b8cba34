/*
 * Sets the feature toggle field on a RecommendedFundItemRowView from one provider stored at
 * construction. injectMembers resolves the provider and hands the value to the static
 * injectFeatureToggle, which can also be called directly with a toggle that is already resolved.
 */
package me.greenlight.invest.parentinvestrecommendation.adapterrowviews;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.invest.InvestFeatureToggle;

@SuppressWarnings({
    "SpellCheckingInspection",
    "RedundantSuppression"
})
public final class RecommendedFundItemRowView_MembersInjector implements MembersInjector<RecommendedFundItemRowView> {
  private final Provider<InvestFeatureToggle> featureToggleProvider;

  public RecommendedFundItemRowView_MembersInjector(
      Provider<InvestFeatureToggle> featureToggleProvider) {
    this.featureToggleProvider = featureToggleProvider;
  }

  public static MembersInjector<RecommendedFundItemRowView> create(
      Provider<InvestFeatureToggle> featureToggleProvider) {
    return new RecommendedFundItemRowView_MembersInjector(featureToggleProvider);
  }

  @Override
  public void injectMembers(RecommendedFundItemRowView instance) {
    // Calls get() on each injection, so every row view receives whatever the provider returns at
    // that moment.
    injectFeatureToggle(instance, featureToggleProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.invest.parentinvestrecommendation.adapterrowviews.RecommendedFundItemRowView.featureToggle")
  public static void injectFeatureToggle(RecommendedFundItemRowView instance,
      InvestFeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }
}
