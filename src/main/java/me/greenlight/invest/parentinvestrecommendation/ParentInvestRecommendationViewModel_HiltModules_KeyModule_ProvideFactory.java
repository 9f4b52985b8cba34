/*
 * Supplies the key string from KeyModule.provide as a Dagger factory. create always returns one
 * shared instance, which is created lazily through the holder class.
 */
package me.greenlight.invest.parentinvestrecommendation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "SpellCheckingInspection",
    "RedundantSuppression"
})
public final class ParentInvestRecommendationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ParentInvestRecommendationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails at once if provide returns null, since a @Provides method may not return null.
    return Preconditions.checkNotNullFromProvides(ParentInvestRecommendationViewModel_HiltModules.KeyModule.provide());
  }

  // Not loaded until create is first called, so the single instance is built on first use without
  // any locking.
  private static final class InstanceHolder {
    private static final ParentInvestRecommendationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParentInvestRecommendationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
