/*
 * Supplies the view model's class name string to Hilt's key set. get() and provide() both delegate
 * to KeyModule.provide(). The result passes through Preconditions.checkNotNullFromProvides, so a
 * null return fails at once. create() always returns the single shared instance held in
 * InstanceHolder, because the factory keeps no state.
 */
package me.greenlight.domain.invest.parent_invest_recommendation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParentInvestRecommendationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ParentInvestRecommendationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A static route that lets callers get the key without a factory instance, with the same null
   * check.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ParentInvestRecommendationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class puts off building the shared instance until create() first uses it, and class
   * initialization builds it only once.
   */
  private static final class InstanceHolder {
    private static final ParentInvestRecommendationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParentInvestRecommendationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
