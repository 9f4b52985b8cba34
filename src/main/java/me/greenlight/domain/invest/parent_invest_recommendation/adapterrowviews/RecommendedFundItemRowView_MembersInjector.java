/*
 * Sets the single injected field of a RecommendedFundItemRowView, its InvestFeatureToggle.
 * injectMembers resolves the held provider and passes the value to the static injectFeatureToggle,
 * which writes the field directly. Unlike the fragment injectors in this package tree, it calls no
 * base-class injector first.
 */
package me.greenlight.domain.invest.parent_invest_recommendation.adapterrowviews;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.domain.invest.InvestFeatureToggle;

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

  /**
   * Each call resolves the provider again, so a row view injected twice may get a different toggle
   * instance if the provider is unscoped.
   */
  @Override
  public void injectMembers(RecommendedFundItemRowView instance) {
    injectFeatureToggle(instance, featureToggleProvider.get());
  }

  /**
   * Writes the field directly, so RecommendedFundItemRowView.featureToggle must stay visible
   * within this package.
   */
  @InjectedFieldSignature("me.greenlight.domain.invest.parent_invest_recommendation.adapterrowviews.RecommendedFundItemRowView.featureToggle")
  public static void injectFeatureToggle(RecommendedFundItemRowView instance,
      InvestFeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }
}
